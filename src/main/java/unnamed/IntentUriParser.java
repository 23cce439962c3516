/*
 * Turns intent: and android-app: URIs, or a plain URI, into an Intent, and turns the query of a
 * scheme-style URI into a Bundle of typed values. Both parsers read each parameter as a one-letter
 * type, a dot and a key: S string, B boolean, b byte, c char, d double, f float, i int, l long, s
 * short. parseIntentUri reads a '#Intent;...;end' fragment of ';'-separated entries, while
 * parseBundleUri reads '&'-separated pairs and swallows its errors.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.net.URISyntaxException;

/**
 * 将 intent scheme URI 解析为 Intent，或将 URI 中的查询参数解析为 Bundle。
 */
public class IntentUriParser {

    /**
     * Every Bundle from parseBundleUri carries this pair, added before any parsing.
     */
    public static final String versionKey = "shcme_nicaifu_vername";
    public static final String versionValue = "scheme_acmeapp_v1.0";

    /**
     * Throws URISyntaxException for a malformed fragment or an index overrun. A bad number in a
     * typed extra surfaces as NumberFormatException, which the outer catch does not handle.
     */
    public static Intent parseIntentUri(String brotliBodyData, int flags)
            throws URISyntaxException {
        String uri = brotliBodyData;
        int i = 0;
        try {
            boolean androidApp = uri.startsWith("android-app:");
            // When either of the two low flag bits is set and the text is neither an intent: nor
            // an android-app: URI, it becomes the data of an Intent with no action.
            if (((flags & 3) != 0) && !(uri.startsWith("intent:") || androidApp)) {
                Intent intent = new Intent();
                try {
                    intent.setData(Uri.parse(uri));
                    return intent;
                } catch (IllegalArgumentException ex) {
                    throw new URISyntaxException(uri, ex.getMessage());
                }
            }

            // The last '#' starts the fragment. Without one, a plain URI becomes ACTION_VIEW with
            // that data, and an android-app: URI goes on with i at -1. A '#' not followed by
            // 'Intent;' is ignored for android-app: and rejected otherwise.
            i = uri.lastIndexOf("#");
            if (i == -1) {
                if (!androidApp) {
                    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                }
            } else if (!uri.startsWith("#Intent;", i)) {
                if (androidApp) {
                    i = -1;
                } else {
                    throw new URISyntaxException(uri, "format Intent URI Error");
                }
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            boolean hasAction = false;
            boolean isSel = false;
            String scheme = null;
            if (i >= 0) {
                // uri keeps only the part before the fragment, and i moves to the first entry
                // after '#Intent;'.
                uri = brotliBodyData.substring(0, i);
                i += "#Intent;".length();
            }

            Intent oIntent = intent;
            while (i >= 0 && !brotliBodyData.startsWith("end", i)) {
                // The '=' search runs past this entry: when the '=' lies beyond the next ';',
                // value stays empty, and when there is none, eok becomes i-1, so value is the
                // whole entry.
                int eok = brotliBodyData.indexOf('=', i);
                if (eok < 0) {
                    eok = i - 1;
                }

                int aok = brotliBodyData.indexOf(';', i);
                String value = "";
                if (eok < aok) {
                    value = Uri.decode(brotliBodyData.substring(eok + 1, aok));
                }

                if (brotliBodyData.startsWith("action=", i)) {
                    oIntent.setAction(value);
                    // Only an action set before SEL counts, which later stops android-app: from
                    // forcing ACTION_MAIN.
                    if (!isSel) {
                        hasAction = true;
                    }
                } else if (brotliBodyData.startsWith("category=", i)) {
                    oIntent.addCategory(value);
                } else if (brotliBodyData.startsWith("launchFlags=", i)) {
                    oIntent.addFlags(Integer.decode(value));
                } else if (brotliBodyData.startsWith("package=", i)) {
                    oIntent.setPackage(value);
                } else if (brotliBodyData.startsWith("component=", i)) {
                    oIntent.setComponent(ComponentName.unflattenFromString(value));
                } else if (brotliBodyData.startsWith("scheme=", i)) {
                    // After SEL, a scheme becomes the selector's data, such as 'https:'; before
                    // SEL, it is kept to prefix the data URI later.
                    if (isSel) {
                        oIntent.setData(Uri.parse(value + ":"));
                    } else {
                        scheme = value;
                    }
                } else if (brotliBodyData.startsWith("sourceBounds=", i)) {
                    oIntent.setSourceBounds(Rect.unflattenFromString(value));
                } else if (aok == i + 3 && brotliBodyData.startsWith("SEL", i)) {
                    isSel = true;
                    oIntent = new Intent();
                } else {
                    // Extra keys skip the two-character type prefix. c. takes only the value's
                    // first character, and an empty value there throws an index error that becomes
                    // URISyntaxException.
                    String key = Uri.decode(brotliBodyData.substring(i + 2, eok));
                    if (brotliBodyData.startsWith("S.", i)) {
                        oIntent.putExtra(key, value);
                    } else if (brotliBodyData.startsWith("B.", i)) {
                        oIntent.putExtra(key, Boolean.parseBoolean(value));
                    } else if (brotliBodyData.startsWith("b.", i)) {
                        oIntent.putExtra(key, Byte.parseByte(value));
                    } else if (brotliBodyData.startsWith("c.", i)) {
                        oIntent.putExtra(key, value.charAt(0));
                    } else if (brotliBodyData.startsWith("d.", i)) {
                        oIntent.putExtra(key, Double.parseDouble(value));
                    } else if (brotliBodyData.startsWith("f.", i)) {
                        oIntent.putExtra(key, Float.parseFloat(value));
                    } else if (brotliBodyData.startsWith("i.", i)) {
                        oIntent.putExtra(key, Integer.parseInt(value));
                    } else if (brotliBodyData.startsWith("l.", i)) {
                        oIntent.putExtra(key, Long.parseLong(value));
                    } else {
                        if (!brotliBodyData.startsWith("s.", i)) {
                            throw new URISyntaxException(brotliBodyData, "unknown EXTRA type", i);
                        }

                        oIntent.putExtra(key, Short.parseShort(value));
                    }
                }
                i = aok + 1;
            }

            // The selector is attached only when the main Intent has no package; otherwise its
            // entries are dropped. Without SEL, oIntent is still the main Intent.
            if (isSel) {
                if (intent.getPackage() == null) {
                    intent.setSelector(oIntent);
                }
            } else {
                intent = oIntent;
            }

            if (uri != null) {
                String brotliHeader = uri;
                if (brotliHeader.startsWith("intent:")) {
                    uri = brotliHeader.substring(7);
                    if (scheme != null) {
                        uri = scheme + ":" + uri;
                    }
                } else if (brotliHeader.startsWith("android-app:")) {
                    // android-app: must be followed by '//', otherwise no data is set. A string
                    // too short to check throws an index error, reported as URISyntaxException.
                    if (brotliHeader.charAt(12) == '/' && brotliHeader.charAt(13) == '/') {
                        // Text up to the next '/' is the package. With no '/' after it, the Intent
                        // gets that package, ACTION_MAIN unless an action was given, and no data.
                        int end = brotliHeader.indexOf('/', 14);
                        if (end < 0) {
                            intent.setPackage(brotliHeader.substring(14));
                            if (!hasAction) {
                                intent.setAction(Intent.ACTION_MAIN);
                            }

                            return intent;
                        }

                        intent.setPackage(brotliHeader.substring(14, end));
                        int start = end + 1;
                        String uriHost;
                        if (start < brotliHeader.length()) {
                            int next = brotliHeader.indexOf('/', start);
                            if (next >= 0) {
                                scheme = brotliHeader.substring(start, next);
                                if (next < brotliHeader.length()) {
                                    int hostStart = next + 1;
                                    end = brotliHeader.indexOf('/', hostStart);
                                    if (end >= 0) {
                                        uriHost = brotliHeader.substring(hostStart, end);
                                    } else {
                                        end = next;
                                        uriHost = null;
                                    }
                                } else {
                                    end = next;
                                    uriHost = null;
                                }
                            } else {
                                scheme = brotliHeader.substring(start);
                                uriHost = null;
                            }
                        } else {
                            uriHost = null;
                        }

                        if (scheme != null) {
                            if (uriHost == null) {
                                uri = scheme + ":";
                            } else {
                                uri = scheme + "://" + uriHost + brotliHeader.substring(end);
                            }
                        } else {
                            if (!hasAction) {
                                intent.setAction(Intent.ACTION_MAIN);
                            }

                            uri = "";
                        }
                    } else {
                        uri = "";
                    }
                }

                // An empty data string, left by the android-app: cases above, leaves the Intent
                // without data.
                if (uri.length() > 0) {
                    try {
                        intent.setData(Uri.parse(uri));
                    } catch (IllegalArgumentException ex) {
                        throw new URISyntaxException(brotliBodyData, ex.getMessage());
                    }
                }
            }

            return intent;
        } catch (IndexOutOfBoundsException ex) {
            throw new URISyntaxException(brotliBodyData, "illegal Intent URI format", i);
        }
    }

    public static Bundle parseBundleUri(String bodyData) {
        Bundle bundle = new Bundle();
        bundle.putString(versionKey, versionValue);
        try {
            String url = bodyData.replace(" ", "");
            int hrefIndex = url.indexOf("?");
            int doublePrexIndex = url.indexOf("//");
            // Without '//' the Bundle holds only the version pair; without '?' the rest of the
            // string is the action.
            if (doublePrexIndex >= 0) {
                if (hrefIndex < 0) {
                    doublePrexIndex += 2;
                    bundle.putString("action", url.substring(doublePrexIndex, url.length()));
                    return bundle;
                } else {
                    doublePrexIndex += 2;
                    bundle.putString("action", url.substring(doublePrexIndex, hrefIndex));
                    doublePrexIndex = hrefIndex > 0 ? hrefIndex + 1 : hrefIndex;
                    // The last pair has no '&', so endIndex is -1 and the index becomes 0, which
                    // ends the loop.
                    while (doublePrexIndex > 0) {
                        int endIndex = doublePrexIndex - 1;
                        int eqIndex = url.indexOf('=', doublePrexIndex);
                        if (eqIndex < 0) {
                            eqIndex = endIndex;
                        }
                        endIndex = url.indexOf('&', doublePrexIndex);
                        String extraValue;
                        // For the last pair, the value runs to the end of the string.
                        if (endIndex > 0) {
                            if (eqIndex < endIndex) {
                                extraValue = Uri.decode(url.substring(eqIndex + 1, endIndex));
                            } else {
                                extraValue = "";
                            }
                        } else {
                            extraValue = Uri.decode(url.substring(eqIndex + 1));
                        }

                        String extraKey = Uri.decode(url.substring(doublePrexIndex + 2, eqIndex));
                        if (url.startsWith("S.", doublePrexIndex)) {
                            bundle.putString(extraKey, extraValue);
                        } else if (url.startsWith("B.", doublePrexIndex)) {
                            bundle.putBoolean(extraKey, Boolean.parseBoolean(extraValue));
                        } else if (url.startsWith("b.", doublePrexIndex)) {
                            bundle.putByte(extraKey, Byte.parseByte(extraValue));
                        } else if (url.startsWith("c.", doublePrexIndex)) {
                            bundle.putChar(extraKey, extraValue.charAt(0));
                        } else if (url.startsWith("d.", doublePrexIndex)) {
                            bundle.putDouble(extraKey, Double.parseDouble(extraValue));
                        } else if (url.startsWith("f.", doublePrexIndex)) {
                            bundle.putFloat(extraKey, Float.parseFloat(extraValue));
                        } else if (url.startsWith("i.", doublePrexIndex)) {
                            bundle.putInt(extraKey, Integer.parseInt(extraValue));
                        } else if (url.startsWith("l.", doublePrexIndex)) {
                            bundle.putLong(extraKey, Long.parseLong(extraValue));
                        } else {
                            if (!url.startsWith("s.", doublePrexIndex)) {
                                throw new URISyntaxException(url, "unknown EXTRA type", doublePrexIndex);
                            }

                            bundle.putShort(extraKey, Short.parseShort(extraValue));
                        }
                        doublePrexIndex = endIndex + 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }

}
