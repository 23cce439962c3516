/*
 * Shared dispatcher built on SchedulerDispatcher, with pool sizes, keep-alive and name taken from
 * SchedulerSettings and exposed as the INSTANCE singleton. Public close() always throws, so
 * shutting the scheduler down has to go through closeSuper() instead.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultDispatcher extends SchedulerDispatcher {
   @NotNull
   public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

   public DefaultDispatcher() {
      super(SchedulerSettings.CORE_POOL_SIZE, SchedulerSettings.MAX_POOL_SIZE, SchedulerSettings.IDLE_WORKER_KEEP_ALIVE_NS, SchedulerSettings.DEFAULT_SCHEDULER_NAME);
   }

   // Closes the underlying scheduler, which close() itself refuses to do
   public final void closeSuper() {
      super.close();
   }

   @Override
   public void close() {
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @Override
   @NotNull
   public CoroutineContextType limitedParallelism(int parallelism, @Nullable String name) {
      // Parallelism is validated first. A limit at or above the core pool size cannot narrow this
      // dispatcher, so it returns itself or a named view via namedOrThis. Only smaller limits
      // build a limited view through the superclass.
      DispatcherLimiter.checkParallelism(parallelism);
      return parallelism >= SchedulerSettings.CORE_POOL_SIZE ? DispatcherLimiter.namedOrThis(this, name) : super.limitedParallelism(parallelism, name);
   }

   @Override
   @NotNull
   public String toString() {
      return "Dispatchers.Default";
   }
}
