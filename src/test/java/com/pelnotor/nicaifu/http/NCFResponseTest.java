/*
 * Runs the app against AppDriver's test server and checks how answers that end a session are
 * handled. The first test logs in and ends the session on the server with a raw request carrying
 * the app's cookies. After a restart it expects a dialog whose OK button leads back to
 * MainActivity with no session. The second test plants stale cookies and expects the mobile login
 * screen at start.
 */
package com.pelnotor.nicaifu.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountPrefs;
import unnamed.HttpClientProvider;

/**
 * The old-envelope answers that end a login, met by the coupon tip's request on the program's
 * start: forced logout (102017) and an expired session (102003).
 */
@RunWith(RobolectricTestRunner.class)
public class NCFResponseTest extends AppDriver {

    @Test
    public void sessionEndedElsewhereForcesLogout() throws IOException {
        logIn(mineTab().get(), "13800000001");
        // A separate HttpURLConnection bypasses the app's client, so only the server learns that
        // the session ended; the app still holds its session.
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + "mgw/api/v1/login/loginOut").openConnection();
        other.setRequestMethod("POST");
        // Both session ids are sent as cookies, so the server can find and close this login.
        other.setRequestProperty("Cookie", "NCFTCK=" + AccountPrefs.getSessionId() + "; SessTCK=" + AccountPrefs.getSessionIdNew());
        assertEquals(200, other.getResponseCode());

        startApp();
        // Polls until NCFResponse reports that its dialog is showing.
        await(() -> NCFResponse.dialogShowing);
        // Several dialogs may be open after start. The logout notice is picked out as the one
        // holding the custom OK button.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.custom_dialog_ok_btn) != null).findFirst().get();
        assertEquals("您的账号已退出登录，请重新登录", ((TextView) dialog.findViewById(R.id.title_dialog_title)).getText().toString());
        click(dialog.getWindow().getDecorView(), R.id.custom_dialog_ok_btn);
        next(MainActivity.class);
        assertFalse(AccountPrefs.hasSession());
        // guideEnabled being set afterwards shows that answers arriving after the forced logout
        // are still processed.
        assertTrue("later answers still arrive", AccountPrefs.guideEnabled);
    }

    @Test
    public void expiredSessionRefreshesUserThenAsksToLogIn() {
        HttpUrl url = HttpUrl.get(server.url());
        // The cookies go straight into the shared OkHttp client's jar, so the app's first request
        // carries a session id the server no longer knows.
        HttpClientProvider.getClient().cookieJar().saveFromResponse(url, Arrays.asList(
                Cookie.parse(url, "NCFLG=1"), Cookie.parse(url, "NCFTCK=expired"))); // kept from a session the server no longer has
        startApp();
        next(SHMobileLoginActivity.class);
        assertFalse(AccountPrefs.hasSession());
    }
}
