package unnamed;

/**
 * Told whether the device is online whenever connectivity changes.
 */
public interface NetworkStateListener {
    void onNetworkStateChanged(boolean connected);
}
