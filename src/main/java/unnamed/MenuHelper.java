package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.models.MenuJsModel;

/**
 * Hands the title-bar menu sent by a web page (JSON of {@link MenuJsModel}) to the web screen.
 */
public class MenuHelper {

    public static void handleMenuData(Context context, String menuData) {
        if (!(context instanceof WebViewHost) || menuData == null) {
            return;
        }
        try {
            MenuJsModel model = GsonUtil.fromString(menuData, MenuJsModel.class);
            if (model != null) {
                ((WebViewHost) context).onMenuReceived(model);
            }
        } catch (RuntimeException e) {
            AppLogger.error("MenuHelper", "bad menu data: " + e.getMessage());
        }
    }

    public static void resetMenu(Context context) {
        if (context instanceof WebViewHost) {
            ((WebViewHost) context).onResetMenu();
        }
    }
}
