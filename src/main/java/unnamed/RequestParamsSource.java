/*
 * Collects request parameters in a LinkedHashMap through chained puts, hands out that same map
 * through several accessor names, and turns a map into a JSON request body with Gson.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The parameters of a request, kept in insertion order and sent as a JSON body.
 */
public class RequestParamsSource {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The map is public and every accessor returns it without copying, so changes made through any
     * of them show in later JSON.
     */
    public final Map<String, Object> params = new LinkedHashMap<>();

    public RequestParamsSource put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestParamsSource putAll(Map<String, ?> values) {
        params.putAll(values);
        return this;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map getParams() {
        return params;
    }

    @SuppressWarnings("rawtypes")
    public Map getParamsMap() {
        return params;
    }

    @SuppressWarnings("rawtypes")
    public Map toMap() {
        return params;
    }

    @SuppressWarnings("rawtypes")
    public Map build() {
        return params;
    }

    public String toJsonString() {
        return new Gson().toJson(params);
    }

    public static RequestBody toRequestBody(Map<String, ?> values) {
        // The JSON keys follow the map's iteration order, so a map from this class keeps its
        // insertion order.
        return RequestBody.create(JSON, new Gson().toJson(values));
    }

    public static RequestBody encode(Map<String, ?> values) {
        return toRequestBody(values);
    }
}
