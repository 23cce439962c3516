/*
 * A composite view that inflates the service-time layout into itself when built and hands its
 * telephone and service-time text views to ServiceInfoHelper to fill. The shorter constructors
 * chain to the three-argument one, so every path runs this setup.
 */
package com.pelnotor.nicaifu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ServiceInfoHelper;

public final class CustomerServiceView extends LinearLayout {
    public CustomerServiceView(@NotNull Context context) {
        this(context, null);
    }

    public CustomerServiceView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerServiceView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as root, the inflated children are attached and the returned view is this
        // one, so findViewById searches them.
        View view = LayoutInflater.from(context).inflate(R.layout.ncf_include_service_time, this);
        ServiceInfoHelper.INSTANCE.bindServiceInfo(context, (TextView) view.findViewById(R.id.tv_telephone), (TextView) view.findViewById(R.id.tv_service_time));
    }
}
