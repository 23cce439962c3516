/*
 * Computes floor division and floor modulus for every mix of byte, short, int and long operands,
 * plus floor modulus for float and double. Each method starts from Java's / or %, which truncate
 * toward zero. It then corrects the result when the operands' signs differ, so the quotient rounds
 * toward negative infinity and a nonzero remainder takes the divisor's sign. floorMod results are
 * cast to the divisor's type.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.internal.IntrinsicConstEvaluation;

/**
 * Floor division and floor modulus for mixed primitive operand types.
 */
public class FloorMathKt extends NumberMathBase {
   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(byte value, byte other) {
      // Both bytes are promoted to int before dividing. Because / truncates, an inexact negative
      // quotient is one too high at this point. A zero divisor throws ArithmeticException here.
      int quotient = value / other;
      // (value ^ other) < 0 holds exactly when the signs differ, and other * quotient != value
      // holds when the division was inexact; the step down is needed only when both hold. Example:
      // value -7, other 2 gives quotient -3, and 2 * -3 = -6 is not -7, so the result is -4. Value
      // -6 gives -3 unchanged, and value 7 gives 3 because the signs agree.
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(byte value, int other) {
      int quotient = value / other;
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(byte value, short other) {
      int quotient = value / other;
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(int value, byte other) {
      int quotient = value / other;
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(int value, int other) {
      int quotient = value / other;
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(int value, short other) {
      int quotient = value / other;
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(short value, byte other) {
      int quotient = value / other;
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(short value, int other) {
      int quotient = value / other;
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorDiv(short value, short other) {
      int quotient = value / other;
      return (value ^ other) < 0 && other * quotient != value ? quotient - 1 : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorDiv(byte value, long other) {
      // The byte is widened to long before dividing, so the quotient, the sign test and the
      // product check all run in 64 bits.
      long dividend = value;
      long quotient = dividend / other;
      return (dividend ^ other) < 0L && other * quotient != dividend ? quotient - 1L : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorDiv(int value, long other) {
      long dividend = value;
      long quotient = dividend / other;
      return (dividend ^ other) < 0L && other * quotient != dividend ? quotient - 1L : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorDiv(long value, byte other) {
      // Here the narrow divisor is widened instead, and the sign test uses the widened copy.
      long divisor = other;
      long quotient = value / divisor;
      return (value ^ divisor) < 0L && divisor * quotient != value ? quotient - 1L : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorDiv(long value, int other) {
      long divisor = other;
      long quotient = value / divisor;
      return (value ^ divisor) < 0L && divisor * quotient != value ? quotient - 1L : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorDiv(long value, long other) {
      // Example: value -9, other 4 gives quotient -2; the signs differ and 4 * -2 = -8 is not -9,
      // so the result is -3.
      long quotient = value / other;
      return (value ^ other) < 0L && other * quotient != value ? quotient - 1L : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorDiv(long value, short other) {
      long divisor = other;
      long quotient = value / divisor;
      return (value ^ divisor) < 0L && divisor * quotient != value ? quotient - 1L : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorDiv(short value, long other) {
      long dividend = value;
      long quotient = dividend / other;
      return (dividend ^ other) < 0L && other * quotient != dividend ? quotient - 1L : quotient;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final byte floorMod(byte value, byte other) {
      // % keeps the dividend's sign, so -7 % 3 is -1, while the floor modulus is 2.
      int r = value % other;
      // (r ^ other) is negative when r and other differ in sign, and (-r | r) is negative whenever
      // r is nonzero. Since >> binds tighter than &, shifting their AND by 31 gives all ones or
      // zero, and other & mask adds either other or nothing. Example: value -7, other 3 gives r =
      // -1, both tests are negative, the mask is -1, and -1 + 3 = 2. The result lies between zero
      // and other, so the byte cast is exact.
      return (byte) (r + (other & ((r ^ other) & (-r | r)) >> 31));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final byte floorMod(int value, byte other) {
      int r = value % other;
      // The int dividend may exceed the byte range, but the remainder stays within other's
      // magnitude, so the cast still loses nothing.
      return (byte) (r + (other & ((r ^ other) & (-r | r)) >> 31));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final byte floorMod(long value, byte other) {
      long divisor = other;
      long r = value % divisor;
      // With long operands the sign bit is bit 63, so the mask shift is 63. The value fits in a
      // byte, so both casts are exact.
      return (byte) (int) (r + (divisor & ((r ^ divisor) & (-r | r)) >> 63));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final byte floorMod(short value, byte other) {
      int r = value % other;
      return (byte) (r + (other & ((r ^ other) & (-r | r)) >> 31));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final double floorMod(double value, double other) {
      // Floating-point % also keeps the dividend's sign rather than the divisor's.
      double r = value % other;
      // A zero remainder is returned unchanged. Because -0.0 == 0.0 is true, a negative zero
      // passes through with its sign.
      if (r == 0.0) {
         return r;
      }
      // Matching signs mean r already is the floor modulus. A NaN remainder fails this test and
      // stays NaN after the addition below.
      if (Math.signum(r) == Math.signum(other)) {
         return r;
      }
      // Example: value -7.5, other 2.0 gives r = -1.5; the signs differ, so the result is -1.5 +
      // 2.0 = 0.5.
      return r + other;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final double floorMod(double value, float other) {
      // The float divisor is widened to double, so the remainder and sign test run in double
      // precision.
      double divisor = other;
      double r = value % divisor;
      if (r == 0.0) {
         return r;
      }
      if (Math.signum(r) == Math.signum(divisor)) {
         return r;
      }
      return r + divisor;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final double floorMod(float value, double other) {
      double r = value % other;
      if (r == 0.0) {
         return r;
      }
      if (Math.signum(r) == Math.signum(other)) {
         return r;
      }
      return r + other;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final float floorMod(float value, float other) {
      // With both operands float, the computation and result stay in float precision.
      float r = value % other;
      if (r == 0.0F) {
         return r;
      }
      if (Math.signum(r) == Math.signum(other)) {
         return r;
      }
      return r + other;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorMod(byte value, int other) {
      int r = value % other;
      // Uses the same sign mask as the byte version, with no cast needed. Example: value 7, other
      // -3 gives r = 1; the signs differ, so the result is 1 + -3 = -2.
      return r + (other & ((r ^ other) & (-r | r)) >> 31);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorMod(int value, int other) {
      int r = value % other;
      return r + (other & ((r ^ other) & (-r | r)) >> 31);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorMod(long value, int other) {
      long divisor = other;
      long r = value % divisor;
      return (int) (r + (divisor & ((r ^ divisor) & (-r | r)) >> 63));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final int floorMod(short value, int other) {
      int r = value % other;
      return r + (other & ((r ^ other) & (-r | r)) >> 31);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorMod(byte value, long other) {
      long r = value % other;
      // The mixed % widens the byte to long, so the mask uses shift 63. Example: value 5, other -2
      // gives r = 1, so the result is -1.
      return r + (other & ((r ^ other) & (-r | r)) >> 63);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorMod(int value, long other) {
      long r = value % other;
      return r + (other & ((r ^ other) & (-r | r)) >> 63);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorMod(long value, long other) {
      long r = value % other;
      return r + (other & ((r ^ other) & (-r | r)) >> 63);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final long floorMod(short value, long other) {
      long r = value % other;
      return r + (other & ((r ^ other) & (-r | r)) >> 63);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final short floorMod(byte value, short other) {
      int r = value % other;
      // The result stays strictly inside other's range, so the short cast is exact.
      return (short) (r + (other & ((r ^ other) & (-r | r)) >> 31));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final short floorMod(int value, short other) {
      int r = value % other;
      return (short) (r + (other & ((r ^ other) & (-r | r)) >> 31));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final short floorMod(long value, short other) {
      long divisor = other;
      long r = value % divisor;
      // Both narrowing casts keep the value, since its magnitude is below that of the short
      // divisor.
      return (short) (int) (r + (divisor & ((r ^ divisor) & (-r | r)) >> 63));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @IntrinsicConstEvaluation
   public static final short floorMod(short value, short other) {
      int r = value % other;
      // Example: value -1, other 5 gives r = -1, an all-ones mask, and a result of 4.
      return (short) (r + (other & ((r ^ other) & (-r | r)) >> 31));
   }
}
