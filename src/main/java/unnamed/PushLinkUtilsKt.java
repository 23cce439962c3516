/*
 * Routes links from push messages into the app. Native links are mapped from a fixed table of
 * short links to web routes and delivered to UrlSchemeActivity as a url query parameter. Web links
 * go through AppLinkRouter when MainActivity is already in the activity stack; otherwise they are
 * passed to WelcomeActivity in an extra.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnotor.nicaifu.deeplink.UrlSchemeActivity;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.welcome.WelcomeActivity;

import org.jetbrains.annotations.NotNull;

public final class PushLinkUtilsKt {
    @NotNull
    public static final String mapToNativeUrl(String nativeUrl) {
        if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/1jXHeZ")) {
            return "https://m2.app.example/web/#/";
        } else if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/RmX3X")) {
            return "https://m2.app.example/web/#/planet?page=column";
        } else if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/17HwFD")) {
            return "https://m2.app.example/web/#/planet?page=live&sub=say";
        } else if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/JjT7k")) {
            return "https://m2.app.example/web/#/planet?page=live&sub=conference";
        } else if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/179492")) {
            return "https://m2.app.example/web/#/planet?page=live&sub=star";
        } else if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/1qAaJb")) {
            return "https://m2.app.example/web/#/planet?page=star";
        } else if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/1wBCVD")) {
            return "https://m2.app.example/web/#/new/personal/index";
        } else if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/1gpSDW")) {
            return "https://m2.app.example/web/#/ucenter/message_index?actIndex=CONTENT";
        } else if (Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/vPbai")) {
            return "https://m2.app.example/web/#/ucenter/message_index?actIndex=TRADE";
        } else {
            // Unlike the other entries, this last short link maps to a route outside the /web/
            // path.
            return Intrinsics.areEqual(nativeUrl, "https://m2.app.example/s/A4oxJ") ? "https://m2.app.example/#/new/fundindex" : "https://m2.app.example/web/#/";
        }
    }

    public static final void openNativeUrl(@NotNull Context context, @NotNull String nativeUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(nativeUrl, "nativeUrl");
        // Empty input is ignored, with no logging and no activity started.
        if (!TextUtils.isEmpty(nativeUrl)) {
            AppLogger.debugWithTag("PushTAG", "nativeUrl: " + nativeUrl);
            // The Uri has no scheme or host; it carries only the mapped route in the url query
            // parameter.
            Uri uri = (new Uri.Builder()).appendQueryParameter("url", mapToNativeUrl(nativeUrl)).build();
            Intent intent = new Intent(context, UrlSchemeActivity.class);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    public static final void openWebUrl(@NotNull Context context, @NotNull String webUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        if (!TextUtils.isEmpty(webUrl)) {
            AppLogger.debugWithTag("PushTAG", "webUrl: " + webUrl);
            AppLogger.debugWithTag("PushTAG", "App是否存活 = " + ActivityUtils.isActivityExistsInStack(MainActivity.class));
            // If MainActivity is absent, WelcomeActivity receives the unmapped web URL under the
            // hmsPushContent extra instead of routing it directly.
            if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                Intent intent = new Intent(context, WelcomeActivity.class);
                intent.putExtra("hmsPushContent", webUrl);
                context.startActivity(intent);
            } else {
                AppLinkRouter.openLink(context, webUrl);
            }
        }
    }
}
