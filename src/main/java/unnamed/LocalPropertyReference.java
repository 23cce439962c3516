/*
 * Stubs that always throw UnsupportedOperationException; getUnsupportedValue never returns,
 * despite its Void result type.
 */
package unnamed;

public final class LocalPropertyReference {
    public static final Void getUnsupportedValue() {
        return throwUnsupported();
    }

    public static final Void throwUnsupported() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
