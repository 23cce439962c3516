package unnamed;

import android.view.View;

import com.pelnotor.nicaifu.refreshlib.PtrFrameLayout;

/**
 * Decides whether a pull-to-refresh may start and is told when it does.
 */
public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
