package com.pelnotor.nicaifu.refreshlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PtrFrameLayout with the app's classic header (a slogan and a spinner) already in place.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicDefaultHeader header;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        header = new PtrClassicDefaultHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    public PtrClassicDefaultHeader getHeader() {
        return header;
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        header.setLastUpdateTimeRelateObject(object);
    }

    /** The pages' common setup: the usual pull feel, the header kept open while refreshing. */
    public void setDefaultSetings(Object lastUpdateTimeRelateObject) {
        resistance = 1.7f;
        ratioOfHeaderHeightToRefresh = 1.2f;
        durationToClose = 200;
        durationToCloseHeader = 1000;
        setKeepHeaderWhenRefresh(true);
        setLastUpdateTimeRelateObject(lastUpdateTimeRelateObject);
    }
}
