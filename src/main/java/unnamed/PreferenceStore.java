/*
 * Wraps one private SharedPreferences file, fetched from the application on each call, with typed
 * getters and setters. Objects are stored as JSON strings through putString and read back through
 * getString. A missing key reads as an empty string, which the object readers turn into null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelnotor.nicaifu.framework.NcfApplication;

/**
 * The app's key-value settings, kept in one SharedPreferences file. Objects are stored as JSON.
 */
public class PreferenceStore {

    public static final String FILE_NAME = "nicaifu_preferences";

    public static SharedPreferences prefs() {
        return NcfApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return getString(key);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static String getString(String key) {
        // A missing key reads as "", so callers can test isEmpty without a null check.
        return prefs().getString(key, "");
    }

    public static boolean putString(String key, String value) {
        // commit writes synchronously and returns whether the write succeeded, while the other
        // setters apply in the background and report nothing.
        return prefs().edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putObject(String key, Object value) {
        // Null is stored as "", which getObject and getTypedObject read back as null.
        putString(key, value == null ? "" : new Gson().toJson(value));
    }

    public static Object getTypedObject(String key, java.lang.reflect.Type type) {
        String json = getString(key);
        try {
            return json.isEmpty() ? null : new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T getObject(String key, Class<T> type) {
        String json = getString(key);
        if (json.isEmpty()) {
            return null;
        }
        // JSON that does not parse into the requested type reads as null instead of throwing.
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
