package unnamed;

import java.util.UUID;

/**
 * A random id made on first use and kept in the settings, so it stays the same for this install.
 */
public class DeviceUtils {

    public static final String KEY_UUID = "device_uuid";

    public static synchronized String getUuid() {
        String uuid = PreferenceStore.getString(KEY_UUID);
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            PreferenceStore.putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    public static String getDeviceId() {
        return getUuid();
    }
}
