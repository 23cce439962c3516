/*
 * Map type that also returns its underlying map, non-null, through asMap.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Map 视图，可取得其底层 Map
 */
public interface ReadOnlyMapView<K, V> extends Map<K, V>, BackedMap<K, V>, MapMarker {
    @NotNull
    @Override
    Map<K, V> asMap();
}
