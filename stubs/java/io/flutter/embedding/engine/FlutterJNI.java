// Stand-in for the Flutter embedding (not served): the engine's character-property checks,
// answered by Android's ICU.
package io.flutter.embedding.engine;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;

public class FlutterJNI {
    public boolean isCodePointEmoji(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI);
    }

    public boolean isCodePointEmojiModifier(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_MODIFIER);
    }

    public boolean isCodePointEmojiModifierBase(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_MODIFIER_BASE);
    }

    public boolean isCodePointVariantSelector(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.VARIATION_SELECTOR);
    }

    public boolean isCodePointRegionalIndicator(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.REGIONAL_INDICATOR);
    }
}
