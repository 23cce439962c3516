/*
 * Static forwarders that pass a continuation straight to ContinuationSupport's asSafe and
 * closeSafe.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SequenceWrappersKt {
   @NotNull
   public static final <T> Continuation<T> asSafe(@NotNull Continuation<? super T> continuation) {
      return ContinuationSupport.asSafe(continuation);
   }

   public static final <T> void closeSafe(@NotNull Continuation<? super T> continuation) {
      ContinuationSupport.closeSafe(continuation);
   }
}
