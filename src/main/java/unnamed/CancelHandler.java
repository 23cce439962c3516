/*
 * Defines a cancellation callback that receives the cause, which may be null. UserSupplied adapts
 * a Kotlin function to this callback and invokes it on each cancel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancelHandler extends AppState {
    void handleCancel(@Nullable Throwable cause);

    public static final class UserSupplied implements CancelHandler {
        @NotNull
        public final Function1<Throwable, Unit> handler;

        @Override
        public void handleCancel(@Nullable Throwable cause) {
            this.handler.invoke(cause);
        }

        @Override
        @NotNull
        public String toString() {
            return "CancelHandler.UserSupplied[" + Coroutines.getClassName(this.handler) + '@' + Coroutines.getHexAddress((Object) this) + ']';
        }

        /**
         * The unchecked cast narrows a function that accepts Throwable or a supertype to
         * Function1<Throwable, Unit>, so invoking it with any Throwable stays type-correct.
         */
        @SuppressWarnings("unchecked")
        public UserSupplied(@NotNull Function1<? super Throwable, Unit> handler) {
            this.handler = (Function1<Throwable, Unit>) handler;
        }
    }
}
