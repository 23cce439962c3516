package unnamed;

import android.os.Bundle;

import com.pelnotor.nicaifu.models.MenuJsModel;

/**
 * A web screen that the page's links can drive: its title-bar menu and the results handed back
 * to it (a callback id and data in a bundle).
 */
public interface WebViewHost {

    void onMenuReceived(MenuJsModel menuModel);

    void onResetMenu();

    void onRestoreState(Bundle savedInstanceState);
}
