/*
 * Keeps the text on one line with a marquee that repeats without end (-1). It reports itself as
 * always focused, since TextView runs a marquee only on a focused or selected view, so the
 * scrolling continues while another view holds focus.
 */
package com.pelnotor.nicaifu.framework.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls (marquee) without needing focus. */
public class ScrollingTextView extends AppCompatTextView {
    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
