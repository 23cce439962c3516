package unnamed;

import android.media.ApplicationMediaCapabilities;

public final class MediaCapabilitiesFactory {

    /** Return an instance of ApplicationMediaCapabilities Builder */
    public static ApplicationMediaCapabilities.Builder newBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

}
