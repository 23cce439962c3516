package unnamed;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action at most once per window: calls within windowMillis of the last run are dropped.
 */
public class Throttle {

    public final long windowMillis;
    private long lastRun = -1;

    public Throttle(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public synchronized boolean run(Function0<Unit> action) {
        long now = SystemClock.elapsedRealtime();
        if (lastRun >= 0 && now - lastRun < windowMillis) {
            return false;
        }
        lastRun = now;
        action.invoke();
        return true;
    }
}
