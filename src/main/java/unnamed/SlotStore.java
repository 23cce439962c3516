/*
 * Sparse store of up to ten int values indexed by slot, where bit n of flags marks slot n as set.
 * Getters for several slots return a default when the bit is clear, so an unset slot reads
 * differently from one set to 0. copyFrom merges only the source's set slots, overwriting those
 * slots here.
 */
package unnamed;

import java.util.Arrays;

public final class SlotStore {
    public static final int SLOT_1 = 1;
    public static final int SLOT_2 = 2;
    public static final int SLOT_4 = 4;
    public static final int SLOT_5 = 5;
    public static final int SLOT_6 = 6;
    public static final int SLOT_7 = 7;
    public static final int SLOT_COUNT = 10;
    public static final int DEFAULT_VALUE = 65535;

    public int flags;
    public final int[] values = new int[SLOT_COUNT];

    public void clear() {
        flags = 0;
        Arrays.fill(values, 0);
    }

    /**
     * Reads the array without checking flags, so a never-set slot gives 0 and a slot outside 0..9
     * throws.
     */
    public int getValue(int slot) {
        return values[slot];
    }

    public boolean getBooleanOrDefault(boolean defaultValue) {
        // Slot 2 read as a boolean is true only when the stored or default value equals 1; a
        // stored 2 gives false.
        int value = (flags & (1 << SLOT_2)) != 0 ? values[SLOT_2] : (defaultValue ? 1 : 0);
        return value == 1;
    }

    public int getSlot1OrMinusOne() {
        return (flags & (1 << SLOT_1)) != 0 ? values[SLOT_1] : -1;
    }

    public int getSlot7OrDefault() {
        return (flags & (1 << SLOT_7)) != 0 ? values[SLOT_7] : DEFAULT_VALUE;
    }

    public int getSlot4OrDefault(int defaultValue) {
        return (flags & (1 << SLOT_4)) != 0 ? values[SLOT_4] : defaultValue;
    }

    public int getSlot5OrDefault(int defaultValue) {
        return (flags & (1 << SLOT_5)) != 0 ? values[SLOT_5] : defaultValue;
    }

    public int getSlot6OrDefault(int defaultValue) {
        return (flags & (1 << SLOT_6)) != 0 ? values[SLOT_6] : defaultValue;
    }

    public boolean hasSlot(int slot) {
        return ((1 << slot) & flags) != 0;
    }

    public void copyFrom(SlotStore other) {
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            if (other.hasSlot(slot)) {
                setSlot(slot, other.getValue(slot));
            }
        }
    }

    public SlotStore setSlot(int slot, int value) {
        // Out-of-range slots are ignored, so flags never gains bits above 9 and countSetSlots
        // stays at most 10.
        if (slot >= 0 && slot < values.length) {
            flags |= (1 << slot);
            values[slot] = value;
        }
        return this;
    }

    public int countSetSlots() {
        return Integer.bitCount(flags);
    }
}
