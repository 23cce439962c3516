/*
 * Opens a screen that holds one FundWebViewFragment. The fragment gets a fixed title, the fund URL
 * from UrlBuilder and the back button turned on. start launches the screen with no extras, so the
 * activity supplies all of the fragment's settings itself.
 */
package com.pelnotor.nicaifu.ui.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.BaseActivity;

import unnamed.UrlBuilder;

public class FundWebviewActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncf_activity_base_fragment);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing fragment, and replacing it again would rebuild the page.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction t = fm.beginTransaction();
            Fragment webViewFragment = new FundWebViewFragment();
            Bundle b = new Bundle();
            b.putString("title", "基金");
            b.putString("mUrl", UrlBuilder.fundUrl);
            // SHOW_SEARCH_KEY is not set, so the fragment's showSearch stays false.
            b.putBoolean(FundWebViewFragment.SHOW_BACK_KEY, true);
            webViewFragment.setArguments(b);
            t.replace(R.id.content, webViewFragment);
            t.commit();
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FundWebviewActivity.class);
        context.startActivity(starter);
    }
}
