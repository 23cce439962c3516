/*
 * Cache bounded by total weight that evicts least recently used entries first. The access-ordered
 * LinkedHashMap keeps the least recently used entry at the head. put adds the item's weight from
 * getSize (1 unless overridden) to totalSize, then trims from the head until totalSize fits
 * adjustedMaxSize. onItemEvicted reports each dropped or rejected item. Most public methods
 * synchronize on the instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    /**
     * The true access-order flag makes get and put move a key to the tail, so iteration starts at
     * the least recently used entry.
     */
    public final Map<T, Entry2<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long adjustedMaxSize;
    public long totalSize;

    public LruCache(long size) {
        maxSize = size;
        adjustedMaxSize = size;
    }

    public synchronized long getMaxSize() {
        return adjustedMaxSize;
    }

    public void evictAll() {
        trimToSize(0);
    }

    /**
     * Rescales the limit from the original maxSize and trims at once. For example, maxSize 1000
     * with multiplier 0.5 gives a limit of 500; a multiplier of 0 allows no weight.
     */
    public synchronized void setSizeMultiplier(float sizeMultiplier) {
        if (sizeMultiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        adjustedMaxSize = Math.round(maxSize * sizeMultiplier);
        trimToAdjustedMax();
    }
    public synchronized long getCurrentSize() {
        return totalSize;
    }

    public synchronized boolean contains(@NonNull T key) {
        return map.containsKey(key);
    }
    public final void trimToAdjustedMax() {
        trimToSize(adjustedMaxSize);
    }

    @Nullable
    public synchronized Y get(@NonNull T key) {
        Entry2<Y> result = map.get(key);
        return (result != null) ? result.value : null;
    }

    public synchronized int size() {
        return map.size();
    }

    public int getSize(@Nullable Y item) {
        return 1;
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // optional override
    }


    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        final int itemSize = getSize(item);
        // An item whose weight is at least the limit is never stored: it is reported as evicted,
        // any existing entry for the key stays, and null is returned. For example, with a limit of
        // 10, an item of weight 10 is rejected.
        if (itemSize >= adjustedMaxSize) {
            onItemEvicted(key, item);
            return null;
        }

        // A null item is stored as a null entry that adds no weight.
        Entry2<Y> ent2 = null;
        if (item != null) {
            totalSize += itemSize;
            ent2 = new Entry2<>(item, itemSize);
        }
        final Entry2<Y> old = map.put(key, ent2);
        if (old != null) {
            totalSize -= old.weight;

            // The replaced value is reported only when it differs from the new item, so putting an
            // equal value again reports no eviction.
            if (!old.value.equals(item)) {
                onItemEvicted(key, old.value);
            }
        }
        trimToAdjustedMax();
        return (old != null) ? old.value : null;
    }

    @Nullable
    public synchronized Y remove(@NonNull T key) {
        // Removal adjusts totalSize but does not call onItemEvicted.
        Entry2<Y> value = map.remove(key);
        if (value == null) {
            return null;
        } else {
            totalSize -= value.weight;
            return value.value;
        }
    }


    /**
     * Each pass opens a fresh iterator and drops the current head until the total fits the given
     * size.
     */
    public synchronized void trimToSize(long size) {
        Map.Entry<T, Entry2<Y>> last;
        Iterator<Map.Entry<T, Entry2<Y>>> cache;
        while (totalSize > size) {
            cache = map.entrySet().iterator();
            last = cache.next();
            Entry2<Y> toRemove = last.getValue();
            totalSize -= toRemove.weight;
            final T key = last.getKey();
            cache.remove();
            onItemEvicted(key, toRemove.value);
        }
    }

    public static final class Entry2<Y> {

        public final Y value;
        public final int weight;
        public Entry2(Y value, int weight) {
            this.value = value;
            this.weight = weight;
        }
    }
}
