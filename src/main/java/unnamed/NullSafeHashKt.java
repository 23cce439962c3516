/*
 * Null-tolerant hash helper: returns the receiver's hashCode, or 0 when it is null.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class NullSafeHashKt {
    @SinceKotlin(
            version = "1.3"
    )
    @InlineOnly
    public static final int safeHashCode(Object $this$safeHashCode) {
        return $this$safeHashCode != null ? $this$safeHashCode.hashCode() : 0;
    }
}
