package com.pelnotor.nicaifu.ui.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The app's vertical scroll container (search and "mine" pages); the pages use it as a plain
 * ScrollView.
 */
public class NcfScrollView extends ScrollView {
    public NcfScrollView(Context context) {
        super(context);
    }

    public NcfScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NcfScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
