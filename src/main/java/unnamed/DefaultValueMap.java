/*
 * Wraps a caller-supplied mutable map and sends every map operation to it through asMap(), so
 * reads and writes made here and on the map itself see the same entries. The only added behaviour
 * is getWithDefault, which computes a value with the supplied function when a key is missing.
 * Plain get still returns null for such keys, and the computed value is returned without being
 * stored.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultValueMap<K, V> implements ReadOnlyMapView<K, V> {

    @NotNull
    public final Function1<K, V> defaultValue;

    @NotNull
    public final Map<K, V> map;

    public DefaultValueMap(@NotNull Map<K, V> map, @NotNull Function1<? super K, ? extends V> defaultValue) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        this.map = map;
        // The wildcard function is narrowed to Function1<K, V>. This holds because it is only ever
        // invoked with a K, and whatever it returns is a subtype of V.
        this.defaultValue = (Function1<K, V>) defaultValue;
    }

    @Override
    @NotNull
    public Map<K, V> asMap() {
        return this.map;
    }

    @Override
    public void clear() {
        asMap().clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        return asMap().containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        return asMap().containsValue(obj);
    }

    @NotNull
    public Set<Map.Entry<K, V>> entries() {
        return asMap().entrySet();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return entries();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality and hashCode come only from the wrapped map's entries, so two wrappers with the
        // same entries but different default functions compare equal.
        return asMap().equals(obj);
    }

    @Override
    @Nullable
    public V get(Object obj) {
        return asMap().get(obj);
    }

    // Falls back to the default function only when the key is absent
    @Override
    public V getWithDefault(K k) {
        Map<K, V> map = asMap();
        V v = map.get(k);
        // containsKey runs only when get returns null, so a key explicitly mapped to null yields
        // null rather than the default. Nothing is put back into the map, so each lookup of an
        // absent key invokes the function again.
        return (v != null || map.containsKey(k)) ? v : this.defaultValue.invoke(k);
    }

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return asMap().isEmpty();
    }

    @NotNull
    public Set<K> keys() {
        return asMap().keySet();
    }

    @Override
    public final Set<K> keySet() {
        return keys();
    }

    @Override
    @Nullable
    public V put(K k, V v) {
        return asMap().put(k, v);
    }

    @Override
    public void putAll(@NotNull Map<? extends K, ? extends V> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        asMap().putAll(from);
    }

    @Override
    @Nullable
    public V remove(Object obj) {
        return asMap().remove(obj);
    }

    public int getSize() {
        return asMap().size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    @NotNull
    public String toString() {
        return asMap().toString();
    }

    @NotNull
    public Collection<V> valueList() {
        return asMap().values();
    }

    @Override
    public final Collection<V> values() {
        return valueList();
    }
}
