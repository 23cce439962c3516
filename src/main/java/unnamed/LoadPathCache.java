package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches lists of classes keyed by a data, resource and transcode class.
 */
public class LoadPathCache {
    /**
     * Holds at most one spare key. getAndSet(null) lets only one caller take it, so concurrent
     * lookups never share one key object.
     */
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    /**
     * ArrayMap is not thread-safe, so every access holds this map's lock.
     */
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    /** Clears the cache. */
    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * Returns null when nothing was stored for these three classes.
     */
    @Nullable
    public List<Class<?>> get(
            @NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.b(dataClass, resourceClass, transcodeClass);
        }

        List<Class<?>> results;
        synchronized (cache) {
            results = cache.get(key);
        }
        // Hand the key back so later lookups can reuse it instead of allocating a new one.
        reusableKey.set(key);

        return results;
    }

    /**
     * Stores the list of classes for the given classes.
     *
     * @param dataClass The class that will be decoded.
     * @param resourceClass The class that will be decoded into.
     * @param transcodeClass The class that will be transcoded to.
     * @param decodePaths The list of classes to store for these classes.
     */
    public void put(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> decodePaths) {
        synchronized (cache) {
            // Uses a fresh key, because the reusable key is mutated by later lookups and must
            // never live inside the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
        }
    }
}
