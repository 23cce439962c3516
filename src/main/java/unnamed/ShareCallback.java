package unnamed;

/**
 * Told how a share through a channel ended (the channel's key and the result code).
 */
public interface ShareCallback {
    void onShareResult(int channel, int result);
}
