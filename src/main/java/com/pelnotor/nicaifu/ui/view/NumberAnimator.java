/*
 * Contract for views that animate up to a number, then notify an end listener.
 */
package com.pelnotor.nicaifu.ui.view;

public interface NumberAnimator {

    void setValue(float number);

    void setDuration(long duration);

    void setOnEndListener(final RiseNumberTextView.OnEndListener listener);

    void setDecimalPlaces(int places);

    void start();
}
