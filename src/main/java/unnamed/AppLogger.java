/*
 * Logging front end over android.util.Log that drops any call whose severity is below the shared
 * static level field. Calls that pass are written under a tag made by putting TAG_PREFIX in front
 * of the caller's tag name; only the one-argument debug logs under DEFAULT_TAG. Each severity has
 * a plain, a Throwable and a format variant, and all of them read the same field, so one setLevel
 * call changes filtering for every caller at once. The format variants call String.format only
 * when at least one parameter is passed.
 */
package unnamed;

import android.util.Log;

public class AppLogger {

    /**
     * Severity order used by every filter below: a call at severity S is logged only when level <=
     * S. Example: with level 3 (WARN), warn, error and wtf print, while info, debug and verbose
     * return early.
     */
    public final static int LEVEL_VERBOSE = 0;
    public final static int LEVEL_DEBUG = 1;
    public final static int LEVEL_INFO = 2;
    public final static int LEVEL_WARN = 3;
    public final static int LEVEL_ERROR = 4;
    public final static int LEVEL_ASSERT = 5;

    /**
     * 默认指向的TAG
     */
    public final static String DEFAULT_TAG = "ExampleCoDefaultTAG";

    /**
     * 前缀
     */
    public final static String TAG_PREFIX = "exampleco_";

    /**
     * store the log level you want to print out
     * default: verbose
     */
    public static int level;
    /*
     下面为全局log方法
     */

    public static void debug(String msg) {
        // level is a static int with no initializer, so it starts at 0 and every message passes
        // until setLevel raises it; any value above 1 silences this method.
        if (level > LEVEL_DEBUG) {
            return;
        }

        Log.d(DEFAULT_TAG, msg);
    }

    public static void debugWithTag(String tagname, String msg) {
        if (level > LEVEL_DEBUG) {
            return;
        }

        // Example: tagname "Net" is logged under the tag "exampleco_Net".
        Log.d(TAG_PREFIX + tagname, msg);
    }

    public static void debugWithThrowable(String tagname, String msg, Throwable tr) {
        if (level > LEVEL_DEBUG) {
            return;
        }
        Log.d(TAG_PREFIX + tagname, msg, tr);
    }

    public static void debugFormat(String tagname, String format, Object... params) {
        if (level > LEVEL_DEBUG) {
            return;
        }
        // With no params the format string is logged as is, so a lone '%' in a plain message is
        // never parsed; with params, a bad format specifier makes String.format throw before
        // anything is logged.
        String msg = format;
        if (params.length > 0) {
            msg = String.format(format, params);
        }

        Log.d(TAG_PREFIX + tagname, msg);
    }

    public static void error(String tagname, String msg) {
        if (level > LEVEL_ERROR) {
            return;
        }
        Log.e(TAG_PREFIX + tagname, msg);
    }

    /***
     * 打印 Throwable
     */
    public static void errorWithThrowable(String tagname, String msg, Throwable tr) {
        if (level > LEVEL_ERROR) {
            return;
        }
        Log.e(TAG_PREFIX + tagname, msg, tr);
    }

    /***
     * 格式化 error 的 log
     */
    public static void errorFormat(String tagname, String format, Object... params) {
        if (level > LEVEL_ERROR) {
            return;
        }
        String msg = format;
        if (params.length > 0) {
            msg = String.format(format, params);
        }
        Log.e(TAG_PREFIX + tagname, msg);
    }

    /**
     * Only a level above LEVEL_ASSERT, such as 6, suppresses the wtf methods; setLevel stores any
     * int without a range check.
     */
    public static void wtf(String tagname, String msg) {
        // What a Terrible Failure
        if (level > LEVEL_ASSERT) {
            return;
        }
        Log.wtf(TAG_PREFIX + tagname, msg);
    }

    /***
     * 打印 Throwable
     */
    public static void wtfWithThrowable(String tagname, String msg, Throwable tr) {
        if (level > LEVEL_ASSERT) {
            return;
        }
        Log.wtf(TAG_PREFIX + tagname, msg, tr);
    }

    /***
     * 格式化 wtf 的 log
     */
    public static void wtfFormat(String tagname, String format, Object... params) {
        if (level > LEVEL_ASSERT) {
            return;
        }
        String msg = format;
        if (params.length > 0) {
            msg = String.format(format, params);
        }
        Log.wtf(TAG_PREFIX + tagname, msg);
    }

    /**
     * returns back the level to use
     *
     * @return the current level, one of the LEVEL_ constants
     */
    public static int getLevel() {
        return level;
    }

    /**
     * This two-argument overload delegates to debugWithTag, so it uses the prefixed tag, unlike
     * debug(String), which uses DEFAULT_TAG.
     */
    public static void debug(String tagname, String msg) {
        debugWithTag(tagname, msg);
    }

    public static void info(String tagname, String msg) {
        if (level > LEVEL_INFO) {
            return;
        }
        Log.i(TAG_PREFIX + tagname, msg);
    }

    /***
     * 打印 Throwable
     */
    public static void infoWithThrowable(String tagname, String msg, Throwable tr) {
        if (level > LEVEL_INFO) {
            return;
        }
        Log.i(TAG_PREFIX + tagname, msg, tr);
    }

    /***
     * 格式化 info 的 log
     */
    public static void infoFormat(String tagname, String format, Object... params) {
        if (level > LEVEL_INFO) {
            return;
        }
        String msg = format;
        if (params.length > 0) {
            msg = String.format(format, params);
        }
        Log.i(TAG_PREFIX + tagname, msg);
    }

    /**
     * set the level this logger will use
     *
     * @param level the level your logger should log
     */
    public static void setLevel(int level) {
        // Replaces the single static threshold that every logging method reads; values outside
        // 0..5 are stored as given.
        AppLogger.level = level;
    }

    public static void verbose(String tagname, String msg) {
        if (level > LEVEL_VERBOSE) {
            return;
        }
        Log.v(TAG_PREFIX + tagname, msg);
    }

    /***
     * 打印 Throwable
     */
    public static void verboseWithThrowable(String tagname, String msg, Throwable tr) {
        if (level > LEVEL_VERBOSE) {
            return;
        }
        Log.v(TAG_PREFIX + tagname, msg, tr);
    }

    /***
     * 格式化 verbose 的 log
     */
    public static void verboseFormat(String tagname, String format, Object... params) {
        if (level > LEVEL_VERBOSE) {
            return;
        }
        String msg = format;
        if (params.length > 0) {
            msg = String.format(format, params);
        }
        Log.v(TAG_PREFIX + tagname, msg);
    }

    public static void warn(String tagname, String msg) {
        if (level > LEVEL_WARN) {
            return;
        }

        Log.w(TAG_PREFIX + tagname, msg);
    }

    /***
     * 打印 Throwable
     */
    public static void warnWithThrowable(String tagname, String msg, Throwable tr) {
        if (level > LEVEL_WARN) {
            return;
        }
        Log.w(TAG_PREFIX + tagname, msg, tr);
    }

    /***
     * 格式化 warn 的 log
     */
    public static void warnFormat(String tagname, String format, Object... params) {
        if (level > LEVEL_WARN) {
            return;
        }
        String msg = format;
        if (params.length > 0) {
            msg = String.format(format, params);
        }
        Log.w(TAG_PREFIX + tagname, msg);
    }
}
