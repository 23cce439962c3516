package unnamed;

import android.util.SparseArray;

import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;

/**
 * Share entries keyed by channel (1/2 WeChat friend and moments, 4 Weibo, 8 QQ, 32 SMS), and the
 * channel of a platform name as the share report names them.
 */
public class ShareEntityFactory {

    /**
     * WeChat always; Weibo and SMS too unless the source channel is "caishang".
     */
    public static SparseArray<ShareEntity> buildEntities(String title, String content, String url, String imgUrl, String channel) {
        ShareEntity entity = new ShareEntity(title, content, url, imgUrl);
        SparseArray<ShareEntity> entities = new SparseArray<>();
        entities.put(1, entity);
        entities.put(2, entity);
        if (!"caishang".equals(channel)) {
            entities.put(4, entity);
            entities.put(32, entity);
        }
        return entities;
    }

    /**
     * -1 for an unknown platform.
     */
    public static int findPlatformIndex(String platform) {
        if (platform == null) {
            return -1;
        }
        switch (platform.toUpperCase()) {
            case "WEICHAT":
                return 1;
            case "WEIBO":
                return 4;
            case "QQ":
                return 8;
            case "SHORTMESSAGE":
                return 32;
            default:
                return -1;
        }
    }
}
