package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/** Reports the device's push token and the push channel it came from to the server. */
public class PushTokenManager {
    public static final PushTokenManager INSTANCE = new PushTokenManager();

    public void reportToken(Context context, String token, String tokenSource) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("tokenSource", tokenSource);
        body.put("platform", "ANDROID");
        new RequestHandler<>().execute(ApiService2.getApi().updatePushToken(ApiService2.json(body)));
    }
}
