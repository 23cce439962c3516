/*
 * Typed list of ChartEntry; all three constructors pass their arguments directly to EntryBaseList.
 */
package unnamed;

import java.util.List;

public class EntryList extends EntryBaseList<ChartEntry> {
    public EntryList() {
    }

    public EntryList(final List<ChartEntry> entries) {
        super(entries);
    }

    public EntryList(final ChartEntry...entries) {
        super(entries);
    }
}
