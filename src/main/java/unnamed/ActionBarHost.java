/*
 * Contract for screens that own the app's title bar. Each method here has a counterpart with the
 * same signature in ActionBarDelegate, so a host can forward each call to one.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.pelnotor.nicaifu.framework.ui.widgets.NcfActionBar;

/**
 * A screen with the app's title bar ({@link NcfActionBar}).
 */
public interface ActionBarHost {

    void setTitle(CharSequence title);

    boolean hasActionBar();

    void hideActionBar();

    void showActionBar();

    void showTips(CharSequence tips, int maxDuration);

    /**
     * Like showTips, but with a status value and a display time in ms.
     */
    void showStatusTips(int status, String tipsTitle, int ms);

    void hideDivider();

    void showDivider();

    void setActionBarBackground(ColorDrawable colorDrawable);

    void setRightTitle(int titleId, String title, CharSequence rightTitle);

    void hideRightText();

    void setRightText(int titleId, String title);

    boolean isStatusBarColorSynced();

    NcfActionBar getNcfActionBar();

    void setBackIcon(int iconRes);

    void setActionBarColor(int color);

    void setActionBarTitle(CharSequence title);

    void showBackButton();

    void setMenuItems(NcfActionBar.Item... items);

    void setOnMenuItemClickListener(NcfActionBar.OnMenuItemClickListener listener);

    void hideMenu();

    void showMenu();

    /**
     * Sets the left text and the menu items in one call.
     */
    void setMenuItemsWithLeft(int leftId, String leftText, NcfActionBar.Item... items);
}
