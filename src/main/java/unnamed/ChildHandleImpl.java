/*
 * Links a child job to its parent. A parent cancellation goes to the child job held in the field,
 * while exceptions and getParent use the job from the inherited getJob. isChildCancellable returns
 * true.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildHandleImpl extends CancelHandler2 
  implements ChildHandle {
   @JvmField
   @NotNull
   public final ChildJob job;

   @Override
   public boolean isChildCancellable() {
      return true;
   }

   @Override
   public void notifyParentCancelled(@Nullable Throwable cause) {
      this.job.parentCancelled(getJob());
   }

   @Override
   public boolean tryHandleException(@NotNull Throwable exception) {
      return this.getJob().childCancelled(exception);
   }

   @Override
   @NotNull
   public Job getParent() {
      return this.getJob();
   }

   public ChildHandleImpl(@NotNull ChildJob job) {
      this.job = job;
   }
}
