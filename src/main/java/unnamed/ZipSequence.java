/*
 * A lazy sequence that pairs two sequences element by element and maps each pair through
 * transform. Each iterator call starts fresh iterators on both sources. Elements are read only
 * when next is called. Iteration ends as soon as either source is exhausted, so the output is as
 * long as the shorter source.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ZipSequence<T1, T2, V>
implements Sequence<V> {
    @NotNull
    public final Sequence<T1> sequence1;
    @NotNull
    public final Sequence<T2> sequence2;
    @NotNull
    public final Function2<T1, T2, V> transform;

    public ZipSequence(@NotNull Sequence<? extends T1> sequence1, @NotNull Sequence<? extends T2> sequence2, @NotNull Function2<? super T1, ? super T2, ? extends V> transform) {
        Intrinsics.checkNotNullParameter(sequence1, (String)"sequence1");
        Intrinsics.checkNotNullParameter(sequence2, (String)"sequence2");
        Intrinsics.checkNotNullParameter(transform, (String)"transform");
        // The casts narrow only the static types; the stored objects are the ones passed in.
        this.sequence1 = (Sequence<T1>) sequence1;
        this.sequence2 = (Sequence<T2>) sequence2;
        this.transform = (Function2<T1, T2, V>) transform;
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        // Each call returns a new iterator, so repeated iteration restarts both sources.
        return new ZipIterator();
    }

    /**
     * Static accessors through which the inner iterator reads the outer fields.
     */
    public static final Sequence access$getSequence1$p(ZipSequence $this) {
        return $this.sequence1;
    }

    public static final Sequence access$getSequence2$p(ZipSequence $this) {
        return $this.sequence2;
    }

    public static final Function2 access$getTransform$p(ZipSequence $this) {
        return $this.transform;
    }

    public final class ZipIterator
    implements Iterator<V>,
    KMappedMarker {
        public final Iterator<T1> first;
        public final Iterator<T2> second;

        /**
         * Takes one iterator from each source when it is created.
         */
        ZipIterator() {
            this.first = ZipSequence.access$getSequence1$p(ZipSequence.this).iterator();
            this.second = ZipSequence.access$getSequence2$p(ZipSequence.this).iterator();
        }

        public final Iterator<T1> getFirst() {
            return this.first;
        }

        public final Iterator<T2> getSecond() {
            return this.second;
        }

        @Override
        public boolean hasNext() {
            // Because of &&, the second source is not checked once the first is exhausted. For
            // example, sources of 3 and 5 elements give 3 results.
            return this.first.hasNext() && this.second.hasNext();
        }

        @Override
        public V next() {
            // first.next() runs before second.next(), so if only the second source is exhausted,
            // the first has already advanced when the second is asked.
            return (V)ZipSequence.access$getTransform$p(ZipSequence.this).invoke(this.first.next(), (T2)this.second.next());
        }

        @Override
        public void remove() {
            // The iterator is read-only, so remove always throws.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
