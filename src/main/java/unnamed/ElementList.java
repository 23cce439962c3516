/*
 * A collection of ListElement items that also allows lookup by index, which may return null.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public interface ElementList extends Collection<ListElement>, CollectionMarker {
    @Nullable
    public ListElement get(int index);
}
