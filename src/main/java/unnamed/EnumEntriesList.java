/*
 * A read-only list over a fixed array of enum constants. Element lookups use each constant's
 * ordinal as its index rather than scanning the array. The Object-typed contains, indexOf and
 * lastIndexOf first screen out non-enum arguments and then pass the rest to the typed lookups.
 * Java serialization goes through a proxy in both directions.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.SinceKotlin;
import kotlin.enums.EnumEntriesSerializationProxy;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.8")
public final class EnumEntriesList<T extends Enum<T>> extends AbstractEnumList<T> implements EnumEntries<T>, Serializable {
    @NotNull
    public final T[] entries;

    public EnumEntriesList(@NotNull T[] entries) {
        super();
        Intrinsics.checkNotNullParameter(entries, (String)"entries");
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    @NotNull
    public T get(int index) {
        // An index outside 0 until the array length is rejected before the array is read.
        AbstractEnumList.Companion.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }

    public boolean containsEntry(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, (String)"element");
        T[] tArray = this.entries;
        // getOrNull gives null for an ordinal past the array end, so the result is false rather
        // than an exception. For example, with 3 entries and an element of ordinal 5, the lookup
        // yields null, which is not the element, so the result is false.
        return ArraysKt.getOrNull(tArray, element.ordinal()) == element;
    }

    public int indexOfEntry(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, (String)"element");
        int ordinal = element.ordinal();
        T[] tArray = this.entries;
        // A found element returns its ordinal. For example, an element with ordinal 2 stored at
        // index 2 gives 2; any other case gives -1.
        return ArraysKt.getOrNull(tArray, ordinal) == element ? ordinal : -1;
    }

    public int lastIndexOfEntry(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, (String)"element");
        // Each element can only be at its ordinal slot, so the last index is the same as the
        // first.
        return this.indexOfEntry(element);
    }

    /**
     * Serialization writes the proxy in place of this list.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerializationProxy<>(this.entries);
    }

    /**
     * Rejects a stream that carries this class directly, so instances are rebuilt only through the
     * proxy.
     */
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public final boolean contains(Object object) {
        // Null and non-enum objects return false without a cast.
        if (!(object instanceof Enum)) {
            return false;
        }
        return this.containsEntry((T) (Enum) object);
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Enum)) {
            return -1;
        }
        return this.indexOfEntry((T) (Enum) object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof Enum)) {
            return -1;
        }
        return this.lastIndexOfEntry((T) (Enum) object);
    }
}
