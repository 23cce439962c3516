/*
 * Holds a single integer constant, MAX_SCALE, set to 6.
 */
package unnamed;

public final class ScaleConstants {
    public static final int MAX_SCALE = 6;
}
