/*
 * Walks a first-run user through the app with real touch events on a fixed screen configuration,
 * using AppDriver's await, next, start, started, type and smsCode. Each step finds a control by
 * visible text or by id and proves it lies fully on screen. It then taps the control's centre
 * through the root view, so a hidden, clipped or covered control fails the walk. The path runs
 * from the consent dialog and guide, through the start-up dialogs and the search, star and mine
 * tabs, to an SMS-code login and the message centre.
 */
package com.pelnotor.nicaifu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.tabs.TabLayout;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.message.view.MessageCenterActivity;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHVCodeActivity;
import com.pelnotor.nicaifu.ui.modules.mine.control.MineFragment;
import com.pelnotor.nicaifu.ui.modules.search.control.SearchActivity;
import com.pelnotor.nicaifu.ui.modules.star.view.StarFragment;
import com.pelnotor.nicaifu.ui.welcome.GuideAct;
import com.pelnotor.nicaifu.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountPrefs;

/** A new user's way in, by finger taps on a 360 x 740 dp phone, from the launcher to the screens within three taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends AppDriver {

    /** A finger tap at the control's centre, sent to its window: the control must show, lie on the screen and get the tap. */
    static void touch(View control) {
        // The failure label names the control and the root's size in pixels, to show which layout
        // a failure happened on.
        String name = control + " " + control.getRootView().getWidth() + "x" + control.getRootView().getHeight();
        // The control's global visible rect must lie inside the root and match the control's full
        // size, so a partly clipped or scrolled-off control fails.
        assertTrue("0 px: " + name, control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        Rect place = new Rect();
        assertTrue("off the screen: " + name, control.getGlobalVisibleRect(place)
                && new Rect(0, 0, control.getRootView().getWidth(), control.getRootView().getHeight()).contains(place)
                && place.width() == control.getWidth() && place.height() == control.getHeight());
        boolean[] clicked = new boolean[1];
        // View.performClick sends a TYPE_VIEW_CLICKED accessibility event. Catching it here shows
        // that this control, not a neighbour or an overlay, handled the tap.
        control.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
            }
        });
        int[] at = new int[2];
        // Window coordinates are used because the events go to the root view's dispatchTouchEvent.
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        // A down and an up at the same point 50 ms apart is far shorter than the long-press
        // timeout, so it counts as a tap.
        long t = SystemClock.uptimeMillis();
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click itself is posted to the main thread after the up event, so queued work has to
        // run before clicked can be set.
        shadowOf(Looper.getMainLooper()).idle();
        // The test delegate is removed before the assertion, so the control does not keep it.
        control.setAccessibilityDelegate(null);
        assertTrue("not reached by a touch: " + name, clicked[0]);
    }

    /** The control that shows the text: the text itself or the nearest parent that takes taps. */
    static View control(View root, String text) {
        // Polls until find locates the text somewhere under root.
        await(() -> find(root, text) != null);
        View view = find(root, text);
        // Climbs parents until one takes taps, since the view holding the text may not be
        // clickable itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    static Dialog dialogShowing(String text) {
        // Waits until the newest dialog is showing and contains the text, then returns that
        // dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newUserReachesEachScreenByTouch() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The consent dialog, the guide's skip button and MainActivity's start-up dialogs are
        // dismissed in the order they appear.
        touch(control(dialogShowing("同意").getWindow().getDecorView(), "同意"));
        touch(next(GuideAct.class).skipButton);
        ActivityController<MainActivity> shown = start(MainActivity.class);
        MainActivity main = shown.get();
        touch(control(dialogShowing("以后再说").getWindow().getDecorView(), "以后再说"));
        touch(control(dialogShowing("我已知悉").getWindow().getDecorView(), "我已知悉"));
        // The last start-up dialog is found by its close button, not by text.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.notice_close) != null);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.notice_close));

        touch(main.findViewById(R.id.iv_new_home_search_icon));
        started(SearchActivity.class);
        View tabs = main.findViewById(R.id.bottom_tab);
        touch(control(tabs, "星球"));
        await(() -> main.getCurrentFragment() instanceof StarFragment);
        TabLayout starTabs = main.findViewById(R.id.tl_star_module);
        touch(control(starTabs, "直播"));
        // The selected tab index must now be 1, the tab just tapped.
        assertEquals(1, starTabs.getSelectedTabPosition());
        touch(control(tabs, "我的"));
        await(() -> main.getCurrentFragment() instanceof MineFragment);

        touch(main.findViewById(R.id.layout_un_login));
        SHMobileLoginActivity login = next(SHMobileLoginActivity.class);
        type(login, R.id.edit_number, "13800000002");
        touch(login.findViewById(R.id.img_check));
        touch(login.findViewById(R.id.tv_get_code));
        SHVCodeActivity code = next(SHVCodeActivity.class);
        type(code, R.id.codeEditView, smsCode("13800000002"));
        await(() -> "13800000002".equals(AccountPrefs.getPhoneNumber()));
        shown.pause().resume(); // the main screen shown again once the login screens close
        // The message icon is waited for after login, because touch fails on a control that is not
        // shown.
        await(() -> main.findViewById(R.id.img_message).isShown());
        touch(main.findViewById(R.id.img_message));
        started(MessageCenterActivity.class);
    }
}
