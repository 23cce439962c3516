/*
 * Generic options builder extending qx2, parameterised by its own type and TranscodeType. Each
 * static factory creates a new instance and applies one setting: e with a resource id, f with a
 * px2 listener, g with a u33.a value, or b with no argument.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ci0<TranscodeType>
        extends qx2<ci0<TranscodeType>, TranscodeType> {
    @NonNull
    public static <TranscodeType> ci0<TranscodeType> h(
            int resourceId) {
        return new ci0<TranscodeType>().e(resourceId);
    }

    @NonNull
    public static <TranscodeType> ci0<TranscodeType> i(
            @NonNull px2<? super TranscodeType> listener) {
        return new ci0<TranscodeType>().f(listener);
    }

    @NonNull
    public static <TranscodeType> ci0<TranscodeType> j(
            @NonNull u33.a transition) {
        return new ci0<TranscodeType>().g(transition);
    }

    @NonNull
    public static <TranscodeType> ci0<TranscodeType> k() {
        return new ci0<TranscodeType>().b();
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another ci0 that also passes the superclass comparison; hashCode stays the
        // superclass one, which keeps it consistent with equals.
        return o instanceof ci0<?> && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
