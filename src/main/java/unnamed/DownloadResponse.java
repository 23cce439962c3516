/*
 * Holds one download response, filled through its Builder with status, headers, body stream and
 * URL. build copies these into final fields. Header names are lowercased, so a lookup needs only
 * one spelling whatever case the server sent.
 */
package unnamed;

import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A download's HTTP response: status, headers (names in lower case, as the cache's
 * DownloadFileEntity reads them) and body stream, for the request of its URL.
 */
public class DownloadResponse {
    private final int statusCode;
    private final InputStream inputStream;
    private final Map<String, String> headers;
    private final DownloadRequest request;

    private DownloadResponse(Builder builder) {
        statusCode = builder.statusCode;
        inputStream = builder.body;
        // The builder's map is handed over, not copied, so this response shares it with the
        // builder.
        headers = builder.headers;
        request = new DownloadRequest(builder.url);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public static class Builder {
        private int statusCode;
        private InputStream body;
        private final Map<String, String> headers = new HashMap<>();
        private String url;

        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public Builder body(InputStream body) {
            this.body = body;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // Locale.ROOT keeps the lowercasing free of locale-specific rules. Names that
                // differ only in case collapse to one entry and the last one iterated wins: ETag
                // and etag both land under etag.
                this.headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue());
            }
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public DownloadResponse build() {
            return new DownloadResponse(this);
        }
    }
}
