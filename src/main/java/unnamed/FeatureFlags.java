/*
 * Compile-time boolean switches; only IS_TEST is true, and the other three are false.
 */
package unnamed;

public final class FeatureFlags {
    public static final boolean IS_LOGGING = false;
    public static final boolean IS_DEBUG = false;
    public static final boolean IS_TEST = true;
    public static final boolean IS_RELEASE = false;
}
