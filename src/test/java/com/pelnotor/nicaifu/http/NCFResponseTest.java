package com.pelnotor.nicaifu.http;

import static com.pelnotor.nicaifu.ui.modules.login.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.base.bottomtab.CouponNoticeModel;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountPrefs;
import unnamed.ApiService2;
import unnamed.CommonRequestParams;
import unnamed.RequestHandler;

/** The old-envelope answers that end a login: forced logout (102017) and an expired session (102003). */
@RunWith(RobolectricTestRunner.class)
public class NCFResponseTest extends AppDriver {

    private static void queryCoupons(Context context) {
        new RequestHandler<CouponNoticeModel>().execute(ApiService2.getApi().queryCouponNotice(new CommonRequestParams().build()),
                new NCFResponse<CouponNoticeModel>(context));
    }

    @Test
    public void sessionEndedElsewhereForcesLogout() throws IOException {
        MainActivity main = mineTab().get();
        logIn(main, "13800000001");
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + "mgw/api/v1/login/loginOut").openConnection();
        other.setRequestMethod("POST");
        other.setRequestProperty("Cookie", "NCFTCK=" + AccountPrefs.getSessionId() + "; SessTCK=" + AccountPrefs.getSessionIdNew());
        assertEquals(200, other.getResponseCode());

        queryCoupons(main);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok_btn) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账号已退出登录，请重新登录", ((TextView) dialog.findViewById(R.id.title_dialog_title)).getText().toString());
        click(dialog.getWindow().getDecorView(), R.id.custom_dialog_ok_btn);
        next(MainActivity.class);
        assertFalse(AccountPrefs.hasSession());
        assertTrue("later answers still arrive", AccountPrefs.guideEnabled);
    }

    @Test
    public void expiredSessionRefreshesUserThenAsksToLogIn() {
        MainActivity main = mineTab().get();
        AccountPrefs.setSessionId("expired");
        queryCoupons(main);
        next(SHMobileLoginActivity.class);
        assertFalse(AccountPrefs.hasSession());
    }
}
