/*
 * Wraps an OkHttp cache rule: parse turns a download's header map into OkHttp Headers and reads
 * the rule from them, and the builder wraps whatever OkHttp's builder produces.
 */
package unnamed;

import java.util.Map;

import okhttp3.Headers;

/**
 * A download's Cache-Control rule, read with OkHttp's parser.
 */
public class CacheControl {
    public final okhttp3.CacheControl rule;

    private CacheControl(okhttp3.CacheControl rule) {
        this.rule = rule;
    }

    public static CacheControl parse(Map<String, String> headers) {
        return new CacheControl(okhttp3.CacheControl.parse(Headers.of(headers)));
    }

    public static class CacheControlBuilder {
        private final okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();

        public CacheControl build() {
            return new CacheControl(builder.build());
        }
    }
}
