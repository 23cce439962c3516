package unnamed;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts the outside SDKs the app needs at launch: registers the app with WeChat (share and mini
 * programs). Runs once per process.
 */
public final class SdkInitializer {

    public static final SdkInitializer INSTANCE = new SdkInitializer();
    public boolean initialized;

    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        String appId = WeixinConfig.getAppId(NcfApplication.getApplication());
        IWXAPI api = WXAPIFactory.createWXAPI(NcfApplication.getApplication(), appId, true);
        api.registerApp(appId);
    }
}
