/*
 * Two groups of static accessors each read or write one setting through PreferenceStore under a
 * fixed key. The Context parameters are accepted, but none of these methods read them.
 */
package unnamed;

import android.content.Context;

/**
 * Settings of the gesture-lock screen, kept in the app settings.
 */
public class LockPatternConfig {

    public static class Display {
        public static final String KEY_ENABLED = "lock_pattern_display_enabled";

        public static void setEnabled(Context context, boolean enabled) {
            PreferenceStore.putBoolean(KEY_ENABLED, enabled);
        }

        public static boolean isEnabled(Context context) {
            // The display setting counts as on when the key has never been written.
            return PreferenceStore.getBoolean(KEY_ENABLED, true);
        }
    }

    public static class Pattern {
        public static final String KEY_THEME = "lock_pattern_theme";
        public static final String KEY_VISIBLE = "lock_pattern_visible";

        public static void setTheme(Context context, int theme) {
            PreferenceStore.putInt(KEY_THEME, theme);
        }

        public static int getTheme(Context context) {
            // A theme that was never saved reads as 0.
            return PreferenceStore.getInt(KEY_THEME, 0);
        }

        /**
         * Whether the drawn path is shown; false is stealth mode.
         */
        public static void setVisible(Context context, boolean visible) {
            PreferenceStore.putBoolean(KEY_VISIBLE, visible);
        }

        public static boolean isVisible(Context context) {
            // A setting that was never saved reads as visible, so stealth mode stays off until
            // false has been stored.
            return PreferenceStore.getBoolean(KEY_VISIBLE, true);
        }
    }
}
