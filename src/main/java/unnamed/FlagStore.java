/*
 * Keeps boolean and string flags in one private SharedPreferences file opened by init, and passes
 * strings through SimpleCrypt on write and on read. Until init has run, or when the key is null,
 * each accessor returns the caller's default or does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class FlagStore {
    public static SharedPreferences prefs;
    private static final String FILENAME = "dtf_prefs";
    public static boolean getBoolean(String key, boolean bool) {
        if (FlagStore.prefs == null || key == null) return bool;
        return FlagStore.prefs.getBoolean(key, bool);
    }
    public static String getString(String key, String value) {
        if (FlagStore.prefs == null || key == null) return value;
        // A missing key hands the caller's default to SimpleCrypt.decode, and a null decode result
        // falls back to that default.
        byte[] simpleCryptedBytes = SimpleCrypt.decode(FlagStore.prefs.getString(key, value));
        if(simpleCryptedBytes!=null){
            return new String(simpleCryptedBytes);
        }
        return value;
    }
    public static void putBoolean(String key, boolean bool) {
        if (FlagStore.prefs == null || key == null) return;
        SharedPreferences.Editor editor = FlagStore.prefs.edit();
        editor.putBoolean(key, bool);
        editor.apply();
    }
    public static void putString(String key, String value) {
        if (FlagStore.prefs == null || key == null) return;
        SharedPreferences.Editor editor = FlagStore.prefs.edit();
        // A null value deletes the key, so later reads return the caller's default.
        if (value == null){
            editor.remove(key);
        }else {
            editor.putString(key, SimpleCrypt.encode(value));
        }
        editor.apply();
    }
    public static void init(Context context){
        // Only the first call opens the file; contexts passed later are ignored.
        if (FlagStore.prefs == null) {
            FlagStore.prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        }
    }
}
