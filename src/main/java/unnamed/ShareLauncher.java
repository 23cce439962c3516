/*
 * Starts sharing screens from an activity. shareMenu turns a menu's data into per-channel
 * ShareEntity values and hands them to ShareHelper. The other methods start ShareActivity with a
 * channel-keyed SparseArray of ShareData, or ShareHandlerActivity with a single ShareData, each
 * for a result. Those launchers do nothing when the activity is null or finishing. INSTANCE is the
 * shared singleton and holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pelnotor.nicaifu.models.MenuJsModel;
import com.pelnotor.nicaifu.share.activity.ShareActivity;
import com.pelnotor.nicaifu.share.activity.ShareHandlerActivity;
import com.pelnotor.nicaifu.share.entity.ShareData;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareLauncher {
    @NotNull
    public static final ShareLauncher INSTANCE = new ShareLauncher();

    /**
     * A null activity makes checkNotNullParameter throw, while a null menu or null data makes the
     * method return silently.
     */
    public final void shareMenu(@NotNull Activity activity, @Nullable MenuJsModel.MenuEntity menu) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (menu != null) {
            MenuJsModel.MenuEntity.DataEntity data = menu.getData();
            if (data != null) {
                ShareEntity defaultEntity = new ShareEntity(data.getTitle(), data.getDesc(), data.getLink(), data.getImg_url());
                // The Weibo and Weixin entities use their own link when it is non-empty and
                // otherwise fall back to the general link, keeping the same title, description and
                // image.
                ShareEntity weiboEntity = !TextUtils.isEmpty(data.getLink_weibo()) ? new ShareEntity(data.getTitle(), data.getDesc(), data.getLink_weibo(), data.getImg_url()) : new ShareEntity(data.getTitle(), data.getDesc(), data.getLink(), data.getImg_url());
                ShareEntity weixinEntity = !TextUtils.isEmpty(data.getLink_weixin()) ? new ShareEntity(data.getTitle(), data.getDesc(), data.getLink_weixin(), data.getImg_url()) : new ShareEntity(data.getTitle(), data.getDesc(), data.getLink(), data.getImg_url());
                SparseArray<ShareEntity> channelEntities = new SparseArray<>();
                // Keys 1 and 2 share the Weixin entity; keys 4 and 32 are added only when the
                // channel is not exactly "caishang".
                channelEntities.put(1, weixinEntity);
                channelEntities.put(2, weixinEntity);
                // A null channel counts as not equal, so all four keys are filled.
                if (!Intrinsics.areEqual("caishang", data.getChannel())) {
                    channelEntities.put(4, weiboEntity);
                    channelEntities.put(32, defaultEntity);
                }
                ShareHelper.startShareList(activity, channelEntities, 20112);
            }
        }
    }

    public final void startShareActivity(Activity activity, int showChannel, SparseArray<ShareData> shareData, int requestCode) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ShareActivity.class);
            Bundle bundle = new Bundle();
            // The array is wrapped in a Bundle stored under the same key as the intent extra, so
            // the receiver has to read the Bundle before the array inside it.
            bundle.putSparseParcelableArray("extra_share_data", shareData);
            intent.putExtra("extra_share_data", bundle);
            intent.putExtra("extra_show_channel", showChannel);
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 启动分享，使用默认渠道
     *
     * @param activity  当前 activity
     * @param shareData 分享数据
     */
    public final void startShareWithDefaultChannel(@Nullable Activity activity, @Nullable SparseArray<ShareData> shareData, int requestCode) {
        // A null activity is accepted because startShareActivity checks for it.
        startShareActivity(activity, ShareConstants.DEFAULT_SHOW_CHANNEL, shareData, requestCode);
    }

    public final void startShareHandler(@Nullable Activity activity, int showChannel, @Nullable ShareData shareData, int requestCode) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ShareHandlerActivity.class);
            intent.putExtra("extra_show_channel", showChannel);
            // Unlike startShareActivity, the single ShareData goes directly into the intent under
            // extra_share_data, without a Bundle.
            intent.putExtra("extra_share_data", shareData);
            activity.startActivityForResult(intent, requestCode);
        }
    }

}
