/*
 * Integer constants standing in for booleans: 1 for true, 0 for false.
 */
package unnamed;

public final class FlagValues {
    public static final int VALUE_TRUE  = 1;
    public static final int VALUE_FALSE  = 0;
}
