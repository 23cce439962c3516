/*
 * Gives a new zero-length Object array, cast unchecked to T[].
 */
package unnamed;

public final class EmptyArrayKt {
    public static final <T> T[] emptyArray() {
        Intrinsics.reifiedOperationMarker((int)0, (String)"T?");
        return (T[]) new Object[0];
    }
}
