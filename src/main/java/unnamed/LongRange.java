/*
 * Immutable range of longs with step 1 and both ends included, built on LongProgression's first
 * and last values. A range is empty when first is greater than last, as in EMPTY, which is 1..0.
 * All empty ranges compare equal and share the hash -1, whatever their bounds. Membership, the
 * bounds and the exclusive end are all read from getFirst and getLast.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A range of values of type `Long`.
 */
public final class LongRange extends LongProgression implements ClosedRange, OpenEndRange {

    /**
     * A companion object for the [LongRange] class.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * An empty range of values of type Long.
     */
    @NotNull
    public static final LongRange EMPTY = new LongRange(1L, 0L);

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public static final LongRange getEmpty() {
        return EMPTY;
    }

    /** Checks if the specified [value] belongs to this range. */
    public boolean containsLong(long value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof LongRange) {
            // If both ranges are empty they are equal, so 1..0 equals 5..2. Otherwise first and
            // last must match, and a non-empty range can never have the same bounds as an empty
            // one.
            if (!isEmpty() || !((LongRange) other).isEmpty())
            { long a = getFirst();
                LongProgression b=(LongRange) other;
                if (a != b.getFirst() || getLast() != b.getLast()) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) return -1;
        // The shift binds tighter than the xor, so each bound's high 32 bits are folded into its
        // low ones before the int cast. For 3..5 this gives 31 * 3 + 5 = 98.
        int result = (int) (getFirst() ^ getFirst() >>> 32);
        result = 31 * result + (int) (getLast() ^ getLast() >>> 32);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    @NotNull
    @Override
    public Long getStart() {
        return getFirst();
    }

    @NotNull
    @Override
    public Long getEndInclusive() {
        return getLast();
    }


    @NotNull
    @Override
    public  Long getEndExclusive() {
        // last + 1 would overflow past MAX_VALUE, so an exclusive end exists only below it; for
        // 3..5 it is 6.
        if (getLast()== Long.MAX_VALUE)
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        return  getLast()+1L;
    }

    @Override
    public boolean contains(Comparable value) {
        // The value must be a Number; any other Comparable fails the cast with ClassCastException.
        return containsLong(((Number) value).longValue());
    }


    @kotlin.Deprecated(
            message = "Can throw an exception when it's impossible to represent the value with Long type, "
                    + "for example, when the range includes MAX_VALUE. "
                    + "It's recommended to use 'endInclusive' property that doesn't throw."
    )
    @SinceKotlin(version ="1.9")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static  void getEndExclusiveAnnotations(){}

    /**
     * A companion object for the [LongRange] class.
     */

    public static final class Companion {

        /**
         * An empty range of values of type Long.
         */
        @NotNull
        public final LongRange getEmptyRange() {
            return getEmpty();
        }


        public Companion() {
        }
    }
}
