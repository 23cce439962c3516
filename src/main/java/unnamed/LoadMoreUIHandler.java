package unnamed;

/**
 * The footer of a {@link LoadMoreContainer}, shown while more items load.
 */
public interface LoadMoreUIHandler {

    void onLoading(LoadMoreContainer container);

    void onWaitToLoadMore(LoadMoreContainer container);

    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);
}
