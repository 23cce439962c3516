package unnamed;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.io.Closeable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the download cache for header values and streams.
 */
public class HttpHeaderUtils {
    /** The type of a cache info file read as a map. */
    public static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    public static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** The number in a header value, or -1 when it is missing or not a number. */
    public static long toLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** "bytes 100-199/1000" gives {"100", "199", "1000"}; an empty value gives null. */
    public static String[] splitContentRange(String contentRange) {
        if (TextUtils.isEmpty(contentRange)) return null;
        return contentRange.replaceFirst("^\\s*bytes\\s*", "").trim().split("\\s*[-/]\\s*");
    }

    public static Map<String, Object> toObjectMap(Map<String, String> headers) {
        return new HashMap<>(headers);
    }
}
