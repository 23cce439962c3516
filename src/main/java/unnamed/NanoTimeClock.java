/*
 * Singleton clock read from System.nanoTime, which suits only measuring elapsed intervals.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NanoTimeClock extends Clock {
    @NotNull public static final NanoTimeClock INSTANCE = new NanoTimeClock();
    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
