/*
 * Bridges OkHttp's cookie callbacks to an in-memory java.net CookieManager whose store is keyed by
 * the request's scheme, host and non-default port. Responses flow through saveFromResponse into
 * storeCookies. saveSessionCookies then scans for login cookies and, on a confirmed login, pushes
 * the token into AccountPrefs and into the saved phone entries in SettingsCache. Requests flow
 * through loadForRequest into loadCookies, which rebuilds stored HttpCookies with
 * toOkHttpCookieBuilder, but only while AccountPrefs reports a session.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.ui.view.fragment_dialog.QQTokenModels;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class NcfCookieJar implements CookieJar {

    /**
     * Passing null gives CookieManager its default in-memory store, so stored cookies last only as
     * long as this jar instance.
     */
    public final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

    /**
     * Returns cookies for the given URL from the underlying CookieManager.
     * <p>
     * This implementation performs the conversion from Http cookies to OkHttp
     * cookie requirements.
     */
    @Override
    @NonNull
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Without a session no cookies are sent, even if the store still holds some.
        if (!AccountPrefs.hasSession()) {
            return Collections.emptyList();
        }

        List<Cookie> cookies = null;

        final String baseUrl = buildBaseUrl(url);
        // A null url makes buildBaseUrl return null, which ends here with an empty list.
        if (!TextUtils.isEmpty(baseUrl)) {
            cookies = loadCookies(url);
        }

        return (cookies != null) ? cookies : Collections.emptyList();
    }

    /**
     * Stores response cookies in the underlying CookieManager.
     * <p>
     * This implementation performs the conversion from OkHttp cookies to Http
     * cookie requirements.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        final String baseUrl = buildBaseUrl(url);
        // Storing is skipped for a null url, but session scanning below still runs on the cookies.
        if (!TextUtils.isEmpty(baseUrl)) {
            storeCookies(url, cookies);
        }

        if (cookies != null && cookies.size() > 0) {
            saveSessionCookies(cookies);
        } else {
            AppLogger.debugWithTag("NCFTCK", "cookies is null");
        }
    }

    /**
     * Rewrites the token on the saved main number only when its phone matches. The entry is saved
     * back whenever it has a non-empty phone and token, even without a match.
     */
    public final void updateSingleToken(String phone, String token) {
        QQTokenModels.QQTokenModel number = SettingsCache.getMainNumber();
        if (number != null && number.getPhone() != null && number.getToken() != null
                && !number.getPhone().equals("") && !number.getToken().equals("")) {
            if (number.getPhone().equals(phone)) {
                number.setToken(token);
            }

            SettingsCache.saveMainNumber(number);
        }
    }

    public final void updateTokenInList(String phone, String token) {
        QQTokenModels qqLists = SettingsCache.getQqNumber();

        if (qqLists != null && qqLists.getQqTokenModels() != null && qqLists.getQqTokenModels().size() > 0) {
            for (int i = 0; i < qqLists.getQqTokenModels().size(); i++) {
                QQTokenModels.QQTokenModel number = qqLists.getQqTokenModels().get(i);

                // Every entry with the matching phone is updated, so duplicates all receive the
                // new token. The list is saved whenever it is non-empty.
                if (number.getPhone().equals(phone)) {
                    number.setToken(token);
                }

            }

            SettingsCache.saveQqNumber(qqLists);
        }
    }

    /**
     * Converts an Http cookie to an OkHttp cookie.
     */
    public Cookie.Builder toOkHttpCookieBuilder(HttpCookie cookie) {
        // Secure and HttpOnly are applied only when the source cookie has them, since the builder
        // exposes them as flag methods with no false form.
        Cookie.Builder builder = new Cookie.Builder()
                .name(cookie.getName())
                .value(cookie.getValue())
                .domain(cookie.getDomain())
                .path(cookie.getPath())
                .expiresAt(cookie.getMaxAge());

        if (cookie.getSecure()) {
            builder.secure();
        }
        if (cookie.isHttpOnly()) {
            builder.httpOnly();
        }

        return builder;
    }

    public final String buildBaseUrl(HttpUrl url) {
        if (url == null) {
            return null;
        }

        // The two formats differ only in whether the port from url.port() is appended.
        if (HttpUrl.defaultPort(url.scheme()) == url.port()) {
            return String.format("%s://%s", url.scheme(), url.host());
        } else {
            return String.format("%s://%s:%s", url.scheme(), url.host(), url.port());
        }
    }

    /**
     * Loads cookies from the local cache
     */
    public List<Cookie> loadCookies(HttpUrl url) {
        final String baseUrl = buildBaseUrl(url);

        final CookieStore cookieStore = cookieManager.getCookieStore();
        // The store returns the cookies associated with or domain-matching this URI, and each one
        // is rebuilt as an OkHttp cookie.
        final List<HttpCookie> cookies = cookieStore.get(URI.create(baseUrl));
        if (cookies == null) {
            return Collections.emptyList();
        }

        final List<Cookie> cookieResult = new ArrayList<Cookie>();
        for (HttpCookie httpCookie : cookies) {
            cookieResult.add(toOkHttpCookieBuilder(httpCookie).build());
        }

        return cookieResult;
    }

    /**
     * Checks the cookies for the session cookies.
     */
    public final void saveSessionCookies(List<Cookie> cookies) {
        // The flags only take effect after the loop, so the last NCFLG value decides the login
        // state wherever it sits relative to NCFTCK and NCFPH.
        boolean hasNcfCookie = false;
        boolean isLoginFlag = false;
        String phone = "";
        String token = "";

        for (Cookie cookie : cookies) {
            if (cookie == null) {
                AppLogger.debugWithTag("NCFTCK", "coolie is null");
            } else {
                AppLogger.debugWithTag("NCFTCK", cookie.name());
                switch (cookie.name()) {
                    case "NCFLG":
                        hasNcfCookie = true;
                        // Values other than "1" or "0" leave the previous login state unchanged.
                        if (cookie.value().equals("1")) {
                            isLoginFlag = true;
                        } else if (cookie.value().equals("0")) {
                            isLoginFlag = false;
                        }
                        break;
                    case "SessTCK":
                        // The SessTCK value is stored immediately, independent of the login flag.
                        AccountPrefs.setSessionIdNew(cookie.value());
                        break;
                    case "NCFTCK":
                        hasNcfCookie = true;
                        token = cookie.value();
                        break;
                    case "NCFPH":
                        hasNcfCookie = true;
                        phone = cookie.value();
                        break;
                }
            }
        }

        // Example: NCFLG=1, NCFTCK=t, NCFPH=p stores t as the session id and as the token of saved
        // entries with phone p; with NCFLG=0 nothing is written. If NCFTCK is absent, token stays
        // empty and that empty value is stored.
        if (hasNcfCookie && isLoginFlag) {
            AccountPrefs.setSessionId(token);
            updateSingleToken(phone, token);
            updateTokenInList(phone, token);
        }
    }

    /**
     * Storing cookies in the local cache
     */
    public void storeCookies(HttpUrl url, List<Cookie> cookies) {
        final CookieStore cookieStore = cookieManager.getCookieStore();
        for (Cookie cookie : cookies) {
            HttpCookie toStore = new HttpCookie(cookie.name(), cookie.value());
            toStore.setDomain(cookie.domain());
            toStore.setPath(cookie.path());
            toStore.setSecure(cookie.secure());
            // Converts OkHttp's absolute expiry in milliseconds to a relative max-age in seconds,
            // floored at zero. A cookie expiring 90500 ms from now gives 90, and an already
            // expired one gives 0.
            toStore.setMaxAge(Math.max(0L, (cookie.expiresAt() - System.currentTimeMillis()) / 1000L));
            toStore.setHttpOnly(cookie.httpOnly());

            // Each cookie is filed under the response's origin URI rather than under a URI built
            // from its own domain.
            cookieStore.add(URI.create(buildBaseUrl(url)), toStore);
        }

    }

}
