package com.pelnotor.nicaifu.ui.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.webview.model.RunJavaScript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UrlBuilder;

/**
 * Job: the fund page as an embedded web page (FundWebViewFragment in its host screen) loads the
 * fund URL under its title with the page bridge in place.
 */
@RunWith(RobolectricTestRunner.class)
public class FundWebViewFragmentTest {

    @Test
    public void fundPageLoadsWithTitleAndBridge() {
        FundWebviewActivity activity = Robolectric.buildActivity(FundWebviewActivity.class).setup().get();
        FundWebViewFragment fragment = (FundWebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(UrlBuilder.fundUrl, shadowOf(fragment.getWebView()).getLastLoadedUrl());
        assertEquals("基金", fragment.getNcfActionBar().getTitle().toString());
        assertTrue(shadowOf(fragment.getWebView()).getJavascriptInterface("nicaifuJs") instanceof RunJavaScript);
    }
}
