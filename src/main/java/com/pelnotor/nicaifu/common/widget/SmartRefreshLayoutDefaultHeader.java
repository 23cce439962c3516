/*
 * A pull-to-refresh header for SmartRefreshLayout that inflates a layout with a loading image and
 * a tip text and changes them as the refresh state moves on. onStateChanged drives it: pulling
 * down shows a random slogan, release loads an animated GIF into the image, and finishing loads a
 * still image and hides both views. The header translates with the content, declines horizontal
 * drag, and asks the layout to wait finishDelay after a refresh ends.
 */
package com.pelnotor.nicaifu.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.refreshlib.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.Random;

@SuppressLint("RestrictedApi")
public class SmartRefreshLayoutDefaultHeader extends FrameLayout implements RefreshHeader {
    /**
     * Tag for the state-change log in onStateChanged.
     */
    public static final String TAG = "SmartRefreshLayoutTAG";
    public Integer primaryColor,accentColor;
    public TextView tipText;
    public ImageView loadingImage;
    public int headerOffset;
    /**
     * Returned from onFinish, 500 by default.
     */
    public int finishDelay = 500;
    /**
     * Kernel received in onInitialized; null before that callback.
     */
    public RefreshKernel refreshKernel;

    /**
     * Every constructor ends in the three-argument one, which inflates the views, so they exist
     * before any callback.
     */
    public SmartRefreshLayoutDefaultHeader(Context context) {
        this(context, null);
    }

    /**
     * Inflates into this layout and looks the two views up in it; attrs and defStyleAttr are not
     * read. Both ids must be present in the layout, since tipText and loadingImage are
     * dereferenced right away.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        /* 初始化配置*/
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cube_ptr_classic_default_header, this);
        loadingImage = view.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        tipText = view.findViewById(R.id.ptr_classic_header_rotate_text);
        tipText.setTextColor(Color.parseColor("#A1ADBB"));
        showLoadingViews();
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onPulling(float offset, int offsetPixels, int headerHeight, int maxHeaderTrigger) {
    }

    @Override
    public void onHorizontalDrag(float offset, int offsetPixels, int maxHeaderTrigger) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int headerHeight, int maxHeaderTrigger) {
        // Keeps the kernel handed in through onInitialized and passes headerOffset to it. headerOffset is 0
        // unless it is set before onInitialized runs.
        refreshKernel = kernel;
        refreshKernel.animSpinner(headerOffset);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the pulled content rather than stay fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Log.d(TAG, "onStateChanged: " + newState);
        // Only these three states change the views; every other state leaves them as they were.
        switch (newState) {
            case PullDownToRefresh:
                showRandomSlogan();
                break;

            case RefreshReleased:
                showRefreshing();
                break;

            case RefreshFinish:
                showRefreshDone();
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean isSuccess) {
        // SmartRefreshLayout treats this as the milliseconds to keep the finished header shown
        // before it closes.
        return finishDelay;
    }

    @Override
    public void onReleasing(float offset, int offsetPixels, int headerHeight, int maxHeaderTrigger) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }


    //刷新完成显示
    public final void showRefreshDone() {
        // The still image replaces the GIF, but both views are hidden in the same call, so they
        // show again only when showRandomSlogan makes them visible on the next pull.
        Glide.with(getContext()).load(R.drawable.refresh).into(loadingImage);
        tipText.setVisibility(INVISIBLE);
        loadingImage.setVisibility(INVISIBLE);
    }

    public final void showLoadingViews() {
        loadingImage.setVisibility(VISIBLE);
        tipText.setVisibility(VISIBLE);
    }

    public final void showRefreshing() {
        // Loads as a GIF so the image animates while refreshing; visibility is left as the pull
        // set it.
        Glide.with(getContext()).asGif().load(R.drawable.refreshing).into(loadingImage);
    }

    public final void showRandomSlogan() {
        tipText.setVisibility(VISIBLE);
        loadingImage.setVisibility(VISIBLE);
        String[] array = {"简单投资 安心生活"
                , "安澜 一个投资不操心的平台"
                , "投资不操心 就来安澜"
                , "简洁 客观 专业 陪伴",
                "省心又赚钱 买基金就来安澜",
                "专业定制 打造属你的财富",
                "你不必成为投资大师"
        };
        Random random = new Random();
        // The bound 7 must match the array length; adding a slogan without raising it leaves the
        // new one unused, and a shorter array would throw.
        int value = random.nextInt(7);
        tipText.setText(array[value]);
    }

    public SmartRefreshLayoutDefaultHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayoutDefaultHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
