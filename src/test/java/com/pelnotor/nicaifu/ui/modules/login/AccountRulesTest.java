/*
 * Checks the login screen's refusals, driven through AppDriver against the server replacement.
 * Each test starts on the Mine tab's login screen with img_check ticked, then types a number and
 * asks for a code. A wrong SMS code must clear the code field, show the error toast and leave no
 * session. An empty number must only show a toast and start nothing. An unregistered number must
 * bring up a slider dialog, and finishing the slide hands the number, grouped with spaces, to the
 * registration screen.
 */
package com.pelnotor.nicaifu.ui.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHRegisterActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHVCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountPrefs;

/** The login screen's rules: a wrong code, an empty number, a number that is not registered. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest extends AppDriver {
    private SHMobileLoginActivity login;

    @Before
    public void openLogin() {
        // Every test begins here, so each one runs from the same logged-out login screen;
        // AppDriver.logIn also ticks img_check before it asks for a code.
        click(mineTab().get(), R.id.layout_un_login);
        login = next(SHMobileLoginActivity.class);
        click(login, R.id.img_check);
    }

    @Test
    public void wrongSmsCodeIsRefusedAndCleared() {
        type(login, R.id.edit_number, "13800000001");
        click(login, R.id.tv_get_code);
        SHVCodeActivity code = next(SHVCodeActivity.class);
        // smsCode waits for the code line in the server log and then empties the log.
        String right = smsCode("13800000001");
        // Types whichever of two codes differs from the real one, so the code is wrong whatever
        // the server drew: if the real code is 000000, 111111 is typed instead.
        type(code, R.id.codeEditView, right.equals("000000") ? "111111" : "000000");
        TextView field = code.findViewById(R.id.codeEditView);
        // The field is emptied only after the server's answer has been handled, so the toast and
        // session checks below run after that answer.
        await(() -> field.getText().length() == 0);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountPrefs.hasSession());
    }

    @Test
    public void emptyMobileSendsNothing() {
        click(login, R.id.tv_get_code);
        assertEquals("手机号格式有误，请检查并重新输入", ShadowToast.getTextOfLatestToast());
        // No intent at all may be queued, so the code screen is never opened for an empty number.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unregisteredMobileSlidesOnToRegistration() {
        type(login, R.id.edit_number, "13900000008");
        click(login, R.id.tv_get_code);
        // Waits for a dialog that has the layout_slide view, not just any dialog, because the
        // slider comes only after the server answers about the number.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.layout_slide) != null);
        Dialog slider = ShadowDialog.getLatestDialog();
        View handle = slider.findViewById(R.id.layout_slide);
        long t = SystemClock.uptimeMillis();
        // Down at x 0, then a move and an up at x 5000, far past the handle's track, so the slide
        // counts as complete. All three events share the time t.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 5000}, {MotionEvent.ACTION_UP, 5000}}) {
            handle.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], 10, 0));
        }
        SHRegisterActivity register = next(SHRegisterActivity.class);
        // The registration screen shows the eleven digits it was given, grouped 3-4-4 with spaces.
        assertEquals("139 0000 0008", ((TextView) register.findViewById(R.id.edit_number)).getText().toString());
    }
}
