/*
 * Opens a link at once when a session exists; otherwise it starts a user action and opens the link
 * only if that action's result code is -1.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * 二次封装 AppLinkRouter
 */
public final class LinkRouter {
   public static final void openLink(@NotNull Context context, @NotNull String strUrl) {
      if (AccountPrefs.hasSession()) {
         AppLinkRouter.openLink(context, strUrl);
      } else {
        UserActionManager.getInstance().start(context, 1108, 0, (requestCode, resultCode, data)
                -> handleResult(context, strUrl, requestCode, resultCode, data));
      }

   }

   public static final void handleResult(Context context, String strUrl, int requestCode, int resultCode, Bundle data) {
      // Any result code other than -1 leaves the link unopened.
      if (resultCode == -1) {
         AppLinkRouter.openLink(context, strUrl);
      }

   }
}
