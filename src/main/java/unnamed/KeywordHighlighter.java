package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Colours the part of a text from begin to end. */
public final class KeywordHighlighter {
    public CharSequence highlight(Context context, String content, int begin, int end, int color) {
        SpannableString text = new SpannableString(content);
        text.setSpan(new ForegroundColorSpan(color), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
