/*
 * Declares a network client that posts maps with headers or uploads raw image bytes and reports
 * the response map to an APICallback. Callers can also register response processors, request
 * interceptors and one result callback.
 */
package unnamed;

import com.dtf.face.network.APICallback;

import java.util.Map;

public interface NetworkApi {
    void postRequest(String url, Map<String, Object> data,
                     Map<String, String> headers, APICallback<Map<String, Object>> callback);

    void uploadImage(String url, byte[] imgData, APICallback<Map<String, Object>> callback);

    interface ResponseProcessor {
        Map<String, Object> process(Map<String, Object> response);
    }

    interface ResultCallback {
        void onResult(Map<String, Object> result);
    }

    interface RequestInterceptor {
        /**
         * Takes the request parameters plus a context map and returns a map.
         */
        Map<String, Object> intercept(Map<String, Object> parameters, Map<String, Object> context);
    }

    void addProcessor(ResponseProcessor processor);

    void setResultCallback(ResultCallback callback);

    void addInterceptor(RequestInterceptor interceptor);
}
