package unnamed;

import android.content.Context;

/**
 * The app's ids at the WeChat and QQ open platforms (placeholders in this build).
 */
public class WeixinConfig {

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static String getAppId(Context context) {
        return WECHAT_APP_ID;
    }

    public static String getQqAppId(Context context) {
        return QQ_APP_ID;
    }
}
