/*
 * Static helpers that screens call directly: phone-number text, resources read through the
 * application object, saving and reading files, and signing request parameters. On the signing
 * path, buildSign sorts and joins the parameters and hashes them with md5Hex.
 * buildSignedObjectParams adds that result under "sign", and encryptData turns the signed map into
 * Base64 JSON.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Base64;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.pelnotor.nicaifu.framework.NcfApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.ResponseBody;

/**
 * Small helpers used across screens: phone text, resources, files, and the request signature
 * (the MD5 of the parameters sorted by key, as "k=v" joined with '&').
 */
public class AppUtil {

    public static String removeSpaces(String text) {
        // \\s covers tabs and line breaks as well as spaces, and null gives an empty string.
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        // matches requires the whole text to fit, so "+8613812345678" or "138 1234 5678" fail;
        // strip the spaces first.
        return text != null && text.matches("1\\d{10}");
    }

    /**
     * "13812345678" as "138 1234 5678"; spaces in the input are ignored.
     */
    public static String formatPhoneWithSpaces(String text) {
        String digits = removeSpaces(text);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the 4th and the 8th digit. Shorter input gets fewer spaces, so
            // "13812" gives "138 12", and any digits past the 11th follow with no further spaces.
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    public static String getStringRes(int resId) {
        return NcfApplication.getApplication().getString(resId);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(NcfApplication.getApplication(), colorRes);
    }

    public static void setTypeface(Context context, TextView view, String assetPath) {
        if (view != null) {
            view.setTypeface(Typeface.createFromAsset(context.getAssets(), assetPath));
        }
    }

    public static void saveTime(String key, long time) {
        PreferenceStore.putLong(key, time);
    }

    /**
     * The last path segment of a URL, without its query.
     */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url.split("[?#]")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Writes the body into the app's external files folder under the given name.
     */
    public static boolean saveResponseToFile(Context context, ResponseBody body, String fileName) {
        File file = new File(context.getExternalFilesDir(null), fileName);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            // A failed copy deletes the partial file, so a truncated download is not left under
            // the name. The try block closes both streams either way.
            file.delete();
            AppLogger.error("AppUtil", "save " + fileName + " failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Reads a JSON file of the app's files folder; null when it is missing or unreadable.
     */
    public static <T> T parseJsonFile(Context context, Class<T> type, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            // A missing file, an I/O error and JSON that does not fit the type all come back as
            // null.
            return null;
        }
    }

    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x on a byte prints two lowercase hex digits even for negative values, so the
                // result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String buildSign(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            // The TreeMap orders the keys alphabetically, and any existing "sign" entry is skipped
            // so a signature never covers itself. For example, {b=2, sign=x, a=1} joins to
            // "a=1&b=2" before hashing, and null or empty params hash the empty string.
            for (Map.Entry<String, ?> e : new TreeMap<String, Object>(params).entrySet()) {
                if (!"sign".equals(e.getKey())) {
                    sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                }
            }
        }
        return md5Hex(sb.toString());
    }

    public static String signParams(Map<String, ?> params) {
        return buildSign(params);
    }

    public static Map<String, Object> buildSignedObjectParams(Map<String, ?> params) {
        // The copy keeps the caller's key order and leaves the input map untouched. sign is
        // appended last, or overwritten in place when already present, and is always computed from
        // the other entries.
        Map<String, Object> signed = new LinkedHashMap<>(params);
        signed.put("sign", buildSign(params));
        return signed;
    }

    /**
     * The signed parameters as JSON, Base64-encoded for the web page.
     */
    public static String encryptData(Map<String, ?> params) {
        String json = new Gson().toJson(buildSignedObjectParams(params));
        // NO_WRAP keeps the Base64 text on one line, with no line breaks inside it.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
