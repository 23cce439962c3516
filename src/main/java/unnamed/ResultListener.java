/*
 * Callback that receives a RefreshEvent through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(RefreshEvent result);
}
