package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

import org.jetbrains.annotations.NotNull;

/**
 * Strategy that decides, from the number of subscribers, when sharing is started and stopped.
 * Use the {@link Companion} to get an instance of this interface.
 */
public interface SharingStarted {
    /**
     * The same singleton as Companion.INSTANCE.
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Transforms a stream of subscriptionCount values into a stream of sharing [SharingCommand] commands.
     */
    @NotNull
    public Flow<SharingCommand> commandsFor(@NotNull StateFlow<Integer> subscriptionCount);

    /**
     * Holder of the predefined strategies and the factory for timed strategies.
     */
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        @NotNull
        public static final SharingStarted EAGERLY = new StartedEagerly();
        @NotNull
        public static final SharingStarted LAZILY = new StartedLazily();

        /**
         * Returns the shared eager strategy instance.
         */
        @NotNull
        public final SharingStarted startEagerly() { return EAGERLY; }

        /**
         * Returns the shared lazy strategy instance.
         */
        @NotNull
        public final SharingStarted startLazily() { return LAZILY; }

        /**
         * Creates a strategy with the given stop timeout and replay expiration.
         */
        @NotNull
        public final SharingStarted create(long stopTimeoutMillis, long replayExpirationMillis) {
            // Each call returns a new instance, with no caching by the arguments.
            return new TimeSourceImpl(stopTimeoutMillis, replayExpirationMillis);
        }

        /**
         * Calls {@link #create} on the companion, using 0 for the stop timeout when bit 1 of the mask
         * is set and Long.MAX_VALUE for the replay expiration when bit 2 is set.
         */
        public static SharingStarted createWithDefaults(Companion companion, long stopTimeoutMillis, long replayExpirationMillis, int mask, Object ignore) {
            // Example: mask 3 gives create(0, Long.MAX_VALUE). Mask 0 passes both arguments
            // through unchanged.
            if ((mask & 1) != 0) stopTimeoutMillis = 0;
            if ((mask & 2) != 0) replayExpirationMillis = Long.MAX_VALUE;
            return companion.create(stopTimeoutMillis, replayExpirationMillis);
        }
    }
}
