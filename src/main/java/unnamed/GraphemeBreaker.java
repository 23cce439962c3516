/*
 * Finds grapheme cluster boundaries in a CharSequence, measured in UTF-16 char offsets.
 * nextGraphemeBoundary and previousGraphemeBoundary each read the code point beside position. They
 * then widen the step for joined sequences: line feed with carriage return, regional indicator
 * pairs, keycap sequences, tag sequences, variation selectors, emoji modifiers and
 * zero-width-joiner chains. Emoji, modifier, regional-indicator and variation-selector tests go to
 * the FlutterJNI instance. The keycap-base and tag tests are local ranges.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

public class GraphemeBreaker {

    public static final int lineFeed = 0x000A;
    public static final int carriageReturn = 0x000D;
    /**
     * Combining enclosing keycap, one char; a digit, '#' or '*' before it, possibly with a
     * variation selector between, joins it.
     */
    public static final int keycap = 0x20E3;
    public static final int cancelTag = 0xE007F;
    public static final int zwj = 0x200D;

    /**
     * Answers every emoji, modifier, regional-indicator and variation-selector query, so it must
     * be usable whenever a boundary is computed.
     */
    public final FlutterJNI jni;

    public GraphemeBreaker(FlutterJNI jni) {
        this.jni = jni;
    }

    /**
     * Returns the char offset just past the cluster that begins at position, by reading the code
     * point there and widening nextOffset for sequences that join it.
     */
    public int nextGraphemeBoundary(CharSequence text, int position) {
        final int length = text.length();
        // With at most one char left, the end of text is the boundary; e.g. length 5 and position
        // 4 give 5.
        if (position >= length - 1) return length;
        int codePoint = Character.codePointAt(text, position);
        // Chars covered from position up to the boundary.
        int nextOffset = Character.charCount(codePoint);
        int nextPosition = position + nextOffset;
        if (nextPosition == 0) return 0;

        // position + 1 is still inside text here, since position < length - 1 and a line feed is
        // one char.
        if (codePoint == lineFeed) {
            int next = Character.codePointAt(text, nextPosition);
            if (next == carriageReturn) {
                nextOffset += 1;
            }
            return position + nextOffset;
        }
        if (isRegionalIndicator(codePoint)) {
            if ((nextPosition < length - 1) && isRegionalIndicator(Character.codePointAt(text, nextPosition))) {
                int regionalIndicatorCount = 0;
                int offset = position;
                // Counts the adjacent regional indicators before position by walking back one code
                // point at a time.
                while (offset > 0) {
                    if (!isRegionalIndicator(Character.codePointBefore(text, offset))) {
                        break;
                    }
                    offset -= Character.charCount(Character.codePointBefore(text, offset));
                    regionalIndicatorCount++;
                }
                // An even count of preceding indicators means this one starts a pair.
                if (regionalIndicatorCount % 2 == 0) {
                    // Each indicator is two chars, so adding 2 takes in the following one; e.g. a
                    // pair at offset 0 with none before gives 0 + 2 + 2 = 4, while an odd count
                    // returns only this indicator's 2 chars.
                    nextOffset += 2;
                }
                return position + nextOffset;
            } else {
                return nextPosition;
            }
        }
        if (isKeycapBase(codePoint)) {
            nextOffset += Character.charCount(codePoint);
        }
        if (codePoint == keycap) {
            int before = Character.codePointBefore(text, nextPosition);
            nextPosition += Character.charCount(before);
            if (nextPosition < length && isVariationSelector(before)) {
                int next = Character.codePointAt(text, nextPosition);
                if (isKeycapBase(next)) {
                    nextOffset += Character.charCount(before);
                    nextOffset += Character.charCount(next);
                }
            } else if (isKeycapBase(before)) {
                nextOffset += Character.charCount(before);
            }
            return position + nextOffset;
        }
        // An emoji absorbs a following modifier or variation selector, or a chain of joiner-linked
        // emoji.
        if (isEmoji(codePoint)) {
            boolean haveZwj = false;
            int variantCharCount = 0;
            // Each pass reads one code point at nextPosition; e.g. U+1F468, joiner, U+1F469, 'x'
            // at position 0: pass one reads the joiner and U+1F469, pass two adds 2 + 0 + 1,
            // giving 5, provided both are reported as emoji.
            do {
                if (haveZwj) {
                    // The added 1 is the joiner's own char; a joined code point is only counted
                    // here, after the loop condition has accepted it as emoji.
                    nextOffset += Character.charCount(codePoint) + variantCharCount + 1;
                    haveZwj = false;
                }
                if (isEmojiModifier(codePoint)) {
                    break;
                }
                if (nextPosition >= length) {
                    break;
                }
                codePoint = Character.codePointAt(text, nextPosition);
                nextPosition += Character.charCount(codePoint);

                if (codePoint == keycap) {
                    int before = Character.codePointBefore(text, nextPosition);
                    nextPosition += Character.charCount(before);
                    if (nextPosition < length && isVariationSelector(before)) {
                        int next = Character.codePointAt(text, nextPosition);
                        if (isKeycapBase(next)) {
                            nextOffset += Character.charCount(before);
                            nextOffset += Character.charCount(next);
                        }
                    } else if (isKeycapBase(before)) {
                        nextOffset += Character.charCount(before);
                    }
                    return position + nextOffset;
                } else if (isEmojiModifier(codePoint)) {
                    nextOffset += Character.charCount(codePoint);
                    break;
                } else if (isVariationSelector(codePoint)) {
                    nextOffset += Character.charCount(codePoint);
                    break;
                } else if (codePoint == zwj && nextPosition < length) {
                    codePoint = Character.codePointAt(text, nextPosition);
                    nextPosition += Character.charCount(codePoint);
                    if (nextPosition < length && isVariationSelector(codePoint)) {
                        codePoint = Character.codePointAt(text, nextPosition);
                        variantCharCount = Character.charCount(codePoint);
                        nextPosition += Character.charCount(codePoint);
                    } else {
                        variantCharCount = 0;
                    }
                    haveZwj = true;
                }
            } while (nextPosition < length && haveZwj && isEmoji(codePoint));
        }
        return position + nextOffset;
    }

    /**
     * Returns the char offset where the cluster ending at position begins; positions 0 and 1 give
     * 0.
     */
    public int previousGraphemeBoundary(CharSequence text, int position) {
        if (position <= 1) return 0;
        int codePoint = Character.codePointBefore(text, position);
        // previousPosition counts the chars stepped back, nextPosition marks where the backward
        // scan stands, and the result is position minus previousPosition.
        int previousPosition = Character.charCount(codePoint);
        int nextPosition = position - previousPosition;
        if (nextPosition == 0) {
            return 0;
        }

        if (codePoint == lineFeed) {
            int previous = Character.codePointBefore(text, nextPosition);
            // A carriage return before the line feed joins it; e.g. 'a', CR, LF at position 3
            // steps back 2 chars to 1.
            if (previous == carriageReturn) previousPosition = previousPosition + 1;
            return position - previousPosition;
        }
        if (isRegionalIndicator(codePoint)) {
            int previous = Character.codePointBefore(text, nextPosition);
            nextPosition -= Character.charCount(previous);
            int regionalIndicatorCount = 1;
            while (nextPosition > 0 && isRegionalIndicator(previous)) {
                previous = Character.codePointBefore(text, nextPosition);
                nextPosition -= Character.charCount(previous);
                regionalIndicatorCount++;
            }
            if (regionalIndicatorCount % 2 == 0) {
                // An even count widens the step by 2 chars.
                previousPosition = previousPosition + 2;
            }
            return position - previousPosition;
        }

        if (codePoint == keycap) {
            int before = Character.codePointBefore(text, nextPosition);
            nextPosition -= Character.charCount(before);
            // Covers a keycap base right before the mark or behind one variation selector; e.g.
            // '1', U+FE0F, U+20E3 at position 3 steps back 3 chars to 0, when U+FE0F is reported
            // as a selector.
            if (nextPosition > 0 && isVariationSelector(before)) {
                int previous = Character.codePointBefore(text, nextPosition);
                if (isKeycapBase(previous)) {
                    previousPosition += Character.charCount(before);
                    previousPosition += Character.charCount(previous);
                }
            } else if (isKeycapBase(before)) {
                previousPosition += Character.charCount(before);
            }
            return position - previousPosition;
        }

        // Walks back over tag characters before the cancel tag, adding their widths, and then
        // requires an emoji before them.
        if (codePoint == cancelTag) {
            int where = nextPosition;
            int scalar = Character.codePointBefore(text, where);
            int scalarCount = Character.charCount(scalar);
            where -= scalarCount;
            while (where > 0 && isTag(scalar)) {
                previousPosition += Character.charCount(scalar);
                scalar = Character.codePointBefore(text, where);
                scalarCount = Character.charCount(scalar);
                where -= scalarCount;
            }
            if (isEmoji(scalar)) {
                previousPosition += Character.charCount(scalar);
            } else {
                // With no emoji before the tags, only the cancel tag's two chars are stepped over.
                return position - 2;
            }
            codePoint = scalar;
            nextPosition = where;
        }
        // A variation selector joins only an emoji right before it; otherwise the step covers the
        // selector alone.
        if (isVariationSelector(codePoint)) {
            codePoint = Character.codePointBefore(text, nextPosition);
            if (isEmoji(codePoint)) {
                previousPosition += Character.charCount(codePoint);
                nextPosition -= previousPosition;
            } else {
                return position - previousPosition;
            }
        }
        if (isEmoji(codePoint)) {
            boolean haveZwj = false;
            int variantCharCount = 0;
            do {
                if (haveZwj) {
                    previousPosition += Character.charCount(codePoint) + variantCharCount + 1;
                    haveZwj = false;
                }
                // A modifier takes in the code point before it when that is a modifier base,
                // looking past one variation selector; the walk then ends.
                if (isEmojiModifier(codePoint)) {
                    int previous = Character.codePointBefore(text, nextPosition);
                    nextPosition -= Character.charCount(previous);
                    int emojiCharCount = 0;
                    if (nextPosition > 0 && isVariationSelector(previous)) {
                        previous = Character.codePointBefore(text, nextPosition);
                        if (isEmoji(previous)) {
                            emojiCharCount = Character.charCount(Character.codePointAt(text, nextPosition));
                        } else {
                            return position - previousPosition;
                        }
                    }
                    if (isEmojiModifierBase(previous)) {
                        previousPosition += emojiCharCount + Character.charCount(previous);
                    }
                    break;
                }
                if (nextPosition <= 0) {
                    break;
                }
                codePoint = Character.codePointBefore(text, nextPosition);
                nextPosition -= Character.charCount(codePoint);
                // A joiner pulls in the code point before it, past an optional variation selector;
                // the next pass counts them along with the joiner's one char.
                if (codePoint == zwj && nextPosition > 0) {
                    codePoint = Character.codePointBefore(text, nextPosition);
                    nextPosition -= Character.charCount(codePoint);
                    if (nextPosition > 0 && isVariationSelector(codePoint)) {
                        codePoint = Character.codePointBefore(text, nextPosition);
                        variantCharCount = Character.charCount(codePoint);
                        nextPosition -= Character.charCount(codePoint);
                    } else {
                        variantCharCount = 0;
                    }
                    haveZwj = true;
                }
            } while (nextPosition != 0 && haveZwj && isEmoji(codePoint));
        }
        return position - previousPosition;
    }

    /**
     * Digits 0 to 9, '#' and '*', the code points that can start a keycap sequence.
     */
    public boolean isKeycapBase(int codePoint) {
        return ('0' <= codePoint && codePoint <= '9')
                || codePoint == '#'
                || codePoint == '*';
    }

    /**
     * These five checks call into native code through jni on every use.
     */
    public boolean isVariationSelector(int codePoint) {
        return jni.isCodePointVariantSelector(codePoint);
    }

    public boolean isRegionalIndicator(int codePoint) {
        return jni.isCodePointRegionalIndicator(codePoint);
    }

    public boolean isEmoji(int codePoint) {
        return jni.isCodePointEmoji(codePoint);
    }

    public boolean isEmojiModifier(int codePoint) {
        return jni.isCodePointEmojiModifier(codePoint);
    }

    public boolean isEmojiModifierBase(int codePoint) {
        return jni.isCodePointEmojiModifierBase(codePoint);
    }

    // Unicode tag characters U+E0020..U+E007E.
    public boolean isTag(int codePoint) {
        return 0xE0020 <= codePoint && codePoint <= 0xE007E;
    }
}
