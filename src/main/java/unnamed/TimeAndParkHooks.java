/*
 * Routes clock reads, thread parking and unparking, and thread lifecycle notices through one
 * optional static ParkHooks. With none installed, clock and park calls fall back to System and
 * LockSupport, and the notice methods do nothing. setHooks and installHooks both replace it, and
 * null restores the defaults.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.Nullable;

public final class TimeAndParkHooks {
   @Nullable
   public static ParkHooks hooks;

   @Nullable
   public static final ParkHooks getHooks() {
      return hooks;
   }

   public static final void setHooks(@Nullable ParkHooks newHooks) {
      hooks = newHooks;
   }

   @InlineOnly
   public static final long currentTimeMillis() {
      // Each method reads the field once into a local, so the null check and the call use the same
      // hooks object.
      ParkHooks current = getHooks();
      long millis;
      if (current != null) {
         millis = current.currentTimeMillis();
      } else {
         millis = System.currentTimeMillis();
      }

      return millis;
   }

   public static final void installHooks(@Nullable ParkHooks newHooks) {
      setHooks(newHooks);
   }

   @InlineOnly
   public static final long nanoTime() {
      ParkHooks current = getHooks();
      long nanos;
      if (current != null) {
         nanos = current.nanoTime();
      } else {
         nanos = System.nanoTime();
      }

      return nanos;
   }

   @InlineOnly
   public static final void parkNanos(Object blocker, long nanos) {
      ParkHooks current = getHooks();
      if (current != null) {
         current.parkNanos(blocker, nanos);
      } else {
         LockSupport.parkNanos(blocker, nanos);
      }

   }

   @InlineOnly
   public static final void onBeforePark() {
      ParkHooks current = getHooks();
      if (current != null) {
         current.onBeforePark();
      }

   }

   @InlineOnly
   public static final void onAfterPark() {
      ParkHooks current = getHooks();
      if (current != null) {
         current.onAfterPark();
      }

   }

   @InlineOnly
   public static final void onYield() {
      ParkHooks current = getHooks();
      if (current != null) {
         current.onYield();
      }

   }

   @InlineOnly
   public static final void unpark(Thread thread) {
      ParkHooks current = getHooks();
      if (current != null) {
         current.unpark(thread);
      } else {
         LockSupport.unpark(thread);
      }

   }

   @InlineOnly
   public static final void onThreadStart() {
      ParkHooks current = getHooks();
      if (current != null) {
         current.onThreadStart();
      }

   }

   /**
    * A hook returning null leaves the runnable unchanged.
    */
   @InlineOnly
   public static final Runnable wrapRunnable(Runnable runnable) {
      ParkHooks current = getHooks();
      if (current != null) {
         Runnable wrapped = current.wrapRunnable(runnable);
         if (wrapped != null) {
            runnable = wrapped;
         }
      }

      return runnable;
   }
}
