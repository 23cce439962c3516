/*
 * A lazy sequence that skips the first count elements of an underlying sequence and yields the
 * rest. drop and take fold further operations into one new sequence over the same source instead
 * of stacking wrappers, except when adding the counts would overflow an int. Iteration discards
 * the skipped prefix only on the first hasNext or next call.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * 可限制序列
 *
 * @param <T>
 */
public final class LimitedSequence<T> implements Sequence<T>, LimitedSequenceBase<T> {
    @NotNull
    public final Sequence<T> sequence;

    public final int count;

    public LimitedSequence(@NotNull Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        // Negative counts are rejected; zero is allowed and skips nothing.
        if (this.count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }

    }

    @NotNull
    @Override
    public Sequence<T> drop(int n) {
        Sequence<T> result;
        int newCount = this.count + n;
        // Consecutive drops add up: drop(3) on a count of 2 gives count 5 over the same source; if
        // the sum overflows to a negative int, this sequence is wrapped instead with n as its
        // count.
        if (newCount < 0) {
            result = new LimitedSequence<>(this, n);
        } else {
            result = new LimitedSequence<>(this.sequence, newCount);
        }

        return result;
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {

        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> source;
            public int remaining;

            public DropIterator(LimitedSequence<T> outer) {
                this.source = getSequence(outer).iterator();
                this.remaining = getCount(outer);
            }

            public final void skipRemaining() {
                // Stops early if the source runs out, so skipping past its end leaves hasNext
                // false instead of throwing.
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    --this.remaining;
                }

            }

            public final Iterator<T> getSource() {
                return this.source;
            }

            public final int getRemaining() {
                return this.remaining;
            }

            public final void setRemaining(int remaining) {
                this.remaining = remaining;
            }

            @Override
            public boolean hasNext() {
                this.skipRemaining();
                return this.source.hasNext();
            }

            @Override
            public T next() {
                this.skipRemaining();
                return this.source.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new DropIterator(this);
    }

    @NotNull
    @Override
    public Sequence<T> take(int n) {
        Sequence<T> result;
        int newCount = this.count + n;
        // A take after the skip becomes one SliceSequence over the source, so count 2 with take(3)
        // passes 2 and 5; on overflow the slice is built over this sequence starting at 0.
        if (newCount < 0) {
            result = new SliceSequence<>(this, 0, n);
        } else {
            result = new SliceSequence<>(this.sequence, this.count, newCount);
        }

        return result;
    }

    public static final int getCount(LimitedSequence outer) {
        return outer.count;
    }

    public static final Sequence getSequence(LimitedSequence outer) {
        return outer.sequence;
    }
}
