/*
 * Sums a Sequence of unsigned bytes, shorts, ints or longs in one pass over its iterator,
 * returning 0 for an empty sequence. Sums use plain Java int or long addition, so they wrap on
 * overflow; bytes and shorts are summed into an int rather than their own width.
 */
package unnamed;

import java.util.Iterator;

import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public class UnsignedSumsKt {
   @SinceKotlin(
      version = "1.5"
   )
   @JvmName(
      name = "sumOfUByte"
   )
   public static final int sumOfUByte(@NotNull Sequence<UByte> sequence) {
      // A null sequence fails here before iteration.
      Intrinsics.checkNotNullParameter(sequence, "<this>");
      int sum = 0;

      for(Iterator<UByte> iterator = sequence.iterator(); iterator.hasNext();) {
         UByte element = iterator.next();
         // Masking with 0xff reads the low 8 bits as 0 to 255, so a byte with all bits set adds
         // 255, not -1.
         sum = UInt.l(sum + UInt.l(element.j0() & 0xff));
      }

      return sum;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @JvmName(
      name = "sumOfUInt"
   )
   public static final int sumOfUInt(@NotNull Sequence<UInt> sequence) {
      Intrinsics.checkNotNullParameter(sequence, "<this>");
      int sum = 0;

      for(Iterator<UInt> iterator = sequence.iterator(); iterator.hasNext();) {
         UInt element = iterator.next();
         sum = UInt.l(sum + element.l0());
      }

      return sum;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @JvmName(
      name = "sumOfULong"
   )
   public static final long sumOfULong(@NotNull Sequence<ULong> sequence) {
      Intrinsics.checkNotNullParameter(sequence, "<this>");
      long sum = 0L;

      for(Iterator<ULong> iterator = sequence.iterator(); iterator.hasNext();) {
         ULong element = iterator.next();
         sum = ULong.l(sum + element.l0());
      }

      return sum;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @JvmName(
      name = "sumOfUShort"
   )
   public static final int sumOfUShort(@NotNull Sequence<UShort> sequence) {
      Intrinsics.checkNotNullParameter(sequence, "<this>");
      int sum = 0;

      for(Iterator<UShort> iterator = sequence.iterator(); iterator.hasNext();) {
         UShort element = iterator.next();
         // Masking with 0xffff reads the value as 0 to 65535, so all bits set adds 65535.
         sum = UInt.l(sum + UInt.l(element.j0() & 0xffff));
      }

      return sum;
   }
}
