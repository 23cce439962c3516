/*
 * Wraps one NcfActionBar, held in actionBar and set by attach. Each method checks for a null bar
 * and then forwards to the matching NcfActionBar call, so a screen can call them before a bar is
 * attached, or without one. Some methods are aliases (setActionBarTitle, hideMenuItems,
 * showMenuItems). Two of them build items: setMenuRes from a menu resource and addJsonMenuItem
 * from a JSON string.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.pelnotor.nicaifu.framework.ui.widgets.NcfActionBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Does the title-bar work of a screen on its {@link NcfActionBar}; every call is ignored until a
 * bar is attached.
 */
public class ActionBarDelegate {

    /**
     * Fixed id of the JSON item, so that a later addJsonMenuItem finds and replaces the previous
     * one.
     */
    public static final int ID_JSON_ITEM = 700;

    public NcfActionBar actionBar;
    /**
     * Starts true, and nothing in this class changes it.
     */
    public boolean statusBarColorSynced = true;

    public void attach(NcfActionBar actionBar) {
        // Can be called again to switch bars, or with null to make every call a no-op.
        this.actionBar = actionBar;
    }

    public NcfActionBar getNcfActionBar() {
        return actionBar;
    }

    public boolean hasActionBar() {
        return actionBar != null;
    }

    public boolean isStatusBarColorSynced() {
        return statusBarColorSynced;
    }

    public void setOnMenuItemClickListener(NcfActionBar.OnMenuItemClickListener listener) {
        if (actionBar != null) actionBar.setOnMenuItemClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        if (actionBar != null) actionBar.setTitle(title);
    }

    public void setActionBarTitle(CharSequence title) {
        setTitle(title);
    }

    public void hideActionBar() {
        if (actionBar != null) actionBar.setVisibility(View.GONE);
    }

    public void showActionBar() {
        if (actionBar != null) actionBar.setVisibility(View.VISIBLE);
    }

    public void showTips(CharSequence tips, int maxDuration) {
        // Plain tips use status 0; showStatusTips passes its own status.
        if (actionBar != null) actionBar.showTips(tips, 0, maxDuration);
    }

    public void showStatusTips(int status, String tipsTitle, int ms) {
        if (actionBar != null) actionBar.showTips(tipsTitle, status, ms);
    }

    public void hideDivider() {
        if (actionBar != null) actionBar.setDividerVisible(false);
    }

    public void showDivider() {
        if (actionBar != null) actionBar.setDividerVisible(true);
    }

    public void setActionBarBackground(ColorDrawable colorDrawable) {
        // Only the drawable's color is passed on.
        if (actionBar != null) actionBar.setActionBarBackground(colorDrawable.getColor());
    }

    public void setActionBarColor(int color) {
        if (actionBar != null) actionBar.setActionBarBackground(color);
    }

    public void setRightTitle(int titleId, String title, CharSequence rightTitle) {
        // Sets the main title through setTitle first, then the right text.
        setTitle(title);
        if (actionBar != null) actionBar.setRightText(titleId, rightTitle);
    }

    public void setRightText(int titleId, String title) {
        if (actionBar != null) actionBar.setRightText(titleId, title);
    }

    public void hideRightText() {
        if (actionBar != null) actionBar.hideRightText();
    }

    public void setRightClickListener(View.OnClickListener listener) {
        if (actionBar != null) actionBar.setRightClickListener(listener);
    }

    public void setBackIcon(int iconRes) {
        if (actionBar != null) actionBar.setBackIcon(iconRes);
    }

    public void showBackButton() {
        if (actionBar != null) actionBar.setBackVisible(true);
    }

    public void hideBackButton() {
        if (actionBar != null) actionBar.setBackVisible(false);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        if (actionBar != null) actionBar.setBackClickListener(listener);
    }

    public void setMenuItems(NcfActionBar.Item... items) {
        if (actionBar != null) actionBar.setMenuItems(items);
    }

    public void setMenuItemsWithLeft(int leftId, String leftText, NcfActionBar.Item... items) {
        if (actionBar != null) {
            // The left text and the items are set together, and neither is set without a bar.
            actionBar.setLeftText(leftId, leftText);
            actionBar.setMenuItems(items);
        }
    }

    public void hideMenu() {
        if (actionBar != null) actionBar.setMenuVisible(false);
    }

    public void showMenu() {
        if (actionBar != null) actionBar.setMenuVisible(true);
    }

    public void hideMenuItems() {
        hideMenu();
    }

    public void showMenuItems() {
        showMenu();
    }

    /**
     * The items of a menu resource, as text items.
     */
    public void setMenuRes(int menuRes) {
        if (actionBar == null) return;
        // The PopupMenu is never shown; it only inflates the resource into a Menu.
        PopupMenu popup = new PopupMenu(actionBar.getContext(), actionBar);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        NcfActionBar.Item[] items = new NcfActionBar.Item[menu.size()];
        for (int i = 0; i < menu.size(); i++) {
            MenuItem m = menu.getItem(i);
            // Each item keeps its id and title, and icons and other attributes are dropped. The
            // result replaces the bar's items.
            items[i] = new NcfActionBar.TextItem(m.getItemId(), m.getTitle());
        }
        actionBar.setMenuItems(items);
    }

    /**
     * Adds a text item named by the "name" of the JSON; its click goes to the given listener.
     */
    public void addJsonMenuItem(String json, View.OnClickListener listener) {
        if (actionBar == null) return;
        try {
            // The item is built before anything is removed, so invalid JSON or a missing name
            // throws here and leaves the bar as it was.
            NcfActionBar.TextItem item = new NcfActionBar.TextItem(ID_JSON_ITEM, new JSONObject(json).getString("name"));
            item.clickListener = listener;
            // Removing first keeps at most one JSON item; the new one is added at index 0.
            actionBar.removeItem(ID_JSON_ITEM);
            actionBar.addItem(item, 0);
        } catch (JSONException e) {
            // A failure is only logged; the caller is not told.
            AppLogger.error("ActionBarDelegate", "bad menu json: " + e.getMessage());
        }
    }
}
