/*
 * Drives a bare NcfActivity subclass through Robolectric's lifecycle to check the gesture-lock
 * session. The unlock hook runs once on the first setup. Going to the background for longer than
 * the check delay marks the app locked, and coming back then runs the hook a second time. A stop
 * followed at once by a start leaves the count unchanged.
 */
package com.pelnotor.nicaifu.framework.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnotor.nicaifu.framework.NcfApplication;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LockPatternHelper;

/**
 * Job: once the app has gone to the background, the gesture lock is asked for again when a
 * screen returns (NcfActivity's session check with the lock-pattern interval).
 */
@RunWith(RobolectricTestRunner.class)
public class NcfActivityTest {

    public static class Screen extends NcfActivity {
        /**
         * Counts how many times the base class reports a completed unlock.
         */
        int unlocks;

        @Override
        public void onUnlocked() {
            unlocks++;
        }
    }

    @Test
    public void backgroundLocksAndReturnUnlocksOnce() {
        NcfApplication.setUnlocked(false);
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertEquals(1, screen.unlocks);
        // A pattern drawn one second ago is not yet due. The later assertion therefore shows that
        // going to the background is what makes it due.
        LockPatternHelper.lastPatternTime = System.currentTimeMillis() - 1000;
        assertFalse(LockPatternHelper.isPatternIntervalExceeded());

        controller.pause().stop();
        // Advances the main looper by 600 ms, so the delayed background check posted on stop has
        // run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(NcfApplication.isUnlocked());
        assertTrue("the pattern is due again", LockPatternHelper.isPatternIntervalExceeded());

        controller.start().resume();
        assertEquals(2, screen.unlocks);
        controller.pause().stop().start();
        assertEquals("returning within the check delay asks nothing", 2, screen.unlocks);
    }
}
