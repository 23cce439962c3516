/*
 * Java forms of two Kotlin map extension helpers: each checks the receiver with Intrinsics, then
 * delegates to Map.getOrDefault or to the two-argument Map.remove.
 */
package unnamed;

import java.util.Map;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class MapsKt2 {
    // 获取Key对应的值，如果不存在直接返回Default值
    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static final <K, V> V getOrDefault2(Map<? extends K, ? extends V> $this$getOrDefault2, K key, V defaultValue) {
        Intrinsics.checkNotNullParameter($this$getOrDefault2, "<this>");
        //noinspection unchecked
        return (V) ((Map) $this$getOrDefault2).getOrDefault(key, defaultValue);
    }

    // 仅当key对应value时删除该条目
    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static final <K, V> boolean removeEntry(Map<? extends K, ? extends V> $this$removeEntry, K key, V value) {
        Intrinsics.checkNotNullParameter($this$removeEntry, "<this>");
        // Removes the entry only if key currently maps to value, and returns whether it did.
        return MapTypeCasts.asMutableMap($this$removeEntry).remove(key, value);
    }
}
