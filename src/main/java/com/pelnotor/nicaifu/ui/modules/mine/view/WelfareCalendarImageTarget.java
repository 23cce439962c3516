/*
 * A Glide target for the welfare calendar images. It logs each load stage and, once the drawable
 * arrives, sets a card background chosen by the entity's detail style before putting the image
 * into the view.
 */
package com.pelnotor.nicaifu.ui.modules.mine.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import unnamed.AppLogger;

public final class WelfareCalendarImageTarget extends ImageViewTarget<Drawable> {
    public WelfareCalendarImageTarget(ImageView imageView, HomeModel.DataBaseEntity entity,WelfareCalendarView calendarView) {
        super(imageView);
        this.imageView = imageView;
        this.entity = entity;
        this.calendarView = calendarView;
    }

    public final ImageView imageView;
    public final HomeModel.DataBaseEntity entity;
    public final WelfareCalendarView calendarView;

    // the drawable is set in onResourceReady instead
    @Override
    public void setResource(Drawable drawable) {
        AppLogger.debugWithTag("WelfareCalendarView", "setResource");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.debugWithTag("WelfareCalendarView", "onStart");
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
        AppLogger.debugWithTag("WelfareCalendarView", "onResourceReady");
        // Style 1 is the trends image, whose background goes on the calendar's left block; any
        // other style puts the same background on the image view itself. Reading the binding here
        // inflates the layout if that has not happened yet.
        if (entity.getDetailStyle() == 1) {
            WelfareCalendarView.binding(calendarView).llWelfareCalendarModuleLeft
               .setBackgroundResource(R.drawable.bg_card_fff2f0_r8);
        }
        else {
            imageView.setBackgroundResource(R.drawable.bg_card_fff2f0_r8);
        }
        // Needed because setResource only logs, so the base class never shows the drawable itself.
        imageView.setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // On failure only the base handling and a log entry run; no background is applied.
        super.onLoadFailed(errorDrawable);
        AppLogger.debugWithTag("WelfareCalendarView", "onLoadFailed");
    }

}
