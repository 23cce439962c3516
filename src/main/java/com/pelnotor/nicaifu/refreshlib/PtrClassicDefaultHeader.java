/*
 * Draws a pull-to-refresh header that responds to the refresh frame's callbacks. While pulling it
 * shows a random slogan and a progress image, when refreshing completes it swaps in an animated
 * GIF, and on reset it hides everything and stores the current time. It watches position changes
 * for the pull crossing the frame's refresh offset, which triggers a refresh. The last-refresh
 * time is kept per key in shared preferences and formatted as a relative age, and an inner ticker
 * can re-post itself every second while running.
 */
package com.pelnotor.nicaifu.refreshlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import unnamed.PtrIndicator;
import unnamed.PtrUIHandler;

public class PtrClassicDefaultHeader extends FrameLayout implements PtrUIHandler {

    public static final String PREFS_NAME = "cube_ptr_classic_last_update";

    /**
     * This format is shared by all instances and is used only for ages over 24 hours.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The duration of each flip animation, in milliseconds. The ptr_rotate_ani_time attribute or
     * setRotateAniTime can override it.
     */
    public int rotateAniTime = 150;

    public View rotateView;
    public ImageView progressBar;
    public TextView tipText;

    public RotateAnimation flipUpAnimation;
    public RotateAnimation flipDownAnimation;

    public boolean refreshing = false;

    public String lastUpdateTimeKey;
    /**
     * -1 means the time is not yet known. getLastUpdateTime then loads it from preferences, and it
     * stays -1 if nothing was stored.
     */
    public long lastUpdateTime = -1;
    /**
     * Set on reset and cleared by the next touched move with status 2, provided the refresh offset
     * is positive.
     */
    public boolean resetPending = false;


    public PtrClassicDefaultHeader(Context context) {
        super(context);
        initView(null);
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    public final void initAnimations() {
        // Rotates from 0 to -180 degrees about the view's centre, and fillAfter keeps the final
        // angle; the down animation reverses it. The duration is fixed when the animation is
        // created, so changing rotateAniTime means rebuilding both animations.
        flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(rotateAniTime);
        flipUpAnimation.setFillAfter(true);
        flipDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(rotateAniTime);
        flipDownAnimation.setFillAfter(true);
    }

    public void initView(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.PtrClassicHeader, 0, 0);
        if (arr != null) {
            // The attribute is read before initAnimations so that a custom duration is built into
            // the animations.
            rotateAniTime = arr.getInt(R.styleable.PtrClassicHeader_ptr_rotate_ani_time, rotateAniTime);
            arr.recycle();
        }

        initAnimations();

        // Inflation has to come before these lookups, because resetViewState needs rotateView and
        // tipText to be non-null.
        LayoutInflater.from(getContext()).inflate(R.layout.cube_ptr_classic_default_header, this);
        rotateView = findViewById(R.id.ptr_classic_header_rotate_view);
        progressBar = (ImageView) findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        tipText = (TextView) findViewById(R.id.ptr_classic_header_rotate_text);
        resetViewState();
    }

    public final void resetViewState() {
        hideRotateView();
        tipText.setVisibility(VISIBLE);
    }

    public final void hideRotateView() {
        rotateView.clearAnimation();
        rotateView.setVisibility(INVISIBLE);
    }

    public final void showRandomSlogan() {
        String[] strs = new String[]{"简单投资 安心生活", "云帆 一个投资不操心的平台", "投资不操心 就来云帆", "简洁 客观 专业 陪伴",
                "省心又赚钱 买基金就来云帆", "专业定制 打造属你的财富", "你不必成为投资大师"};
        // The bound 7 matches the array length, so adding a slogan means changing this bound as
        // well.
        int randomNum = new Random().nextInt(7);
        tipText.setText(strs[randomNum]);

    }

    public void setTextColor(int color) {
        tipText.setTextColor(color);
    }

    public void setRotateAniTime(int time) {
        // A zero or unchanged time is ignored; any other value rebuilds both animations with the
        // new duration.
        if (time == rotateAniTime || time == 0) {
            return;
        }
        rotateAniTime = time;
        initAnimations();
    }

    private String getLastUpdateTime() {
        // The time is loaded from preferences lazily, only when none is held in memory and a key
        // is set.
        if (lastUpdateTime == -1 && !TextUtils.isEmpty(lastUpdateTimeKey)) {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            lastUpdateTime = sharedPreferences.getLong(lastUpdateTimeKey, -1);
        }
        if (lastUpdateTime == -1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        long diffTime = new Date().getTime() - lastUpdateTime;
        int seconds = (int) (diffTime / 1000);
        // A clock set earlier than the stored time, or an age under one second, gives no text.
        if (diffTime < 0) {
            return null;
        }
        if (seconds <= 0) {
            return null;
        }
        sb.append(getContext().getString(R.string.cube_ptr_last_update));
        // The thresholds are strict. For example, 3,600 s is 60 minutes and shows as minutes.
        // 3,660 s is 61 minutes and so shows as 1 hour. 90,000 s is 25 hours and shows the stored
        // date instead.
        if (seconds < 60) {
            sb.append(seconds + getContext().getString(R.string.cube_ptr_seconds_ago));
        } else {
            int minutes = (seconds / 60);
            if (minutes > 60) {
                int hours = minutes / 60;
                if (hours > 24) {
                    Date date = new Date(lastUpdateTime);
                    sb.append(DATE_FORMAT.format(date));
                } else {
                    sb.append(hours + getContext().getString(R.string.cube_ptr_hours_ago));
                }

            } else {
                sb.append(minutes + getContext().getString(R.string.cube_ptr_minutes_ago));
            }
        }
        return sb.toString();
    }

    public void setLastUpdateTimeKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        lastUpdateTimeKey = key;
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        // Using the class name as the key makes all instances of one class share a single stored
        // time. A null object throws NullPointerException.
        setLastUpdateTimeKey(object.getClass().getName());
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        resetViewState();
        refreshing = true;
        updateLastUpdateText();

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        refreshing = false;
        hideRotateView();
        // Loads the animated refreshing GIF into the progress image; onUIReset later swaps it back
        // to the static image.
        Glide.with(getContext()).asGif().load(R.drawable.refreshing).into(progressBar);

        updateLastUpdateText();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        refreshing = true;
        updateLastUpdateText();
        progressBar.setVisibility(VISIBLE);
        tipText.setVisibility(VISIBLE);
        showRandomSlogan();
    }


    @Override
    public void onUIPositionChanged(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();
        // Example with an offset of 100: a touched move with status 2 from 95 to 105 triggers a
        // refresh, while a move from 105 back to 95 only calls onOffsetReachedDown. Landing
        // exactly on 100 triggers nothing until the next move past it.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                onOffsetReachedDown(frame);
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                triggerRefresh(frame);
            }
        }
        if (resetPending) {
            if (isUnderTouch && status == 2) {
                if (mOffsetToRefresh > 0) {
                    clearResetPending();
                }
            }
        }
    }

    public final void onOffsetReachedDown(PtrFrameLayout frame) {
    }

    public final void triggerRefresh(PtrFrameLayout frame) {
        frame.refresh();
    }


    public final void clearResetPending() {
        resetPending = false;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetPending = true;
        hideRotateView();
        Glide.with(getContext()).load(R.drawable.refresh).into(progressBar);
        progressBar.setVisibility(INVISIBLE);
        tipText.setVisibility(INVISIBLE);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(lastUpdateTimeKey)) {
            lastUpdateTime = new Date().getTime();
            // commit writes synchronously, so the time is stored before the call returns. The
            // in-memory copy is updated too, so getLastUpdateTime does not reload it.
            sharedPreferences.edit().putLong(lastUpdateTimeKey, lastUpdateTime).commit();
        }
    }

    // Updates the last-update text every second while running
    public class LastUpdateTicker implements Runnable {

        public boolean running = false;

        public final void startTicking() {
            // Without a key there is no time to show, so ticking never starts.
            if (TextUtils.isEmpty(lastUpdateTimeKey))
                return;
            running = true;
            // Runs once straight away. Each run then re-posts itself on this view after 1000 ms,
            // until stopTicking clears running and removes the pending callback.
            run();
        }

        public final void stopTicking() {
            running = false;
            removeCallbacks(this);
        }

        @Override
        public void run() {
            updateLastUpdateText();
            if (running) {
                postDelayed(this, 1000);
            }
        }
    }

    public final void updateLastUpdateText() {
    }
}
