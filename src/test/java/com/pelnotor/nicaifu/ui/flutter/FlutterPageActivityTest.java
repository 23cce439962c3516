package com.pelnotor.nicaifu.ui.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelnotor.nicaifu.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: the Flutter host page opens with its route and page URL, and a link the page sends over
 * its message channel opens the in-app web page.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPageActivityTest {

    @Test
    public void pageOpensAndRoutesLinksFromItsChannel() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterPageActivity.Companion.openPage(from, "https://m.appsite.example/flutter");
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("/?mode=release", intent.getStringExtra("route"));
        assertEquals("https://m.appsite.example/flutter", intent.getStringExtra(FlutterPageActivity.EXTRA_URL));

        ActivityController<FlutterPageActivity> controller = Robolectric.buildActivity(FlutterPageActivity.class, intent).setup();
        FlutterPageActivity page = controller.get();
        boolean[] answered = {false};
        BasicMessageBridge.dispatchMessage(BasicMessageBridge.EngineScope.ACTIVITY, page.activityId,
                "{\"messageType\":\"openUrl\",\"data\":{\"url\":\"https://m.appsite.example/detail\"}}",
                reply -> answered[0] = true);
        assertTrue("the page's message is answered", answered[0]);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.appsite.example/detail", opened.getStringExtra("mUrl"));

        // a SaveImg request without its data saves nothing and leaves no loading dialog up
        BasicMessageBridge.dispatchMessage(BasicMessageBridge.EngineScope.ACTIVITY, page.activityId,
                "{\"messageType\":\"postNativeMessage\",\"data\":{\"data\":\"{\\\"actionName\\\":\\\"SaveImg\\\"}\"}}", reply -> { });
        assertFalse(page.getLoadingDialog().isShowing());
        // the system rebuilding the page releases the old page's channel
        controller.recreate();
        assertFalse(BasicMessageBridge.activityChannels.containsKey(page.activityId));
        assertTrue(BasicMessageBridge.activityChannels.containsKey(controller.get().activityId));
    }
}
