package unnamed;

/** A live-replay list: told when a first page or a further page has arrived. */
public interface StarLiveInnerView {
    void finishRefresh();

    void finishLoadMore();
}
