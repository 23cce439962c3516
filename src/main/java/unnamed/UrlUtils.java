/*
 * Checks whether a URL's host ends in one of a fixed list of domain suffixes, and tidies empty or
 * slash-only URL fragments. isTrustedDomain first rejects malformed input, then uses extractHost
 * to isolate the host and compares its lowercase form against each suffix. stripEmptyFragment and
 * hasFragment act only on network URLs and use plain string checks, with java.net.URI as a second
 * test.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.URLUtil;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils
{

    /**
     * Each suffix starts with a dot, so "a.wealthapp.example" matches but the bare
     * "wealthapp.example" does not.
     */
    public static String[] TRUSTED_DOMAIN_SUFFIXES
            = new String[]
             { ".wealthapp.example", ".wealthapp.cn.example", ".wealthapp.com.cn.example", ".wealthapp.net.example", ".appimg.example",".goldshop.example", ".partner.cn.example", ".partner.example", ".bankpartner.example" , };




    // 取出 URL 中的主机名，判断其是否以可信域名后缀结尾
    public static boolean isTrustedDomain(String baseUrl)
    {
        // The "-." and ".-" checks scan the whole string, path and query included, not just the
        // host.
        if (baseUrl == null || baseUrl.length() == 0 || baseUrl.contains("-.") || baseUrl.contains(".-")) {
            return false;
        }
        String domainPart = extractHost( baseUrl.trim() );
        // The host must be at least one letter, digit, dot or hyphen; an empty host, or one with
        // "_" or non-ASCII characters, is rejected.
        if ( domainPart == null || !Pattern.matches( "[a-zA-Z0-9.-]+", domainPart ) )
        {
            return false;
        }
        for ( String suffix : UrlUtils.TRUSTED_DOMAIN_SUFFIXES )
        {
            // Only the host is lowercased; the suffixes are already lowercase, so comparison is
            // case-insensitive.
            if ( domainPart.toLowerCase().endsWith( suffix ) )
            {
                return true;
            }
        }
        return false;
    }

    private static String extractHost(String url)
    {
        int start = 0;
        Matcher scheme = Pattern.compile( "^[a-zA-Z][a-zA-Z0-9+.-]*://" ).matcher( url );
        // Without a scheme, a leading "//" is skipped; otherwise parsing starts at index 0.
        if ( scheme.find() )
        {
            start = scheme.end();
        }
        else if ( url.startsWith( "//" ) )
        {
            start = 2;
        }
        int end = url.length();
        for ( int i = start; i < url.length(); i++ )
        {
            char c = url.charAt( i );
            // A backslash ends the host just as "/", "?" and "#" do.
            if ( c == '/' || c == '?' || c == '#' || c == '\\' )
            {
                end = i;
                break;
            }
        }
        String authority = url.substring( start, end );
        // With no "@", lastIndexOf gives -1, so the substring starts at 0 and keeps everything.
        authority = authority.substring( authority.lastIndexOf( '@' ) + 1 );
        int colon = authority.indexOf( ':' );
        if ( colon >= 0 )
        {
            authority = authority.substring( 0, colon );
        }
        return authority;
    }


    public static String stripEmptyFragment(String url) {
        String urlAfterEmptyFragmentRemoval = url;
        try {
            if (!URLUtil.isNetworkUrl(urlAfterEmptyFragmentRemoval)) {
                return urlAfterEmptyFragmentRemoval;
            }
            urlAfterEmptyFragmentRemoval = urlAfterEmptyFragmentRemoval.replace("#/?", "?");
            urlAfterEmptyFragmentRemoval = urlAfterEmptyFragmentRemoval.replace("#?", "?");
            if (urlAfterEmptyFragmentRemoval.endsWith("#/")) {
                urlAfterEmptyFragmentRemoval = urlAfterEmptyFragmentRemoval.substring(0, urlAfterEmptyFragmentRemoval.length() - 2);
            }
            if (urlAfterEmptyFragmentRemoval.endsWith("#")) {
                urlAfterEmptyFragmentRemoval = urlAfterEmptyFragmentRemoval.substring(0, urlAfterEmptyFragmentRemoval.length() - 1);
            }
            urlAfterEmptyFragmentRemoval = urlAfterEmptyFragmentRemoval.replaceAll("#/", "#");
            return urlAfterEmptyFragmentRemoval;
        } catch (Exception e) {
            e.printStackTrace();
            return urlAfterEmptyFragmentRemoval;
        }
    }

    public static boolean hasFragment(String url) {
        try {
            if (!URLUtil.isNetworkUrl(url)) {
                return false;
            }
            if (!url.contains("#")) {
                return false;
            }
            URI uri = URI.create(url);
            if (uri != null) {
                return !TextUtils.isEmpty(uri.getFragment());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If URI parsing throws, for example on an illegal character, a "#?" or "#/" substring
            // alone counts as a fragment.
            if (url.contains("#?") || url.contains("#/")) {
                return true;
            }
        }
        return false;
    }
}
