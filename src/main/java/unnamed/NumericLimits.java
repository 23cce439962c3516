/*
 * Holds the short range limits and the radix values 2 and 16, plus one shared INSTANCE built in
 * the static initializer; setUp and tearDown have empty bodies.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class NumericLimits {

    public static final short minShort = Short.MIN_VALUE;
    public static final short maxShort = Short.MAX_VALUE;

    public static final int binaryRadix = 2;
    public static final int hexRadix = 16;

    @kotlin.SinceKotlin(version = "1.3")
    public static void setUp(){

    }

    @SinceKotlin(version = "1.3")
    public static void tearDown() {

    }

    @NotNull
    public static final NumericLimits INSTANCE;

    static {
        NumericLimits instance = new NumericLimits();
        INSTANCE = instance;
    }
}
