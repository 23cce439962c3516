/*
 * Immutable wrapper around one Waiter whose toString prints WaiterEB followed by the waiter's
 * string in parentheses.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class WaiterEntry {
  @JvmField
  @NotNull
  public final Waiter waiter;

  public WaiterEntry(
          @NotNull Waiter waiter
  ) {
    this.waiter = waiter;
  }

  @Override
  @NotNull
  public String toString() {
    return "WaiterEB(" + this.waiter + ')';
  }
}
