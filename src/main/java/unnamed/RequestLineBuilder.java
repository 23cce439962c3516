/*
 * Builds an HTTP/1.1 request line as text: request.g(), a space, the request target, then "
 * HTTP/1.1".
 */
package unnamed;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLineBuilder {
    public static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder builder = new StringBuilder();
        builder.append(request.g());
        builder.append(' ');
        if (useAbsoluteForm(request, proxyType)) {
            builder.append(request.k());
        } else {
            builder.append(requestPath(request.k()));
        }

        builder.append(" HTTP/1.1");
        return builder.toString();
    }

    /**
     * True only when f() is false and the proxy type is HTTP; in that case the whole k() URL is
     * written instead of just the path and query.
     */
    public static boolean useAbsoluteForm(Request request, Proxy.Type proxy) {
        return !request.f() && proxy == Proxy.Type.HTTP;
    }

    public static String requestPath(HttpUrl url) {
        String path = url.h();
        String query = url.j();
        // With h() "/a" and j() "x=1", the result is "/a?x=1". A null j() yields just "/a", while
        // an empty one still appends the '?'.
        return query != null ? path + '?' + query : path;
    }
}
