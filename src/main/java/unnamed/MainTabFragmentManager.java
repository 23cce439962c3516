package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnotor.nicaifu.ui.base.bottomtab.TabBarConfig;
import com.pelnotor.nicaifu.ui.fund.FundWebViewFragment;
import com.pelnotor.nicaifu.ui.modules.mine.control.MineFragment;
import com.pelnotor.nicaifu.ui.modules.star.view.StarFragment;
import com.pelnotor.nicaifu.ui.newhome.ui.NewHomeFragment;
import com.pelnotor.nicaifu.ui.webview.WebViewFragment;

/**
 * The fragments of the main screen's bottom tabs, by tab ID: 10 new home, 13 fund web page,
 * 14 star, 1 mine, 11 the configured web page. Each is made when its tab is first shown and then
 * kept; showing one hides the others.
 */
public class MainTabFragmentManager {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private Bundle webArguments;
    private Fragment current;

    public MainTabFragmentManager(FragmentManager fragmentManager, View container) {
        this.fragmentManager = fragmentManager;
        this.containerId = container.getId();
    }

    /** The web tabs share ID 11, so the first one added is the one shown. */
    public void addWebTab(Bundle arguments) {
        if (webArguments == null) {
            webArguments = arguments;
        }
    }

    public Fragment getCurrentFragment() {
        return current;
    }

    /** Shows the tab's fragment and returns it; a tab with no fragment leaves the current one. */
    public Fragment getFragment(int tabId) {
        String tag = "main_tab_" + tabId;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = create(tabId);
            if (fragment == null) {
                return current;
            }
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment other : fragmentManager.getFragments()) {
            if (other != fragment && other.getId() == containerId) {
                transaction.hide(other);
                other.setUserVisibleHint(false);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        transaction.commitNowAllowingStateLoss();
        fragment.setUserVisibleHint(true);
        current = fragment;
        return fragment;
    }

    private Fragment create(int tabId) {
        Bundle arguments = new Bundle();
        Fragment fragment;
        if (tabId == 10) {
            return new NewHomeFragment();
        } else if (tabId == 13) {
            String page = TabBarConfig.getPageByType("fund");
            arguments.putString(WebViewFragment.TITLE_KEY, "基金");
            arguments.putString(WebViewFragment.URL_KEY, TextUtils.isEmpty(page) ? UrlBuilder.fundUrl : page);
            fragment = new FundWebViewFragment();
        } else if (tabId == 14) {
            return StarFragment.newInstance();
        } else if (tabId == 1) {
            return new MineFragment();
        } else if (tabId == 11 && webArguments != null) {
            arguments = webArguments;
            fragment = new WebViewFragment();
        } else {
            return null;
        }
        fragment.setArguments(arguments);
        return fragment;
    }
}
