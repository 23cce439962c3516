/*
 * Wraps a resource address, given either as a URL or as a non-empty string, together with request
 * headers. It derives lazily cached forms: the string, its bytes for digest updates, a
 * percent-encoded string, and a URL parsed from that encoding. Equality and hash code combine the
 * string form with the headers. The caches are filled on first use without locking, and only
 * urlBytes is volatile.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/**
 * A wrapper for an external resource url and optional headers that may be used to load that
 * resource.
 */
public class ResourceUrl implements Charsets {

    /**
     * Characters that Uri.encode leaves unescaped in getEncodedUrl, on top of letters, digits and
     * its own unreserved set; a space still becomes %20 while '/' and '?' stay.
     */
    public static final String ALLOWED_URL_CHARS = "@#&=*+-_.,:!?()/~'%;$";
    @Nullable
    public final URL originalUrl;
    @Nullable
    public final String stringUrl;
    public final Headers headers;
    @Nullable
    public volatile byte[] urlBytes;
    @Nullable public String encodedUrl;
    @Nullable public URL cachedUrl;
    /**
     * Zero means not yet computed, so a real hash of zero is recomputed on every call.
     */
    public int cachedHash;

    public ResourceUrl(URL url) {
        this(url, Headers.DEFAULT);
    }

    public ResourceUrl(String url) {
        this(url, Headers.DEFAULT);
    }

    /**
     * Each constructor sets exactly one of originalUrl and stringUrl, and getStringUrl relies on
     * this to choose its source.
     */
    public ResourceUrl(URL url, Headers headers) {
        this.originalUrl = Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public ResourceUrl(String url, Headers headers) {
        this.originalUrl = null;
        this.stringUrl = Preconditions.checkNotEmpty(url);
        this.headers = Preconditions.checkNotNull(headers);
    }

    public String getStringUrl() {
        return stringUrl != null ? stringUrl : Preconditions.checkNotNull(originalUrl).toString();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getUrlBytes());
    }

    /**
     * Encodes the string form once with the CHARSET from Charsets and reuses the array; concurrent
     * first calls may each encode, producing equal contents.
     */
    public final byte[] getUrlBytes() {
        if (urlBytes == null) {
            urlBytes = getStringUrl().getBytes(CHARSET);
        }
        return urlBytes;
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceUrl) {
            ResourceUrl other = (ResourceUrl) o;
            return getStringUrl().equals(other.getStringUrl()) && headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = getStringUrl().hashCode();
            cachedHash = 31 * cachedHash + headers.hashCode();
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        return getStringUrl();
    }

    public String getSafeUrl() {
        return getEncodedUrl();
    }

    public final String getEncodedUrl() {
        if (TextUtils.isEmpty(encodedUrl)) {
            String unsafeStringUrl =
                    TextUtils.isEmpty(stringUrl) ? Preconditions.checkNotNull(originalUrl).toString() : stringUrl;
            encodedUrl = Uri.encode(unsafeStringUrl, ALLOWED_URL_CHARS);
        }
        return encodedUrl;
    }

    public URL getUrl() throws MalformedURLException {
        return toUrl();
    }

    /**
     * Parses the encoded string rather than reusing originalUrl; if parsing throws
     * MalformedURLException, cachedUrl stays null and the next call tries again.
     */
    public final URL toUrl() throws MalformedURLException {
        if (cachedUrl == null) {
            cachedUrl = new URL(getEncodedUrl());
        }
        return cachedUrl;
    }
}
