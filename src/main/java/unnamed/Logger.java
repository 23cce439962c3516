/*
 * Static logging facade over android.util.Log. The priority fields hold the same numbers as Log's
 * VERBOSE through ASSERT constants, and logLevel starts at 3, matching debugPriority; setLogLevel
 * only replaces that value, while warn, error and wtf forward their arguments to Log without
 * consulting it.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Only warn, error and wtf reach Log; the other levels are no-ops.
public class Logger {

    public static int verbosePriority = 2;
    public static int debugPriority = 3;
    public static int infoPriority = 4;
    public static int warnPriority = 5;
    public static int errorPriority = 6;
    public static int assertPriority = 7;

    public static int logLevel = 3;

    /**
     * Public and static, so a change here is seen by every caller in the process.
     */
    public static void setLogLevel(int logLevel) {
        Logger.logLevel = logLevel;
    }

    public static void verbose(@NonNull String tag, @NonNull String message) {
    }

    public static void verbose(@NonNull String tag, @NonNull String message,
            @NonNull Throwable throwable) {
    }

    public static void debug(@NonNull String tag, @NonNull String message) {
    }

    public static void debug(@NonNull String tag, @NonNull String message,
            @NonNull Throwable throwable) {
    }

    public static void info(@NonNull String tag, @NonNull String message) {
    }

    public static void info(@NonNull String tag, @NonNull String message,
            @NonNull Throwable throwable) {
    }

    public static void warn(@NonNull String tag, @NonNull String message) {
        Log.w(tag, message);
    }

    public static void warn(@NonNull String tag, @NonNull String message,
            @NonNull Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(@NonNull String tag, @NonNull String message) {
        Log.e(tag, message);
    }

    public static void error(@NonNull String tag, @NonNull String message,
            @NonNull Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /**
     * Log.wtf reports a condition that should never happen and, depending on system settings, may
     * end the process.
     */
    public static void wtf(@NonNull String tag, @NonNull String message) {
        Log.wtf(tag, message);
    }

    public static void wtf(@NonNull String tag, @NonNull String message,
            @NonNull Throwable throwable) {
        Log.wtf(tag, message, throwable);
    }

    /**
     * Accepts any priority, including the values of the fields above, and writes nothing.
     */
    public static void log(@NonNull int priority, @NonNull String tag, @NonNull String message) {
    }

    /**
     * Renders the throwable's full stack trace, causes included, as one string; Log returns an
     * empty string for a null throwable.
     */
    @NonNull
    public static String getStackTrace(@Nullable Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
