/*
 * Holds one helper that always throws InvalidObjectException saying deserialization works only via
 * a proxy; its declared Void result is never returned.
 */
package unnamed;

import java.io.InvalidObjectException;

import kotlin.internal.InlineOnly;

public final class DeserializationGuardKt {
    @InlineOnly
    public static final Void rejectDeserialization() throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }
}
