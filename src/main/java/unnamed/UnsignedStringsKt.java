/*
 * Converts between unsigned integers and text in a given radix. Formatting widens the signed
 * primitive with a bit mask so that the value reads as unsigned. Parsing builds the value digit by
 * digit in toUIntOrNull and toULongOrNull, returning null on empty text, a bad sign, an invalid
 * digit or overflow. The byte and short parsers reuse the int parser and range-check its result,
 * and each throwing form calls NumberParsing.invalidFormat when its null-returning form gives
 * null.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnsignedStringsKt {
   @SinceKotlin(version = "1.5")
   @NotNull
   public static final String toUnsignedString(long value, int radix) {
      return ULongs.toUnsignedString(value, kotlin.text.a.a(radix));
   }

   @SinceKotlin(version = "1.5")
   @NotNull
   public static final String toUnsignedString(byte value, int radix) {
      // Masking keeps the low 8 bits as a non-negative int, so (byte) -1 prints as "255" in radix
      // 10.
      return Integer.toString(value & 0xff, kotlin.text.a.a(radix));
   }

   @SinceKotlin(version = "1.5")
   @NotNull
   public static final String toUnsignedString(int value, int radix) {
      // The int is widened without sign, so -1 becomes 4294967295, printed as "ffffffff" in radix
      // 16.
      return ULongs.toUnsignedString(value & 0xffffffffL, kotlin.text.a.a(radix));
   }

   @SinceKotlin(version = "1.5")
   @NotNull
   public static final String toUnsignedString(short value, int radix) {
      return Integer.toString(value & 0xffff, kotlin.text.a.a(radix));
   }

   @SinceKotlin(version = "1.5")
   public static final byte toUByte(@NotNull String text, int radix) {
      nz2 parsed = toUByteOrNull(text, radix);
      // Null here means the text was empty, badly signed, had an invalid digit, overflowed an
      // unsigned int or exceeded 255.
      if (parsed == null) {
         NumberParsing.invalidFormat(text);
         throw new KotlinNothingValueException();
      }
      return parsed.j0();
   }

   @SinceKotlin(version = "1.5")
   public static final byte toUByte(@NotNull String text) {
      nz2 parsed = toUByteOrNull(text);
      if (parsed == null) {
         NumberParsing.invalidFormat(text);
         throw new KotlinNothingValueException();
      }
      return parsed.j0();
   }

   @SinceKotlin(version = "1.5")
   @Nullable
   public static final nz2 toUByteOrNull(@NotNull String text, int radix) {
      yz2 parsed = toUIntOrNull(text, radix);
      if (parsed != null) {
         int value = parsed.l0();
         // Text that parses as an unsigned int above 255 is rejected, so "256" gives null while
         // "255" gives the byte 0xFF.
         if (Integer.compareUnsigned(value, yz2.l(255)) > 0) {
            return null;
         } else {
            return nz2.b(nz2.l((byte) value));
         }
      } else {
         return null;
      }
   }

   @SinceKotlin(version = "1.5")
   @Nullable
   public static final nz2 toUByteOrNull(@NotNull String text) {
      return toUByteOrNull(text, 10);
   }

   @SinceKotlin(version = "1.5")
   public static final int toUInt(@NotNull String text, int radix) {
      yz2 parsed = toUIntOrNull(text, radix);
      if (parsed == null) {
         NumberParsing.invalidFormat(text);
         throw new KotlinNothingValueException();
      }
      return parsed.l0();
   }

   @SinceKotlin(version = "1.5")
   public static final int toUInt(@NotNull String text) {
      yz2 parsed = toUIntOrNull(text);
      if (parsed == null) {
         NumberParsing.invalidFormat(text);
         throw new KotlinNothingValueException();
      }
      return parsed.l0();
   }

   @SinceKotlin(version = "1.5")
   @Nullable
   public static final yz2 toUIntOrNull(@NotNull String text, int radix) {
      kotlin.text.a.a(radix);
      int length = text.length();
      if (length == 0) {
         return null;
      } else {
         int result = 0;
         char firstChar = text.charAt(0);
         int start;
         // A leading character below '0' must be '+' followed by at least one more character:
         // "+12" parses to 12, while "+" and "-1" give null.
         if (firstChar < '0') {
            start = 1;
            if (length == 1 || firstChar != '+') {
               return null;
            }
         } else {
            start = 0;
         }

         int uradix = yz2.l(radix);
         // 0xFFFFFFFF / 36, the overflow limit for the largest radix
         int limitForMaxRadix = 119304647;
         int limit = limitForMaxRadix;

         for (; start < length; ++start) {
            // A negative result means the character is not a digit in this radix.
            int d = kotlin.text.a.b(text.charAt(start), radix);
            if (d < 0) {
               return null;
            }

            // The cheap bound for radix 36 is tried first; only once it is passed is the exact
            // bound 0xFFFFFFFF / radix computed, and this happens just once. A value over the
            // exact bound means the next multiplication would overflow.
            if (Integer.compareUnsigned(result, limit) > 0) {
               if (limit != limitForMaxRadix) {
                  return null;
               }

               limit = Integer.divideUnsigned(-1, uradix);
               if (Integer.compareUnsigned(result, limit) > 0) {
                  return null;
               }
            }

            // The multiplication cannot wrap because result is within the bound, but adding the
            // digit still can, and a wrap shows as a sum smaller than beforeAdding. In radix 10,
            // "4294967296" reaches 429496729, times 10 gives 4294967290, and adding 6 wraps to 0,
            // so the result is null.
            int beforeAdding = yz2.l(result * uradix);
            result = yz2.l(yz2.l(d) + beforeAdding);
            if (Integer.compareUnsigned(result, beforeAdding) < 0) {
               return null;
            }
         }

         return yz2.b(result);
      }
   }

   @SinceKotlin(version = "1.5")
   @Nullable
   public static final yz2 toUIntOrNull(@NotNull String text) {
      return toUIntOrNull(text, 10);
   }

   @SinceKotlin(version = "1.5")
   public static final long toULong(@NotNull String text, int radix) {
      f03 parsed = toULongOrNull(text, radix);
      if (parsed == null) {
         NumberParsing.invalidFormat(text);
         throw new KotlinNothingValueException();
      }
      return parsed.l0();
   }

   @SinceKotlin(version = "1.5")
   public static final long toULong(@NotNull String text) {
      f03 parsed = toULongOrNull(text);
      if (parsed == null) {
         NumberParsing.invalidFormat(text);
         throw new KotlinNothingValueException();
      }
      return parsed.l0();
   }

   @SinceKotlin(version = "1.5")
   @Nullable
   public static final f03 toULongOrNull(@NotNull String text, int radix) {
      kotlin.text.a.a(radix);
      int length = text.length();
      if (length == 0) {
         return null;
      } else {
         int start = 0;
         char firstChar = text.charAt(0);
         if (firstChar < '0') {
            start = 1;
            if (length == 1 || firstChar != '+') {
               return null;
            }
         }

         long uradix = f03.l(radix);
         long result = 0L;
         // 0xFFFFFFFFFFFFFFFF / 36, the overflow limit for the largest radix
         long limitForMaxRadix = 512409557603043100L;
         long limit = limitForMaxRadix;

         for (; start < length; ++start) {
            int digit = kotlin.text.a.b(text.charAt(start), radix);
            if (digit < 0) {
               return null;
            }

            // Uses the same two-step bound as the int parser, with the exact bound
            // 0xFFFFFFFFFFFFFFFF / radix worked out only when the radix-36 bound is passed.
            if (Long.compareUnsigned(result, limit) > 0) {
               if (limit != limitForMaxRadix) {
                  return null;
               }

               limit = Long.divideUnsigned(-1L, uradix);
               if (Long.compareUnsigned(result, limit) > 0) {
                  return null;
               }
            }

            long beforeAdding = f03.l(result * uradix);
            // The digit is widened to long without sign before adding; a sum smaller than
            // beforeAdding means the addition wrapped past 2^64 - 1.
            result = f03.l(f03.l(yz2.l(digit) & 0xffffffffL) + beforeAdding);
            if (Long.compareUnsigned(result, beforeAdding) < 0) {
               return null;
            }
         }

         return f03.b(result);
      }
   }

   @SinceKotlin(version = "1.5")
   @Nullable
   public static final f03 toULongOrNull(@NotNull String text) {
      return toULongOrNull(text, 10);
   }

   @SinceKotlin(version = "1.5")
   public static final short toUShort(@NotNull String text, int radix) {
      x03 parsed = toUShortOrNull(text, radix);
      if (parsed == null) {
         NumberParsing.invalidFormat(text);
         throw new KotlinNothingValueException();
      }
      return parsed.j0();
   }

   @SinceKotlin(version = "1.5")
   public static final short toUShort(@NotNull String text) {
      x03 parsed = toUShortOrNull(text);
      if (parsed == null) {
         NumberParsing.invalidFormat(text);
         throw new KotlinNothingValueException();
      }
      return parsed.j0();
   }

   @SinceKotlin(version = "1.5")
   @Nullable
   public static final x03 toUShortOrNull(@NotNull String text, int radix) {
      yz2 parsed = toUIntOrNull(text, radix);
      if (parsed != null) {
         int value = parsed.l0();
         // Values above 65535 give null, so "65536" fails while "65535" becomes the short 0xFFFF.
         if (Integer.compareUnsigned(value, yz2.l(65535)) > 0) {
            return null;
         } else {
            return x03.b(x03.l((short) value));
         }
      } else {
         return null;
      }
   }

   @SinceKotlin(version = "1.5")
   @Nullable
   public static final x03 toUShortOrNull(@NotNull String text) {
      return toUShortOrNull(text, 10);
   }

}
