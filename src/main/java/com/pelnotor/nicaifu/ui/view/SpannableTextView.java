/*
 * Shows text whose parts get different sizes and fonts from marker characters. Every setText
 * forces a spannable buffer, which TextView builds through SpanFactory. SpanFactory splits the
 * string at '+' and '~' into large, small and symbol-sized runs and marks each '%' as a symbol.
 * Each run is a TextFontSpan, a pixel size plus an asset font path, and the span loads that font
 * through the view's loadTypeface when text is measured and drawn. Loaded typefaces sit in a
 * static cache shared by all instances. The three sizes come from XML attributes and are copied
 * into the factory on each setText, so changing the fields only takes effect on the next setText.
 */
package com.pelnotor.nicaifu.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import com.pelnotor.nicaifu.R;

public class SpannableTextView extends AppCompatTextView {

    /**
     * Asset font given to the marker characters and to '%'.
     */
    public static final String mediumFontPath = "fonts/SF_UI_DISPLAY_MEDIUM.otf";

    /**
     * Asset font given to number runs and, through applyDinTypeface, to the whole view.
     */
    public static final String boldFontPath = "fonts/DIN_Alternate_Bold.ttf";

    /**
     * Typefaces keyed by asset path and guarded by synchronizing on the map itself; a failed load
     * is not stored, so it is tried again on the next request.
     */
    public static final SimpleArrayMap<String, Typeface> fontCache = new SimpleArrayMap<>();

    /**
     * Pixel sizes for main, secondary and symbol runs, copied into spanFactory on every setText.
     */
    public int largeTextSize;
    public int smallTextSize;
    public int symbolTextSize;
    public SpanFactory spanFactory;

    public SpannableTextView(Context context) {
        this(context, null);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpannableText);
        // The defaults are 36 and 21 scaled by density, in pixels; at density 2 they become 72 and
        // 42.
        int defaultLargeSpSize = (int) (getResources().getDisplayMetrics().density * 36.0F);
        int defaultSmallSpSize = (int) (getResources().getDisplayMetrics().density * 21.0F);
        largeTextSize = (int) ta.getDimension(R.styleable.SpannableText_largeTextSize, defaultLargeSpSize);
        smallTextSize = (int) ta.getDimension(R.styleable.SpannableText_smallTextSize, defaultSmallSpSize);
        // The symbol size falls back to the small size already resolved, not to a fixed default.
        symbolTextSize = (int) ta.getDimension(R.styleable.SpannableText_symbolTextSize, smallTextSize);
        ta.recycle();

        spanFactory = new SpanFactory(largeTextSize, smallTextSize, symbolTextSize);
        // Registering the factory makes TextView build its spannable buffer through
        // SpanFactory.newSpannable.
        setSpannableFactory(spanFactory);
        getTypeface();
        applyDinTypeface();
    }

    public static Typeface loadFromView(SpannableTextView view, String font) {
        return view.loadTypeface(font);
    }

    /**
     * Checks the cache first and creates the typeface from the view's assets only on a miss;
     * returns null when creation throws and leaves the cache unchanged.
     */
    public final Typeface loadTypeface(String assetName) {
        synchronized (fontCache) {
            if (!fontCache.containsKey(assetName)) {
                Typeface t = null;
                try {
                    t = Typeface.createFromAsset(getContext().getAssets(), assetName);
                    fontCache.put(assetName, t);
                } catch (Exception e) {
                    return null;
                }
            }

            return fontCache.get(assetName);
        }
    }

    /**
     * Puts the bold number font on the whole view; a null typeface leaves the current one in
     * place.
     */
    public final void applyDinTypeface() {
        try {
            Typeface t = loadTypeface(boldFontPath);
            if(t != null){
                setTypeface(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // spanFactory is still null when the superclass constructor sets the initial text, so
        // sizes are synced only once the field exists.
        if (spanFactory != null) {
            spanFactory.setLargeSize(largeTextSize);
            spanFactory.setSmallSize(smallTextSize);
            spanFactory.setSymbolSize(symbolTextSize);
        }
        // Forcing SPANNABLE makes TextView pass the text to the registered factory, whatever type
        // the caller asked for.
        super.setText(text, BufferType.SPANNABLE);
    }

    /**
     * An inner class, so the spans it creates can reach the enclosing view's font cache.
     */
    public class SpanFactory extends Spannable.Factory{
        public int largeSize;
        public int smallSize;
        public int symbolSize;
        public final int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

        /**
         * In the two-size form, the small size equals the symbol size.
         */
        public SpanFactory(int largeSizePx, int symbolSizePx){
            this(largeSizePx, symbolSizePx, symbolSizePx);
        }

        public SpanFactory(int largeSizePx, int smallSizePx, int symbolSizePx){
            largeSize = largeSizePx;
            smallSize = smallSizePx;
            symbolSize = symbolSizePx;
        }

        /**
         * Null becomes empty text, and empty text gets the base factory's result. Otherwise the
         * first character lays one large bold span over the whole text. Each marker then adds
         * spans relative to nStart, the index just after the previous marker.
         */
        public final Spannable buildSpannable(CharSequence source){
            if(source == null){
                return new SpannableString("");
            }
            if(TextUtils.isEmpty(source.toString())){
                return super.newSpannable(source);
            }

            String textStr = source.toString();
            SpannableString spanText = new SpannableString(source);

            int nStart = 0;
            int nLen = spanText.length();
            int nCurr = 0;
            for (nCurr = 0; nCurr < nLen; ++nCurr)
            {
                char curChar = textStr.charAt(nCurr);
                if(nCurr == 0){
                    spanText.setSpan(new TextFontSpan(largeSize, boldFontPath), 0, nLen, spanFlags);
                }

                // the '+' and '~' markers split the text into differently sized parts
                if (curChar == '+')
                {
                    // For '+', the run since the last marker gets the large size and the '+'
                    // itself the symbol size. The rest of the text gets the small size, or the
                    // large size when '+' is the first character. For example, "12+5" gives [0,2)
                    // large, [2,3) symbol and [3,4) small.
                    spanText.setSpan(new TextFontSpan(largeSize, boldFontPath), nStart, nCurr, spanFlags);

                    nStart = nCurr + 1;
                    if (nStart <= nLen)
                    {
                        spanText.setSpan(new SpannableTextView.TextFontSpan(symbolSize, mediumFontPath), nCurr, nStart, spanFlags);
                        if(nCurr == 0){
                            spanText.setSpan(new TextFontSpan(largeSize, boldFontPath), nStart, nLen, spanFlags);
                        }else {
                            spanText.setSpan(new TextFontSpan(smallSize, boldFontPath), nStart, nLen, spanFlags);
                        }
                    }
                }

                if (curChar == '~')
                {
                    // '~' mirrors '+': the run before it gets the small size, the marker the
                    // symbol size and the rest the large size. For example, "3~8" gives [0,1)
                    // small, [1,2) symbol and [2,3) large.
                    spanText.setSpan(new TextFontSpan(smallSize, boldFontPath), nStart, nCurr, spanFlags);

                    nStart = nCurr + 1;
                    if (nStart <= nLen)
                    {
                        spanText.setSpan(new TextFontSpan(symbolSize, mediumFontPath), nCurr, nStart, spanFlags);
                        spanText.setSpan(new TextFontSpan(largeSize, boldFontPath), nStart, nLen, spanFlags);
                    }
                }
            }

            // A second pass gives each '%' the symbol size and medium font after all marker spans
            // are placed.
            for (nCurr = 0; nCurr < nLen; ++nCurr)
            {
                char curChar = textStr.charAt(nCurr);
                if (curChar == '%')
                {
                    spanText.setSpan(new TextFontSpan(symbolSize, mediumFontPath), nCurr, nCurr + 1, spanFlags);
                }
            }

            return spanText;
        }

        /**
         * These setters affect only spannables built afterwards; spans already set keep their
         * sizes.
         */
        public void setLargeSize(int largeSize) {
            this.largeSize = largeSize;
        }

        public void setSmallSize(int smallSize) {
            this.smallSize = smallSize;
        }

        public void setSymbolSize(int symbolSize) {
            this.symbolSize = symbolSize;
        }

        /**
         * TextView calls this for the SPANNABLE buffer forced in setText.
         */
        @Override
        public Spannable newSpannable(CharSequence source) {
            Spannable result = buildSpannable(source);
            return result;
        }
    }

    /**
     * Its size is in pixels because the int-only constructor passes no dip flag. Besides setting
     * the size, it swaps the paint's typeface for an asset font.
     */
    public class TextFontSpan extends AbsoluteSizeSpan {
        public String fontPath;

        public TextFontSpan(int dipSize, boolean dip, String font) {
            super(dipSize, dip);
            fontPath = font;
        }

        public TextFontSpan(int dipSize, String font) {
            super(dipSize);
            fontPath = font;
        }

        /**
         * Reads the superclass fields first and then the font path, the same order writeToParcel
         * writes them.
         */
        public TextFontSpan(Parcel src) {
            super(src);
            fontPath = src.readString();
        }

        public String getFontPath() {
            return fontPath;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if (!TextUtils.isEmpty(fontPath)) {
                applyFont(ds, fontPath);
            }
        }

        @Override
        public void updateMeasureState(TextPaint ds) {
            // The font is applied while measuring too, so line widths match what is drawn.
            super.updateMeasureState(ds);
            if (!TextUtils.isEmpty(fontPath)) {
                applyFont(ds, fontPath);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(fontPath);
        }

        /**
         * Style bits that the old typeface had but the new one lacks are synthesized. For example,
         * an old BOLD_ITALIC (3) over a NORMAL (0) font gives fake 3, so fake bold and a -0.25
         * skew are set.
         */
        public final void applyFont(final Paint paint, final String fontPath) {
            final Typeface old = paint.getTypeface();
            final int oldStyle = old == null ? 0 : old.getStyle();
            Typeface typeface = SpannableTextView.loadFromView(SpannableTextView.this, fontPath);
            // If the asset cannot be loaded, the size change stays but the paint keeps its
            // previous typeface.
            if (typeface == null) {
                return;
            }

            int fake = oldStyle & ~typeface.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(typeface);
        }
    }
}
