/*
 * Shows a dialog pinned to the bottom of the screen at full screen width. Its content view slides
 * up and fades in when shown, and slides down and fades out before the window really closes. Every
 * setContentView overload records the view in contentView, and both animations run on that view.
 * dismiss only starts the exit animation, and the base dismiss runs when that animation ends.
 * While the exit animation runs, the animating flag turns repeated dismiss calls into no-ops.
 */
package com.pelnotor.nicaifu.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.pelnotor.nicaifu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DisplayUtil;
import unnamed.AppLogger;

/**
 * 底部弹出
 */
public final class DialogFromBottom extends Dialog {

    /**
     * Called at the end of show, after the enter animation has been started; null means no
     * callback.
     */
    @Nullable
    public ShowListener showListener;


    public interface ShowListener {
        void onShow();
    }

    public DialogFromBottom(@NotNull Context context) {
        super(context, R.style.custom_title_dialog);
    }

    /**
     * View that both animations run on; while it is null, animateIn and animateOut return without
     * doing anything.
     */
    @Nullable
    public View contentView = null;

    /**
     * Length in milliseconds of both the enter and the exit animation.
     */
    public final long animationDuration = 200L;

    /**
     * True from the start of the exit animation until its end, so dismiss ignores calls made while
     * the dialog is leaving; animateIn never touches it.
     */
    public boolean animating = false;

    public final void animateIn() {
        if (contentView == null) return;
        // Y moves from one full own height below (1.0) to the resting position (0), so the view
        // rises into place; X stays fixed.
        TranslateAnimation animationTrans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0
                , TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        AlphaAnimation animationAlpha = new AlphaAnimation(0.0f, 1.0f);
        // Passing true makes the set's interpolator apply to both the slide and the fade.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animationTrans);
        animationSet.addAnimation(animationAlpha);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(animationDuration);
        animationSet.setFillAfter(true);
        View mUserInfoView = contentView;
        if (mUserInfoView != null) {
            mUserInfoView.startAnimation(animationSet);
        }

    }

    public final void animateOut() {
        if (contentView == null) return;
        // Reverse of animateIn: Y goes from 0 to 1.0 of the view's own height while alpha drops
        // from 1 to 0.
        TranslateAnimation animationTrans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0
                , TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        AlphaAnimation animationAlpha = new AlphaAnimation(1.0f, 0.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animationTrans);
        animationSet.addAnimation(animationAlpha);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(animationDuration);
        // Fill-after keeps the view below and transparent after the animation ends, so it does not
        // jump back into place before the window closes.
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                final View content = contentView;
                if (content != null) {
                    // The base dismiss is posted to the view's queue, so it runs after this
                    // callback returns; any exception it throws is swallowed.
                    content.post(() -> {
                        try {
                            DialogFromBottom.super.dismiss();
                        } catch (Exception e) {
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }
        });
        View mUserInfoView = contentView;
        if (mUserInfoView != null) {
            mUserInfoView.startAnimation(animationSet);
        }
    }

    @Override
    public void dismiss() {
        // The immediate close is replaced by the exit animation. With no content view, animateOut
        // starts nothing, so the dialog stays open.
        if (animating) return;
        animateOut();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debug("onCreate");
        // Strips the decor padding and sizes the window to wrap its height, sit bottom-centre and
        // span the screen width, so the content lies flush along the bottom edge.
        final Window window = getWindow();
        if (window != null) {
            View contentView = window.getDecorView();
            contentView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            lp.width = DisplayUtil.getScreenWidth(getContext());
            window.setAttributes(lp);
            // Neither outside touches nor back close it; only dismiss does.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    @Override
    public void show() {
        // The window is shown first, then the content animates in from below, then the listener is
        // told.
        super.show();
        animateIn();
        final ShowListener temp = showListener;
        if (temp != null) temp.onShow();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is set through the base class, then inflated again into a separate view that
        // replaces it. As a result, contentView is the instance actually on screen.
        super.setContentView(layoutResID);
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        contentView = view;
        if (view != null) {
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(@NotNull View view) {
        // Recording the view before passing it on is what lets the animations find it.
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(@NotNull View view, @Nullable ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }
}
