package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;
import kotlin.time.ExperimentalTime;
import kotlin.time.Instant;
import kotlin.time.TimeMark;
import kotlin.time.TimeSource;

import org.jetbrains.annotations.NotNull;

public final class TimeSourceKt {
    /**
     * Returns a clock that starts at {@code origin} and advances by the time elapsed on the given time source.
     */
    @SinceKotlin(version = "2.2")
    @JvmName(name = "fromTimeSource")
    @ExperimentalTime
    @NotNull
    public static final ClockSource fromTimeSource(@NotNull TimeSource timeSource, @NotNull Instant origin) {
        return new ClockSource() {
            // The mark is taken once, when the clock is created. origin matches that moment, and
            // each now() adds the time elapsed since then.
            public final TimeMark mark = timeSource.markNow();

            @Override
            public Instant now() {
                return origin.plus_LRDsOJo(this.mark.a());
            }
        };
    }
}
