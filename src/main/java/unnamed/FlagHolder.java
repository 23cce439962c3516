/*
 * Global on/off flag: the instance's getter and setter both use one static field, so every caller
 * shares one value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlagHolder {
    public static final @NotNull FlagHolder instance = new FlagHolder();

    public static boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
