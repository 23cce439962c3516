/*
 * Holds shared sentinel objects and a value wrapper. wrapValue reuses NULL_VALUE for null and
 * TRUE_VALUE when cu0.g(value, true) holds, and allocates a new y51 otherwise. toSafeValue and
 * getRehashMarker only delegate.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HashSentinelsKt {
    public static final int GOLDEN_RATIO_HASH = -1640531527;
    public static final int DEFAULT_CAPACITY = 16;
    @NotNull
    public static final yr2 REHASH_MARKER = new yr2("REHASH");
    @NotNull
    public static final y51 NULL_VALUE = new y51((Object) null);
    @NotNull
    public static final y51 TRUE_VALUE = new y51(true);

    @NotNull
    public static final yr2 getRehashMarker() {
        return REHASH_MARKER;
    }

    @NotNull
    public static final y51 toSafeValue(Object value) {
        return wrapValue(value);
    }

    public static final Void failNotImplemented() {
        return notImplemented();
    }

    @NotNull
    public static final y51 wrapValue(Object value) {
        return value == null ? NULL_VALUE : (cu0.g(value, true) ? TRUE_VALUE : new y51(value));
    }

    /**
     * Never returns normally; the Void return type only lets a call stand where a value is
     * expected.
     */
    public static final Void notImplemented() {
        throw new UnsupportedOperationException("not implemented");
    }
}
