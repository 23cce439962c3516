/*
 * Adapts a download layer onto OkHttp. process turns a DownloadRequest into an OkHttp Request with
 * its URL, method and headers. toResponse turns an OkHttp Response back into a DownloadResponse
 * carrying status, body stream, flattened headers and the callback's URL. Body lookup falls back
 * to related responses when the main one has none and always yields a stream.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpTransport implements DownloadProcessor<Request, Response> {
    @Override
    public Request process(DownloadRequest request) {
        // Locks this instance so concurrent calls build requests one at a time.
        synchronized (this) {
            return toOkRequest(request);
        }
    }

    @Override
    public DownloadResponse toResponse(Response response, Callback2 callback) {
        Headers headers = response.headers();
        int code = response.code();
        InputStream stream = bodyStream(response, response.body());
        Map<String, String> map = headersToMap(headers);
        DownloadResponse.Builder builder = new DownloadResponse.Builder();
        return builder.statusCode(code).body(stream).headers(map).url(callback.getUrl()).build();
    }

    @NonNull
    public Map<String, String> headersToMap(Headers headers) {
        Map<String, String> map = new HashMap<>();
        Set<String> names = headers == null ? null : headers.names();
        if (names != null) {
            for (String str : names) {
                // Headers.get returns only the last value for a name, so repeated headers such as
                // several Set-Cookie lines collapse to one map entry.
                map.put(str, headers.get(str));
            }
        }
        return map;
    }

    public InputStream bodyStream(Response response, ResponseBody responseBody) {
        if (responseBody == null) {
            // Checks the network, cache and prior responses in that order; the loop never breaks,
            // so a later non-null body overrides an earlier one and the prior response wins when
            // several have bodies.
            Response[] responseArr = {response.networkResponse(), response.cacheResponse(), response.priorResponse()};
            for (int i = 0; i < 3; i++) {
                Response item = responseArr[i];
                if (item != null && item.body() != null) {
                    responseBody = item.body();
                }
            }
        }
        // With no body anywhere, an empty stream is returned so callers never receive null.
        return responseBody != null ? responseBody.byteStream() : new ByteArrayInputStream(new byte[0]);
    }

    public Request toOkRequest(DownloadRequest request) {
        Request.Builder method = new Request.Builder();
        // A null request body is passed, so only methods OkHttp accepts without a body, such as
        // GET or HEAD, build successfully.
        method.url(RequestBodies.toHttpUrl(request)).method(request.getMethod(), null);
        Map<String, String> headers = request.getHeaders();
        if (headers == null) {
            return method.build();
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header replaces any earlier value with the same name, so each map key becomes
            // exactly one request header.
            method.header(entry.getKey(), entry.getValue());
        }
        return method.build();
    }
}
