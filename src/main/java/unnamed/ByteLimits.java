/*
 * Holds constants for the signed byte range, the byte size and bits per byte, plus two empty
 * static methods.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * Byte 边界常量
 */
public final class ByteLimits {
  /** 最小值，等价于 Byte.MIN_VALUE */
  public static final byte MIN_BYTE_VALUE = -128;
  /**
   * Upper end of the signed range; together with MIN_BYTE_VALUE it spans 256 values.
   */
  public static final byte MAX_BYTE_VALUE = 127;

  /** 单个字节所占的字节数 */
  public static final int MIN_SIZE = 1;

  /** 每字节的比特数 */
  public static final int BITS_PER_BYTE = 8;

  @NotNull
  public static final ByteLimits INSTANCE = new ByteLimits();

  @SinceKotlin(version = "1.3")
  public static void onStartNoOp() {}

  @SinceKotlin(version = "1.3")
  public static void onStopNoOp() {}
}
