package unnamed;

import com.pelnotor.nicaifu.refreshlib.PtrFrameLayout;

/**
 * A view (such as the refresh header) that follows the stages of a pull-to-refresh.
 */
public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChanged(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator);
}
