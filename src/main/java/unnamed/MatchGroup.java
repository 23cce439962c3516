/*
 * Immutable value pairing a matched string with its IntRange, with data-class style members.
 * component1 and component2 support destructuring, copy builds a changed instance, and equals,
 * hashCode and toString cover both fields. The constructor and copy pass each argument, with its
 * name, to Intrinsics.checkNotNullParameter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchGroup {
   @NotNull
   public final String value;
   @NotNull
   public final IntRange range;

   public MatchGroup(@NotNull String value, @NotNull IntRange range) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(range, "range");
      this.value = value;
      this.range = range;
   }

   @NotNull
   public final String component1() {
      return this.value;
   }

   @NotNull
   public final IntRange component2() {
      return this.range;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public final IntRange getRange() {
      return this.range;
   }

   @NotNull
   public final MatchGroup copy(@NotNull String value, @NotNull IntRange range) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(range, "range");
      return new MatchGroup(value, range);
   }

   /**
    * Bit 1 of mask keeps the current value and bit 2 keeps the current range; marker is unused.
    * For example, mask 2 with value "b" copies to "b" with the old range.
    */
   public static MatchGroup copy$default(MatchGroup matchGroup, String value, IntRange range, int mask, Object marker) {
      if ((mask & 1) != 0) {
         value = matchGroup.value;
      }

      if ((mask & 2) != 0) {
         range = matchGroup.range;
      }

      return matchGroup.copy(value, range);
   }

   @Override
   @NotNull
   public String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
   }

   @Override
   public int hashCode() {
      // Combines both fields the same way equals compares them, so equal groups hash alike.
      return this.value.hashCode() * 31 + this.range.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatchGroup)) {
         return false;
      } else {
         MatchGroup that = (MatchGroup)other;
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.range, that.range);
         }
      }
   }
}
