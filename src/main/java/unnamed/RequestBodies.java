package unnamed;

import android.text.TextUtils;

import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;

/**
 * A download request's URL, and the sizes that its response headers and cache file tell.
 */
public class RequestBodies {

    /** The request's URL with its parameters added to the query, in name order. */
    public static String buildUrl(DownloadRequest request) {
        HttpUrl url = HttpUrl.parse(request.url());
        if (url == null) return request.url();
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(request.getArguments()).entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return builder.build().toString();
    }

    public static HttpUrl toHttpUrl(DownloadRequest request) {
        return HttpUrl.get(buildUrl(request));
    }

    public static String getAcceptRanges(Map<String, String> headers) {
        return HttpConstants.getHeaderIgnoreCase(headers, HttpConstants.HEADER_ACCEPT_RANGES);
    }

    public static String getFileSize(Map<String, String> headers) {
        return HttpConstants.getHeaderIgnoreCase(headers, HttpConstants.HEADER_CONTENT_LENGTH);
    }

    public static String getContentRange(Map<String, String> headers) {
        return HttpConstants.getHeaderIgnoreCase(headers, HttpConstants.HEADER_CONTENT_RANGE);
    }

    public static long parseFileSize(String fileSize) {
        return HttpHeaderUtils.toLong(fileSize);
    }

    /** The whole file's length that a Content-Range value ends with, or -1. */
    public static long parseContentRange(String contentRange) {
        String[] parts = HttpHeaderUtils.splitContentRange(contentRange);
        return parts == null ? -1 : HttpHeaderUtils.toLong(parts[parts.length - 1]);
    }

    /**
     * The whole file's length: the body's size when there is no Content-Range, else the range's
     * total, or unknownTotal when the range gives none.
     */
    public static long computeTotalLength(String contentRange, long fileSize, long rangeTotal, long unknownTotal) {
        if (TextUtils.isEmpty(contentRange)) return fileSize;
        return rangeTotal >= 0 ? rangeTotal : unknownTotal;
    }

    /** The length of the cache file of the response's URL, or -1 when there is none. */
    public static long getCurrentSize(DownloadResponse response) {
        File file = DownloadCache.getDataFile(response.getRequest().getBuildUrl());
        return file.isFile() ? file.length() : -1;
    }
}
