package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MiniProgramLauncher {

    public static final void openUrl(@NotNull Context context, @Nullable String url, @NotNull String query, boolean showOnlyOkButton) {
        // A null or empty url does nothing, not even logging.
        if (url != null && url.length() != 0) {
            boolean isFromMiniProgram = StringsKt.startsWith(url, "https://mini.urlscheme", true);
            AppLogger.debug("url: " + url);
            AppLogger.debug("链接是否来源于小程序： " + isFromMiniProgram);
            if (isFromMiniProgram) {
                // Matching is case-insensitive. For example, ...?x=1&y=2 becomes ...?x=1&a=2&y=2,
                // and a URL without & is left as is.
                if (StringsKt.contains(url, "forward", true)) {
                    // 在第一个 & 之前插入 a=2 参数
                    url = StringsKt.indexOf(url, "&", 0, false) != -1 ? url.substring(0, StringsKt.indexOf(url, "&", 0, false)) + "&a=2" + url.substring(StringsKt.indexOf(url, "&", 0, false)) : url;
                    AppLogger.debug(url);
                }

                // Case-insensitive search; if "pages" is absent, no mini program is launched.
                int pagesIndex = StringsKt.indexOf(url, "pages", 0, true);
                if (pagesIndex != -1) {
                    String pagePath = url.substring(pagesIndex);
                    launch(context, pagePath, query);
                }
            } else {
                if (showOnlyOkButton) {
                    AppLinkRouter.openLink(context, url);
                } else {
                    AppLinkRouter.openLink(context, url);
                }

            }
        }
    }

    public static void openUrlDefault(Context context, String url, String query, boolean showOnlyOkButton, int mask, Object marker) {
        // Bit 4 of mask resets query to an empty string and bit 8 resets showOnlyOkButton to
        // false; otherwise the passed values are used.
        if ((mask & 4) != 0) {
            query = "";
        }

        if ((mask & 8) != 0) {
            showOnlyOkButton = false;
        }

        openUrl(context, url, query, showOnlyOkButton);
    }

    public static final void launch(Context context, String path, String extras) {
        try {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // For path pages/home and extras id=1 the path becomes pages/home?id=1; empty extras
            // leave the path untouched.
            if (extras.length() > 0) {
                path = path + "?" + extras;
            }

            AppLogger.debug(path);
            req.path = path;
            req.miniprogramType = 0;
            msgApi.sendReq(req);
        } catch (Exception e) {
            ToastUtils.showLong("跳转微信小程序失败，请检查手机上是否已安装微信", new Object[0]);
            e.printStackTrace();
        }

    }

    public static void launchDefault(Context context, String path, String extras, int mask, Object marker) {
        // Bit 4 of mask replaces extras with an empty string, so no query is appended.
        if ((mask & 4) != 0) {
            extras = "";
        }

        launch(context, path, extras);
    }
}
