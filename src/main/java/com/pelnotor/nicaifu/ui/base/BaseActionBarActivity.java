/*
 * Gives activities a title bar. Once the content view exists, it looks up the toolbar, wraps it in
 * an ActionBarDelegate, routes the delegate's menu clicks back here and then applies the
 * status-bar style. Most ActionBarHost methods forward to the delegate and do nothing when the
 * layout had no toolbar, so calls made before onContentViewReady, or on screens without a toolbar,
 * are dropped. Subclasses tune the look by overriding getStatusBarColor and getStatusBarMode. Menu
 * items described as JSON route to a page through AppLinkRouter when tapped.
 */
package com.pelnotor.nicaifu.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;

import com.pelnotor.nicaifu.framework.R;
import com.pelnotor.nicaifu.framework.ui.base.NcfActivity;
import com.pelnotor.nicaifu.framework.ui.widgets.NcfActionBar;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;
import com.pelnotor.nicaifu.ui.welcome.WelcomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionBarDelegate;
import unnamed.ActionBarHost;
import unnamed.AppLinkRouter;
import unnamed.StatusBarHelper;

/**
 * Activity维护TitleBar基类
 */
public class BaseActionBarActivity extends NcfActivity implements ActionBarHost, NcfActionBar.OnMenuItemClickListener {
    /**
     * Null until onContentViewReady finds a toolbar, and stays null on layouts without one; the
     * forwarding methods check it, but addJsonMenuItem does not.
     */
    public ActionBarDelegate actionBarDelegate;

    @Override
    public void onBeforeExit() {
        super.onBeforeExit();
        // Resets the back icon on exit; this has no effect when there is no delegate.
        setBackIcon(R.drawable.ncf_img_back);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The superclass call updates the activity title even when there is no toolbar; the
        // delegate then updates the toolbar text.
        super.setTitle(title);
        if (actionBarDelegate != null)
            actionBarDelegate.setTitle(title);
    }

    @Override
    public void onContentViewReady() {
        super.onContentViewReady();
        // Looked up only after the content view is set, because findViewById finds nothing before
        // that.
        NcfActionBar actionBar = (NcfActionBar) findViewById(R.id.toolbar);
        if (actionBar != null) {
            actionBarDelegate = new ActionBarDelegate();
            actionBarDelegate.attach(actionBar);
            actionBarDelegate.setOnMenuItemClickListener(this);
            actionBarDelegate.showBackButton();
            actionBarDelegate.hideRightText();
        }
        // Runs whether or not a toolbar was found, so the status bar is styled on every screen
        // except WelcomeActivity.
        applyStatusBarStyle();
    }

    /**
     * 状态栏风格
     */
    public int getStatusBarMode() {
        return 1;
    }

    @Override
    public void onMenuItemClick(View v, NcfActionBar.Item item) {
        // 500: 返回, 503: 关闭
        if (item.getId() == 500) {
            // Id 500 goes through onBackPressed, so the activity's back handling runs; 503 calls
            // finish directly and skips that handling.
            onBackPressed();
        } else if (item.getId() == 503) {
            finish();
        }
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

    public final void applyStatusBarStyle() {
        // The class must match exactly: WelcomeActivity keeps its own status bar, but a subclass
        // of it would still be styled.
        if (getClass() == WelcomeActivity.class)
            return;

        // The toolbar takes the status-bar colour only when the delegate reports syncing; the
        // status bar itself is set either way.
        if (hasActionBar() && isStatusBarColorSynced()) {
            actionBarDelegate.setActionBarColor(getStatusBarColor());
        }
        StatusBarHelper.setStatusBar(this, getStatusBarColor(), getStatusBarMode());
    }

    @Override
    public void showStatusTips(int status, String tipsTitle, int ms) {
        if (actionBarDelegate != null)
            actionBarDelegate.showStatusTips(status, tipsTitle, ms);
    }

    @ColorInt
    public int getStatusBarColor() {
        // White by default; an override changes the status bar and, when syncing is on, the
        // toolbar too.
        return Color.WHITE;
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
        // The status bar is recoloured even without a toolbar, unlike the other forwarding
        // methods.
        StatusBarHelper.setStatusBar(this, color, getStatusBarMode());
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


    public void addJsonMenuItemOnUiThread(final String json) {
        if (actionBarDelegate != null) {
            // The null check runs on the caller's thread, and the view work is posted to the UI
            // thread.
            runOnUiThread(() -> addJsonMenuItem(json));
        }
    }

    /**
     * Requires a non-null actionBarDelegate and the UI thread, so call it only after
     * onContentViewReady has found a toolbar, or use addJsonMenuItemOnUiThread instead.
     */
    public final void addJsonMenuItem(final String json) {
        actionBarDelegate.addJsonMenuItem(json, v -> {
            // The same JSON string is captured for click time, so the tapped item routes with the
            // name and url it was created from.
            openJsonWebPage(json, v);
        });
    }

    public final void openJsonWebPage(final String menuJson, View v) {
        try {
            // Expects an object with string keys name and url; bad JSON or a missing key throws
            // JSONException, which is printed, and no navigation happens.
            final JSONObject json = new JSONObject(menuJson);
            final String name = json.getString("name");
            String url = json.getString("url");
            // Set before routing, so it is already true when the router runs; nothing here resets
            // it afterwards.
            WebViewActivity.fromActionBarMenu = true;
            AppLinkRouter.routeUrl(this, name, url, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏ActionBar item
     */
    public void hideActionBarItems() {
        if (actionBarDelegate != null) {
            actionBarDelegate.hideMenuItems();
        }
    }

    /**
     * 显示ActionBar item
     */
    public void showActionBarItems() {
        if (actionBarDelegate != null) {
            actionBarDelegate.showMenuItems();
        }
    }

    public void setActionBarBackListener(View.OnClickListener listener) {
        if (actionBarDelegate != null) {
            actionBarDelegate.setBackClickListener(listener);
        }
    }

    public void setActionBarRightListener(View.OnClickListener listener) {
        if (actionBarDelegate != null) {
            actionBarDelegate.setRightClickListener(listener);
        }
    }

    public void setActionBarMenuRes(int menuRes) {
        if (actionBarDelegate != null) {
            actionBarDelegate.setMenuRes(menuRes);
        }
    }

    public void hideActionBarBack() {
        if (actionBarDelegate != null) {
            actionBarDelegate.hideBackButton();
        }
    }

    /** The title bar of a plain screen: its back icon and title. */
    public void setupActionBar(int backIcon, CharSequence title) {
        // Both calls reach the toolbar only through the delegate, so before a toolbar is attached
        // only the activity title from super.setTitle takes effect.
        setBackIcon(backIcon);
        setTitle(title);
    }
}
