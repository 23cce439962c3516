package unnamed;

import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;

/**
 * One way of sharing (WeChat, QQ, Weibo, SMS ...): shares the entity and tells the callback how it
 * ended.
 */
public interface ShareChannel {
    void share(ShareEntity shareEntity, ShareCallback shareCallback);
}
