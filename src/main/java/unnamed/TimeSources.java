/*
 * Creates a WhileSubscribedStarted from two long timeouts, each passed through Duration.y. A
 * mask-driven variant substitutes Duration.b values for omitted arguments.
 */
package unnamed;

import kotlin.time.Duration;

import org.jetbrains.annotations.NotNull;

/**
 * Factory methods that build a subscription-driven {@link SharingStarted} from two durations.
 */
public final class TimeSources {
    @NotNull
    public static final SharingStarted create(@NotNull SharingStarted.Companion companion, long stopTimeout, long replayExpiration) {
        return new WhileSubscribedStarted(Duration.y(stopTimeout), Duration.y(replayExpiration));
    }

    public static /* synthetic */ SharingStarted create$default(SharingStarted.Companion companion, long stopTimeout, long replayExpiration, int mask, Object unused) {
        // Bit 1 of mask swaps stopTimeout for Duration.b.T() and bit 2 swaps replayExpiration for
        // Duration.b.n(). Mask 3 replaces both; mask 2 replaces only replayExpiration.
        return create(companion, (mask & 1) != 0 ? Duration.b.T() : stopTimeout, (mask & 2) != 0 ? Duration.b.n() : replayExpiration);
    }
}
