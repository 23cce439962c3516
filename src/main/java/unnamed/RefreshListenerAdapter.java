/*
 * Gives every refresh-listener callback an empty body: header and footer pulling, releasing,
 * animation and finish, plus refresh, load-more and state changes. A subclass then overrides only
 * the events it needs, and the rest are ignored.
 */
package unnamed;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The class is not abstract, so it can also be registered directly as a listener that reacts to
 * nothing.
 */
public class RefreshListenerAdapter implements MultiPurposeRefreshListener {

    @Override
    public void onRefresh(RefreshEvent refreshLayout) {

    }

    @Override
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headHeight, int extendHeight) {

    }

    @Override
    public void onLoadMore(RefreshEvent refreshLayout) {

    }

    @Override
    public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean noMoreData) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int height, int maxDragHeight) {

    }

    /**
     * Ignores transitions between RefreshState values; code that tracks the old and new state must
     * override this method.
     */
    @Override
    public void onStateChanged(RefreshEvent refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }
}
