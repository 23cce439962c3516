/*
 * Closed range of unsigned 32-bit values held in signed int fields with step 1, where ordering
 * uses Integer.compareUnsigned so that -1 stands for the largest value. The boxed getStart,
 * getEndInclusive, getEndExclusive and contains serve the generic ClosedRange and OpenEndRange
 * interfaces, while the int forms avoid boxing. Every empty range equals every other empty range
 * and shares one hash code.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.5"
)
public final class UIntRange extends UIntProgression implements ClosedRange, OpenEndRange {
   /**
    * First is -1, the unsigned maximum, and last is 0, so first exceeds last under unsigned
    * comparison and the range is empty.
    */
   @NotNull
   public static final UIntRange EMPTY = new UIntRange(-1, 0, (DefaultConstructorMarker)null);
   @NotNull
   public static final UIntRange.Companion Companion = new UIntRange.Companion((DefaultConstructorMarker)null);

   public UIntRange(int start, int endInclusive) {
      super(start, endInclusive, 1, (DefaultConstructorMarker)null);
   }

   public static final UIntRange getEmpty() {
      return EMPTY;
   }

   public int getStartValue() {
      return this.getFirst();
   }

   public int getEndInclusiveValue() {
      return this.getLast();
   }

   @kotlin.Deprecated(
      message = "Can throw an exception when it's impossible to represent the value with UInt type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
   )
   @SinceKotlin(
      version = "1.9"
   )
   @WasExperimental(
      markerClass = ExperimentalStdlibApi.class
   )
   public static void endExclusive$annotations() {
   }

   @Override
   public Comparable getStart() {
      return UInt.box(this.getStartValue());
   }

   @Override
   public Comparable getEndInclusive() {
      return UInt.box(this.getEndInclusiveValue());
   }

   @Override
   public Comparable getEndExclusive() {
      return UInt.box(this.getLastExclusive());
   }

   @Override
   public boolean contains(Comparable value) {
      // The cast requires a UInt argument; any other Comparable fails with ClassCastException.
      return this.containsUnsigned(((UInt)value).unbox());
   }

   public boolean containsUnsigned(int value) {
      // Example: for 0..5 the value -1 is the unsigned maximum, so compareUnsigned(-1, 5) is
      // positive and it is not contained, whereas a signed comparison would place it below 0.
      return Integer.compareUnsigned(this.getFirst(), value) <= 0 && Integer.compareUnsigned(value, this.getLast()) <= 0;
   }

   @Override
   public boolean isEmpty() {
      // Example: first 5 with last 3 is empty, while first 0 with last -1 is not, since -1 is the
      // unsigned maximum.
      return Integer.compareUnsigned(this.getFirst(), this.getLast()) > 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other instanceof UIntRange) {
         // Two empty ranges are equal whatever their bounds; otherwise both first and last must
         // match.
         if (!this.isEmpty() || !((UIntRange)other).isEmpty()) {
            int first = this.getFirst();
            UIntProgression otherProgression = (UIntRange)other;
            if (first != otherProgression.getFirst() || this.getLast() != otherProgression.getLast()) {
               return false;
            }
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // All empty ranges hash to -1 to agree with equals. Otherwise 1..3 gives 1*31+3 = 34, with
      // int overflow wrapping.
      if (this.isEmpty()) {
         return -1;
      } else {
         return this.getFirst() * 31 + this.getLast();
      }
   }

   @Override
   @NotNull
   public String toString() {
      // Bounds print as unsigned decimals, so EMPTY prints 4294967295..0.
      return UInt.toUnsignedString(this.getFirst()) + ".." + UInt.toUnsignedString(this.getLast());
   }

   public int getLastExclusive() {
      // A last of -1 is the unsigned maximum, whose successor cannot be represented, so the
      // exclusive bound is refused.
      if (this.getLast() == -1) {
         throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
      } else {
         return UInt.of(this.getLast() + 1);
      }
   }

   public UIntRange(int start, int endInclusive, DefaultConstructorMarker marker) {
      this(start, endInclusive);
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final UIntRange getEmpty() {
         return UIntRange.getEmpty();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
