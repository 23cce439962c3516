package unnamed;

import android.content.Context;

/** Opens the site's bank-card binding page for the account's phone number. */
public class BindCardLauncher {
    public static void start(Context context, String phoneNumber) {
        AppLinkRouter.openLink(context, ApiClient.getWebBaseUrl() + "/mncf/#/bindcard/index?mobile=" + phoneNumber);
    }
}
