/*
 * Pending state with no parent whose only data is an active flag fixed at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyState implements PendingState {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Nullable
   @Override
   public ParentNode getParent() {
      // Always null: this state is never attached to a ParentNode.
      return null;
   }

   @Override
   public boolean isActive() {
      return this.active;
   }

   @NotNull
   @Override
   public String toString() {
      // Renders as Empty{Active} when active and Empty{New} otherwise.
      StringBuilder builder = new StringBuilder();
      StringBuilder prefixed = builder.append("Empty{");
      String label;
      if (this.isActive()) {
         label = "Active";
      } else {
         label = "New";
      }

      return prefixed.append(label).append('}').toString();
   }
}
