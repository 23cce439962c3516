/*
 * Trampoline activity that turns an incoming deep-link Uri into navigation and then finishes
 * itself. onCreate passes the intent data to handleUri. handleUri pulls out the nested "url" query
 * parameter and decides whether it names a known native page. It records tab and category choices
 * in MessageJumpHelper, then hands off either to routeToPage with a tab index or to routeRawUrl
 * with the unchanged url. Both routers start WelcomeActivity instead when MainActivity is not in
 * the back stack.
 */
package com.pelnotor.nicaifu.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.transfer.TransferLoginActivity;
import com.pelnotor.nicaifu.ui.welcome.WelcomeActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;
import unnamed.AppLinkRouter;
import unnamed.MessageJumpHelper;
import unnamed.AppLogger;

/**
 * <scheme>://<host>:<port>[<path>][?][<query>][#<fragment>]
 */
public final class UrlSchemeActivity extends BaseActivity {

    /**
     * Value of the url_type parameter from the fragment query; while it is non-null, an unknown
     * page path falls back to index 10 instead of raw-url routing.
     */
    @Nullable
    public String urlType;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (null != data) {
                handleUri(data);
            }
        }
        // finish runs whether or not a Uri was present, so the activity never stays on screen; any
        // navigation has already been started by then.
        finish();
    }

    /**
     * Does nothing when the Uri has no url query parameter. Otherwise the inner url needs host
     * m2.app.example and a routable path before its fragment is parsed; a url with no fragment at
     * all goes to index 10.
     */
    public final void handleUri(Uri uri) {
        String url = uri.getQueryParameter("url");
        if (null != url) {
            Uri mUri = Uri.parse(url);
            String host = mUri.getHost();
            String path = mUri.getPath();
            boolean isRoutablePage = "/mncf/".equals(path);
            if (!isRoutablePage) {
                String lastSegment = url.substring(url.lastIndexOf("/") + 1);
                isRoutablePage = "fundindex".equals(lastSegment);
            }

            // Only used in the log line below.
            String fundIndex = url.substring(url.lastIndexOf("/") + 1);
            AppLogger.debugWithTag("PushTAG", "isRoutablePage = " + isRoutablePage + ", fundIndex = " + fundIndex);
            // Any other host, or a path that is not routable, is left to routeRawUrl.
            if (!"m2.app.example".equals(host) || !isRoutablePage) {
                routeRawUrl(url);
                return;
            }

            String targetTab = "";
            //页面处理 路由路径
            String page = mUri.getFragment();
            AppLogger.debugWithTag("PushTAG", "page=" + page);
            if (page != null) {
                if (page.contains("?")) {
                    // 拆分路由路径与参数
                    String pagePath = StringsKt.substringBefore(page, "?", page);
                    String query = StringsKt.substringAfter(page, "?", page);
                    if (query.contains("=")) {
                        if (query.contains("&")) {
                            // targetTab is the text between the first = and the first &, here
                            // live. type is the value after the first & and its =, here star;
                            // conference maps to category 1, star to 2 and anything else to 0.
                            String afterEq = StringsKt.substringAfter(query, "=", query);
                            targetTab = StringsKt.substringBefore(afterEq, "&", afterEq);
                            String typeParam = StringsKt.substringAfter(query, "&", query);
                            String type = StringsKt.substringAfter(typeParam, "=", typeParam);
                            if ("conference".equals(type)) {
                                MessageJumpHelper.setCategoryType(1);
                            } else if ("star".equals(type)) {
                                MessageJumpHelper.setCategoryType(2);
                            } else {
                                MessageJumpHelper.setCategoryType(0);
                            }

                            if (query.contains("url_type")) {
                                // Reads the value of the last parameter whatever its name, e.g.
                                // tab=TRADE&url_type=web gives web.
                                urlType = StringsKt.substringAfter(StringsKt.substringAfterLast(query, "&", query), "=", StringsKt.substringAfterLast(query, "&", query));
                            }
                        } else {
                            // With a single parameter its whole value becomes targetTab, e.g.
                            // tab=TRADE gives TRADE.
                            targetTab = StringsKt.substringAfter(query, "=", query);
                        }
                    }
                    page = pagePath;
                }
                // Maps the route path to a MainActivity tab index, with -1 marking an unknown
                // path; the message and planet routes also store which sub-tab to show, chosen
                // from targetTab.
                int index = -1;
                if ("/".equals(page)) {
                    index = 10;
                } else if ("/new/fundindex".equals(page)) {
                    index = 13;
                } else if ("/new/personal/index".equals(page)) {
                    index = 1;
                } else if ("/ucenter/message_index".equals(page)) {
                    MessageJumpHelper.setJumpToMessage(true);

                    if ("TRADE".equals(targetTab)) {
                        MessageJumpHelper.setMessageTab(1);// 交易
                    } else {
                        MessageJumpHelper.setMessageTab(0);
                    }
                    index = 10;
                } else if ("/planet".equals(page)) {
                    index = 14;
                    if ("live".equals(targetTab)) {
                        MessageJumpHelper.setPlanetTab(1);
                    } else if ("star".equals(targetTab)) {
                        MessageJumpHelper.setPlanetTab(2);
                    } else {
                        MessageJumpHelper.setPlanetTab(0);
                    }
                }

                // Unknown path and no url_type: open the url itself instead of a native page.
                if (index == -1 && urlType == null) {
                    routeRawUrl(url);
                    return;
                }

                // Unknown path but url_type present: fall back to index 10, the same as for /.
                if (index == -1) {
                    index = 10;
                }
                routeToPage(index);
            } else {
                routeToPage(10);
            }
        }
    }

    /**
     * When MainActivity is absent, the url goes to WelcomeActivity in the hmsPushContent extra;
     * otherwise AppLinkRouter opens it from this activity.
     */
    public final void routeRawUrl(String url) {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.putExtra("hmsPushContent", url);
            startActivity(intent);
        } else {
            AppLinkRouter.openLink(this, url);
        }
    }

    /**
     * Uses the same MainActivity check as routeRawUrl and passes the index in the nativePath
     * extra. When MainActivity is present, a pending transfer whose type is not -1 takes
     * precedence and opens TransferLoginActivity, ignoring index.
     */
    public final void routeToPage(int index) {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.putExtra("nativePath", index);
            startActivity(intent);
        } else {

            if (MessageJumpHelper.isTransferPending()
                    && MessageJumpHelper.getTransferType() != -1){
                TransferLoginActivity.Companion.start(this);
            } else {
                MainActivity.startWithTab(this, index);
            }
        }
    }
}
