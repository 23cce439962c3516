/*
 * Wraps a Sequence so that iterating it yields each element paired with its zero-based position as
 * an IndexedValue. Each iterator() call builds a fresh inner iterator over the wrapped sequence
 * with the counter at 0, and pairs are produced lazily, one per next() call.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IndexingSequence2<T> implements Sequence<IndexedValue<? extends T>> {
    @NotNull
    public final Sequence<T> sequence;

    public IndexingSequence2(@NotNull Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
    }

    public static final Sequence getSequence(IndexingSequence2 owner) {
        return owner.sequence;
    }

    @Override
    @NotNull
    public Iterator<IndexedValue<? extends T>> iterator() {
        final class IndexingIterator implements Iterator<IndexedValue<? extends T>>, KMappedMarker {
            public int index;
            public final Iterator<T> iterator;

            public IndexingIterator(IndexingSequence2<T> owner) {
                this.iterator = IndexingSequence2.getSequence(owner).iterator();
            }

            public final int getIndex() {
                return this.index;
            }

            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public IndexedValue<T> next() {
                // Post-increment: the first call returns index 0 and stores 1. After
                // Integer.MAX_VALUE elements the counter wraps negative, and that case goes to
                // CollectionsKt.throwIndexOverflow before the element is read.
                int i = this.index;
                this.index = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                return new IndexedValue<>(i, this.iterator.next());
            }

            @Override
            public void remove() {
                // Removal is rejected because the sequence is exposed as read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            public final void setIndex(int i) {
                this.index = i;
            }
        }

        return new IndexingIterator(this);
    }
}
