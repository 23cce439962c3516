/*
 * Sorts a range of a long, byte, short or int array in place. Each public sort method takes a
 * half-open range and hands an inclusive one to the matching recursive range sorter, which
 * partitions around the middle element and recurses into each side still holding two or more
 * elements. Bytes and shorts are masked before comparing and ints and longs use compareUnsigned,
 * so values with the high bit set order after all others.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;

import org.jetbrains.annotations.NotNull;

// Quicksort over arrays whose elements are compared as unsigned values.
public final class UnsignedArraySortsKt {
    @ExperimentalUnsignedTypes
    public static final int partitionLongs(long[] array, int left, int right) {
        int next;
        // For left 0 and right 5 the pivot is the element at index 2.
        int mid = (left + right) / 2;
        long pivot = ULongArray.get(array, mid);
        int i = left;
        int j = right;
        while (i <= j) {
            // Advances i past elements below the pivot, stopping at the first one that is not.
            while (Long.compareUnsigned(ULongArray.get(array, i), pivot) < 0) {
                i++;
            }
            // next keeps j - 1 so a swap below can step j past the swapped slot; the loop stops at
            // the first element from the right that is not above the pivot.
            while (true) {
                next = j - 1;
                if (Long.compareUnsigned(ULongArray.get(array, j), pivot) <= 0) {
                    break;
                }
                j = next;
            }
            // Swaps the out-of-place pair and moves both scans past it; when i and j meet on one
            // element it is swapped with itself and both scans still advance.
            if (i <= j) {
                long tmp = ULongArray.get(array, i);
                ULongArray.set(array, i, ULongArray.get(array, j));
                ULongArray.set(array, j, tmp);
                i++;
                j = next;
            }
        }
        // After the loop everything before i is at most the pivot and everything from i on is at
        // least it, so i is where the right part starts.
        return i;
    }

    @ExperimentalUnsignedTypes
    public static final int partitionBytes(byte[] array, int left, int right) {
        int next;
        int mid = (left + right) / 2;
        byte pivot = UByteArray.get(array, mid);
        int i = left;
        int j = right;
        while (i <= j) {
            // Masking with 255 reads a byte as 0 to 255, so (byte) -1 compares as 255 and orders
            // after 127.
            while (Intrinsics.compare(UByteArray.get(array, i) & 255, pivot & 255) < 0) {
                i++;
            }
            while (true) {
                next = j - 1;
                if (Intrinsics.compare(UByteArray.get(array, j) & 255, pivot & 255) <= 0) {
                    break;
                }
                j = next;
            }
            if (i <= j) {
                byte tmp = UByteArray.get(array, i);
                UByteArray.set(array, i, UByteArray.get(array, j));
                UByteArray.set(array, j, tmp);
                i++;
                j = next;
            }
        }
        return i;
    }

    @ExperimentalUnsignedTypes
    public static final int partitionShorts(short[] array, int left, int right) {
        int next;
        int mid = (left + right) / 2;
        short pivot = UShortArray.get(array, mid);
        int i = left;
        int j = right;
        while (i <= j) {
            // Masking with 65535 makes (short) -1 compare as 65535, above 32767.
            while (Intrinsics.compare(UShortArray.get(array, i) & 65535, pivot & 65535) < 0) {
                i++;
            }
            while (true) {
                next = j - 1;
                if (Intrinsics.compare(UShortArray.get(array, j) & 65535, pivot & 65535) <= 0) {
                    break;
                }
                j = next;
            }
            if (i <= j) {
                short tmp = UShortArray.get(array, i);
                UShortArray.set(array, i, UShortArray.get(array, j));
                UShortArray.set(array, j, tmp);
                i++;
                j = next;
            }
        }
        return i;
    }

    @ExperimentalUnsignedTypes
    public static final int partitionInts(int[] array, int left, int right) {
        int next;
        int mid = (left + right) / 2;
        int pivot = UIntArray.get(array, mid);
        int i = left;
        int j = right;
        while (i <= j) {
            // Under compareUnsigned, -1 counts as 4294967295, above Integer.MAX_VALUE.
            while (Integer.compareUnsigned(UIntArray.get(array, i), pivot) < 0) {
                i++;
            }
            while (true) {
                next = j - 1;
                if (Integer.compareUnsigned(UIntArray.get(array, j), pivot) <= 0) {
                    break;
                }
                j = next;
            }
            if (i <= j) {
                int tmp = UIntArray.get(array, i);
                UIntArray.set(array, i, UIntArray.get(array, j));
                UIntArray.set(array, j, tmp);
                i++;
                j = next;
            }
        }
        return i;
    }

    @ExperimentalUnsignedTypes
    public static final void sortLongRange(long[] array, int left, int right) {
        // The left part is left to p - 1 and the right part p to right; each recursion runs only
        // when its part has at least two elements.
        int partitionLongs = partitionLongs(array, left, right);
        int end = partitionLongs - 1;
        if (left < end) {
            sortLongRange(array, left, end);
        }
        if (partitionLongs < right) {
            sortLongRange(array, partitionLongs, right);
        }
    }

    @ExperimentalUnsignedTypes
    public static final void sortByteRange(byte[] array, int left, int right) {
        int partitionBytes = partitionBytes(array, left, right);
        int end = partitionBytes - 1;
        if (left < end) {
            sortByteRange(array, left, end);
        }
        if (partitionBytes < right) {
            sortByteRange(array, partitionBytes, right);
        }
    }

    @ExperimentalUnsignedTypes
    public static final void sortShortRange(short[] array, int left, int right) {
        int partitionShorts = partitionShorts(array, left, right);
        int end = partitionShorts - 1;
        if (left < end) {
            sortShortRange(array, left, end);
        }
        if (partitionShorts < right) {
            sortShortRange(array, partitionShorts, right);
        }
    }

    @ExperimentalUnsignedTypes
    public static final void sortIntRange(int[] array, int left, int right) {
        // For [3, 1, 2] over 0..2 the pivot is 1; the scans swap 3 and 1 to give [1, 3, 2] and
        // return 1, so only indexes 1..2 are sorted further.
        int partitionInts = partitionInts(array, left, right);
        int end = partitionInts - 1;
        if (left < end) {
            sortIntRange(array, left, end);
        }
        if (partitionInts < right) {
            sortIntRange(array, partitionInts, right);
        }
    }

    @ExperimentalUnsignedTypes
    public static final void sortLongs(@NotNull long[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "array");
        // toIndex is exclusive, so the inclusive right bound passed on is toIndex - 1.
        sortLongRange(array, fromIndex, toIndex - 1);
    }

    @ExperimentalUnsignedTypes
    public static final void sortBytes(@NotNull byte[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "array");
        sortByteRange(array, fromIndex, toIndex - 1);
    }

    @ExperimentalUnsignedTypes
    public static final void sortShorts(@NotNull short[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "array");
        sortShortRange(array, fromIndex, toIndex - 1);
    }

    @ExperimentalUnsignedTypes
    public static final void sortInts(@NotNull int[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "array");
        sortIntRange(array, fromIndex, toIndex - 1);
    }
}
