/*
 * Receives share data together with a callback; either argument may be null.
 */
package unnamed;

import com.pelnotor.nicaifu.share.entity.ShareData;

import org.jetbrains.annotations.Nullable;

public interface ShareDataListener {
    void onShareData(@Nullable ShareData data, @Nullable ShareCallback callback);
}
