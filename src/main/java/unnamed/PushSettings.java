package unnamed;

/**
 * The user's choice to turn app push off on this device (preference "push_disabled", off by
 * default).
 */
public class PushSettings {
    public static final String KEY_PUSH_DISABLED = "push_disabled";

    public boolean isPushDisabled() {
        return PreferenceStore.getBoolean(KEY_PUSH_DISABLED, false);
    }
}
