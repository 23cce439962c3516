/*
 * A TabLayout subclass whose constructors chain down to the three-argument one, which calls setup.
 * setup has an empty body, so the widget behaves as a plain TabLayout.
 */
package com.pelnotor.nicaifu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageCenterTabLayout extends TabLayout {


    public MessageCenterTabLayout(@NotNull Context context) {
        this(context, null);
    }

    public MessageCenterTabLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCenterTabLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setup();
    }


    public final void setup() {

    }
}
