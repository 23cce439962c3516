package unnamed;

/**
 * Whether this is a debug build; the application sets it at start.
 */
public class DebugConfig {

    public static boolean debug;

    public static void setDebug(boolean debug) {
        DebugConfig.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
