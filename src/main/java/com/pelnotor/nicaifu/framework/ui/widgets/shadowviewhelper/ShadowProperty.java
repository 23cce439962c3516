package com.pelnotor.nicaifu.framework.ui.widgets.shadowviewhelper;

/**
 * The size of a view's drop shadow, in pixels; the view is padded by it.
 */
public class ShadowProperty {

    public int shadowOffset;

    public ShadowProperty(int shadowOffset) {
        this.shadowOffset = shadowOffset;
    }

    public int getShadowOffset() {
        return shadowOffset;
    }
}
