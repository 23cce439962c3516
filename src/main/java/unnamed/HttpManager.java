/*
 * Process-wide holder of one swappable NetworkApi through which JSON posts and byte uploads are
 * routed. The instance is created lazily with double-checked locking, and an api must be installed
 * with setApi before anything can be sent.
 */
package unnamed;

import com.dtf.face.network.APICallback;

import java.util.Map;

public class HttpManager {

    public static HttpManager instance = null;
    public NetworkApi api;

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public NetworkApi getApi() {
        return api;
    }

    public void clearApi() {
        api = null;
    }

    public HttpManager setApi(NetworkApi api) {
        this.api = api;
        return this;
    }

    /**
     * 发送json
     *
     * @param url      请求地址
     * @param map      请求参数
     * @param headers  请求头
     * @param callback 回调
     */
    public void sendJson(String url, Map<String, Object> map, Map<String, String> headers, APICallback<Map<String, Object>> callback) {
        // The field is read once, so the null check and the call use the same reference even if
        // clearApi runs in between; without an api the callback gets onError with "NULL" as all
        // three arguments.
        NetworkApi api = this.api;
        if (api != null) {
            api.postRequest(url, map, headers, callback);
        } else {
            if (callback != null) {
                callback.onError("NULL", "NULL", "NULL");
            }
        }
    }

    public void sendBytes(String url, byte[] bytes, APICallback<Map<String, Object>> callback) {
        NetworkApi api = this.api;
        if (api != null) {
            api.uploadImage(url, bytes, callback);
        } else {
            if (callback != null) {
                callback.onError("NULL", "NULL", "NULL");
            }
        }
    }
}
