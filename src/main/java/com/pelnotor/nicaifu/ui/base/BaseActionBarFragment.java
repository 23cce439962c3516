/*
 * Gives fragments a title bar and styles the host window. When the activity is ready, it creates
 * an ActionBarDelegate, attaches it to the toolbar in the fragment's view if there is one, and
 * then sets the host's action-bar colour, window background and status bar. The styling step runs
 * again whenever the fragment becomes visible to the user, and postApplyWindowStyle can run it
 * again after 50 ms. Subclasses choose the colours, mode and an optional background image by
 * overriding the getters.
 */
package com.pelnotor.nicaifu.ui.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.base.NcfFragment;
import com.pelnotor.nicaifu.framework.ui.widgets.NcfActionBar;

import unnamed.ActionBarDelegate;
import unnamed.ActionBarHost;
import unnamed.ThreadUtil;
import unnamed.StatusBarHelper;
import unnamed.UiUtils;

/**
 * 维护TitleBar Fragment基类
 */
public class BaseActionBarFragment extends NcfFragment implements ActionBarHost, NcfActionBar.OnMenuItemClickListener {

    /**
     * Unlike the activity version, this is created even when no toolbar is found, so the null
     * checks below only guard calls made before onActivityReady.
     */
    public ActionBarDelegate actionBarDelegate;

    @Override
    public void setTitle(CharSequence title) {
        // Updates only the toolbar; there is no superclass title call here.
        if (actionBarDelegate != null)
            actionBarDelegate.setTitle(title);
    }

    @Override
    public void onActivityReady() {
        super.onActivityReady();
        actionBarDelegate = new ActionBarDelegate();
        final NcfActionBar actionBar =
                (NcfActionBar) getView().findViewById(com.pelnotor.nicaifu.framework.R.id.toolbar);
        if (actionBar != null) {
            actionBarDelegate.attach(actionBar);
            actionBarDelegate.setOnMenuItemClickListener(this);
            actionBarDelegate.showBackButton();
        }
        // Styling runs at once rather than through the 50 ms post, right after the toolbar is set
        // up.
        postApplyWindowStyleNow();
    }

    @Override
    public void onMenuItemClick(View v, NcfActionBar.Item item) {
        // 500: 返回, 503: 关闭
        if (item.getId() == 500) {
            // The context returned here supports onBackPressed and finish: 500 runs the host's
            // back handling, and 503 closes the host.
            getContext().onBackPressed();
        } else if (item.getId() == 503) {
            getContext().finish();
        }
    }

    @Override
    public void onViewCreated(View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public boolean hasActionBar() {
        return actionBarDelegate != null && actionBarDelegate.hasActionBar();
    }

    @Override
    public void hideActionBar() {
        if (actionBarDelegate != null)
            actionBarDelegate.hideActionBar();
    }

    @Override
    public void showTips(CharSequence tips, int maxDuration) {
        if (actionBarDelegate != null)
            actionBarDelegate.showTips(tips, maxDuration);
    }

    @Override
    public void hideDivider() {
        if (actionBarDelegate != null)
            actionBarDelegate.hideDivider();
    }

    @Override
    public void setActionBarBackground(ColorDrawable colorDrawable) {
        if (actionBarDelegate != null)
            actionBarDelegate.setActionBarBackground(colorDrawable);
    }

    @Override
    public void setRightTitle(int titleId, String title, CharSequence rightTitle) {
        if (actionBarDelegate != null)
            actionBarDelegate.setRightTitle(titleId, title, rightTitle);
    }

    @Override
    public void hideRightText() {
        if (actionBarDelegate != null)
            actionBarDelegate.hideRightText();
    }

    @Override
    public void setRightText(int titleId, String title) {
        if (actionBarDelegate != null)
            actionBarDelegate.setRightText(titleId, title);
    }

    @Override
    public boolean isStatusBarColorSynced() {
        return actionBarDelegate != null && actionBarDelegate.isStatusBarColorSynced();
    }

    @Override
    public void showActionBar() {
        if (actionBarDelegate != null)
            actionBarDelegate.showActionBar();
    }

    @Override
    public void showDivider() {
        if (actionBarDelegate != null)
            actionBarDelegate.showDivider();
    }

    @Override
    public void showStatusTips(int status, String tipsTitle, int ms) {
        if (actionBarDelegate != null)
            actionBarDelegate.showStatusTips(status, tipsTitle, ms);
    }

    /**
     * 获取主题内容区域背景资源
     */
    public int getWindowBackgroundRes() {
        // Used only when hasWindowBackgroundImage returns true, which it does not by default.
        return R.drawable.bg_mine_top;
    }

    public boolean hasWindowBackgroundImage() {
        return false;
    }

    @Override
    public NcfActionBar getNcfActionBar() {
        return actionBarDelegate != null ? actionBarDelegate.getNcfActionBar() : null;
    }

    @Override
    public void setBackIcon(int iconRes) {
        if (actionBarDelegate != null)
            actionBarDelegate.setBackIcon(iconRes);
    }

    @Override
    public void setActionBarColor(@ColorInt int color) {
        if (actionBarDelegate != null)
            actionBarDelegate.setActionBarColor(color);
    }

    /**
     * 延迟50ms后重新应用窗口风格
     */
    public void postApplyWindowStyle() {
        // Each call schedules another run 50 ms later; earlier posts are not cancelled, so
        // repeated calls style the window repeatedly.
        ThreadUtil.postDelayed(() -> applyWindowStyle(), 50);
    }

    /**
     * Styles immediately; postApplyWindowStyle is the delayed form.
     */
    public final void applyWindowStyle() {
        postApplyWindowStyleNow();
    }

    private void postApplyWindowStyleNow() {
        // Stops when the context does not resolve to an activity, leaving the window and status
        // bar untouched.
        Activity activity = UiUtils.getActivityFromContext(getContext());
        if (activity == null)
            return;
        if (hasActionBar() && isStatusBarColorSynced()) {
            actionBarDelegate.setActionBarColor(getStatusBarColor());
        }

        // With an image, the window is allowed to draw behind the system bars and gets the
        // drawable; otherwise a flat colour resource replaces the background. The flag is added
        // but never cleared here, so a later switch to the colour keeps it set.
        if (hasWindowBackgroundImage()) {
            Drawable draw = ResourcesCompat
                    .getDrawable(activity.getResources(), getWindowBackgroundRes(), null);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setBackgroundDrawable(draw);
        }
        else {
            activity.getWindow()
                    .setBackgroundDrawableResource(R.color.color_F6F7FA);
        }

        // The status bar is set on every run, whatever the toolbar state.
        StatusBarHelper.setStatusBar(activity, getStatusBarColor(), getStatusBarMode());
    }

    @ColorInt
    public int getStatusBarColor() {
        // Needs a non-null getContext(), so it is valid only while the fragment is attached.
        return getContext().getResources().getColor(R.color.color_F5F8FA);
    }

    public int getStatusBarMode() {
        return 1;
    }

    @Override
    public void setActionBarTitle(CharSequence title) {
        if (actionBarDelegate != null)
            actionBarDelegate.setActionBarTitle(title);
    }

    @Override
    public void showBackButton() {
        if (actionBarDelegate != null)
            actionBarDelegate.showBackButton();
    }

    @Override
    public void setMenuItems(NcfActionBar.Item... arry) {
        if (actionBarDelegate != null)
            actionBarDelegate.setMenuItems(arry);
    }

    @Override
    public void setOnMenuItemClickListener(NcfActionBar.OnMenuItemClickListener listener) {
        if (actionBarDelegate != null)
            actionBarDelegate.setOnMenuItemClickListener(listener);
    }

    @Override
    public void hideMenu() {
        if (actionBarDelegate != null)
            actionBarDelegate.hideMenu();
    }

    @Override
    public void showMenu() {
        if (actionBarDelegate != null)
            actionBarDelegate.showMenu();
    }

    @Override
    public void setMenuItemsWithLeft(int leftId, String leftText, NcfActionBar.Item... arry) {
        if (actionBarDelegate != null)
            actionBarDelegate.setMenuItemsWithLeft(leftId, leftText, arry);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Restyles only on becoming visible; becoming hidden leaves the window as the next visible
        // fragment or screen sets it.
        if (isVisibleToUser)
            postApplyWindowStyleNow();
    }
}
