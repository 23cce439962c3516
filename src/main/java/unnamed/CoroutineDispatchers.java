/*
 * Static access point for shared coroutine contexts. The default, unconfined and IO getters and
 * getMainScope each return a field held by its own implementation class, and shutdownExecutors
 * tears the shared executors down.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

import kotlinx.coroutines.DelicateCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public final class CoroutineDispatchers {
    @NotNull
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    @NotNull
    public static final CoroutineContextType DEFAULT_DISPATCHER = DefaultDispatcher.dispatcher;

    @NotNull
    public static final CoroutineContextType getDefaultDispatcher() {
        return DEFAULT_DISPATCHER;
    }

    // Intentionally empty.
    @JvmStatic
    public static void defaultDispatcherMarker() {}

    @NotNull
    public static final CoroutineContextType getUnconfinedDispatcher() {
        return UnconfinedDispatcherImpl.dispatcher;
    }

    // Intentionally empty.
    @JvmStatic
    public static void unconfinedDispatcherMarker() {}

    @NotNull
    public static final MainDispatcher getMainScope() {
        return MainScopeImpl.dispatcher;
    }

    // Intentionally empty.
    @JvmStatic
    public static void mainScopeMarker() {}

    @NotNull
    public static final CoroutineContextType getIoDispatcher() {
        return IO_DISPATCHER;
    }

    // Intentionally empty.
    @JvmStatic
    public static void ioDispatcherMarker() {}

    /**
     * Set during static initialisation along with the other fields, so getIoDispatcher, though
     * written above it, returns this value once the class has loaded.
     */
    @NotNull
    public static final CoroutineContextType IO_DISPATCHER = IoDispatcherImpl.dispatcher;

    /**
     * Shuts down the GlobalScopeImpl executor before closing the default dispatcher through
     * closeSuper; both are static and shared by every caller of the getters.
     */
    @DelicateCoroutinesApi
    public final void shutdownExecutors() {
        GlobalScopeImpl.executor.shutdown();

        DefaultDispatcher.dispatcher.closeSuper();
    }

}
