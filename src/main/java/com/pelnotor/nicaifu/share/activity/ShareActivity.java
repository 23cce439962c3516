/*
 * Share picker that lists the channels whose bit is set in the show-channel mask and which have
 * share data. onCreate builds the channel list before the views; an empty list ends the activity,
 * otherwise the root click closes it and an adapter over the same list shows the items. Tapping an
 * item passes that item's channel code to dispatchShareChannel on the base activity.
 */
package com.pelnotor.nicaifu.share.activity;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.share.entity.ShareData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ShareChannelItem;

public final class  ShareActivity extends AbstractShareActivity implements View.OnClickListener
{

    /**
     * Filled once by buildChannels and then used directly as the adapter's data, so the order of
     * insertion here is the order shown.
     */
    @NotNull
    public final List<ShareChannelItem> channels = new ArrayList();

    /**
     * Only called once channels is non-empty, because the adapter is built over that list.
     */
    private final void setupViews()
    {
        ((LinearLayout)this.findViewById(R.id.root)).setOnClickListener((View.OnClickListener)this);
        ((RecyclerView)this.findViewById(R.id.rv_share_list)).setAdapter((RecyclerView.Adapter) (new ShareActivity.ShareChannelAdapter()));
    }

    /**
     * Each block tests one mask bit and then availability, appending in the fixed order 1, 6, 2,
     * 8, 16, 4, 32, 64, 1024.
     */
    public final void buildChannels()
    {
        if(((this.getShowChannel() & 1) > 0) && this.isChannelAvailable(1))
        {
            List list = this.channels;
            int channel = 1;
            int icon = R.drawable.share_wechat;
            String title = this.getString(R.string.share_channel_weixin_friend);
            list.add(new ShareChannelItem(channel, icon, title));
        }

        // Channel 6 needs both bits 2 and 4, which the == 6 test enforces: a mask of 6 passes, a
        // mask of 2 does not. A mask of 6 also passes the bit-2 and bit-4 checks below, so that
        // mask yields three items. This entry reuses the icon and title of channel 1.
        if(((this.getShowChannel() & 6) == 6) && this.isChannelAvailable(6))
        {
            List list = this.channels;
            int channel = 6;
            int icon = R.drawable.share_wechat;
            String title = this.getString(R.string.share_channel_weixin_friend);
            list.add(new ShareChannelItem(channel, icon, title));
        }

        if(((this.getShowChannel() & 2) > 0) && this.isChannelAvailable(2))
        {
            List list = this.channels;
            int channel = 2;
            int icon = R.drawable.share_wxcircle;
            String title = this.getString(R.string.share_channel_weixin_circle);
            list.add(new ShareChannelItem(channel, icon, title));
        }

        if(((this.getShowChannel() & 8) > 0) && this.isChannelAvailable(8))
        {
            List list = this.channels;
            int channel = 8;
            int icon = R.drawable.share_qq;
            String title = this.getString(R.string.share_channel_qq);
            list.add(new ShareChannelItem(channel, icon, title));
        }

        if(((this.getShowChannel() & 16) > 0) && this.isChannelAvailable(16))
        {
            List list = this.channels;
            int channel = 16;
            int icon = R.drawable.share_qzone;
            String title = this.getString(R.string.share_channel_qzone);
            list.add(new ShareChannelItem(channel, icon, title));
        }

        if(((this.getShowChannel() & 4) > 0) && this.isChannelAvailable(4))
        {
            List list = this.channels;
            int channel = 4;
            int icon = R.drawable.share_weibo;
            String title = this.getString(R.string.share_channel_weibo);
            list.add(new ShareChannelItem(channel, icon, title));
        }

        if(((this.getShowChannel() & 32) > 0) && this.isChannelAvailable(32))
        {
            List list = this.channels;
            int channel = 32;
            int icon = R.drawable.share_sms;
            String title = this.getString(R.string.share_channel_sms);
            list.add(new ShareChannelItem(channel, icon, title));
        }

        if(((this.getShowChannel() & 64) > 0) && this.isChannelAvailable(64))
        {
            List list = this.channels;
            int channel = 64;
            int icon = R.drawable.share_email;
            String title = this.getString(R.string.share_channel_email);
            list.add(new ShareChannelItem(channel, icon, title));
        }

        // The "more" entry, code 1024, is appended last, so it always ends the list when present.
        if(((this.getShowChannel() & 1024) > 0) && this.isChannelAvailable(1024))
        {
            List list = this.channels;
            int channel = 1024;
            int icon = R.drawable.share_more;
            String title = this.getString(R.string.share_channel_more);
            list.add(new ShareChannelItem(channel, icon, title));
        }

    }
    /**
     * Without a share data array every channel counts as available. With an array, only codes that
     * have an entry qualify: for an array holding only key 1, channel 1 passes and channel 8
     * fails.
     */
    public final boolean isChannelAvailable(int channel)
    {
        if(this.getShareDataArray() != null)
        {
            SparseArray<ShareData> array = this.getShareDataArray();
            // The getter is called a second time, so its result is checked again before use.
            Intrinsics.checkNotNull(array);
            return array.get(channel) != null;
        }
        else
        {
            return true;
        }
    }

    public void onClick(@Nullable View v)
    {
        // Only a click on the root view closes the picker; item clicks are handled by the
        // adapter's listeners.
        if(v != null && v.getId() == R.id.root)
        {
            this.finish();
        }

    }

    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_share_main);
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        this.getWindow().setLayout(-1, -1);
        this.buildChannels();
        // When nothing passes both the mask and availability tests, the activity ends before any
        // list is set up.
        if(this.channels.isEmpty())
        {
            this.finish();
        }
        else
        {
            this.setupViews();
        }
    }


    /**
     * Binds each ShareChannelItem to the share_gridview_item layout, setting its title and icon.
     */
    public final class ShareChannelAdapter extends BaseQuickAdapter<ShareChannelItem, BaseViewHolder>
    {
        public void convert(@Nullable final BaseViewHolder helper, @Nullable ShareChannelItem item)
        {
            if(helper != null)
            {
                if(item != null)
                {
                    helper.setText(R.id.text, item.getTitle());
                    helper.setImageResource(R.id.image, item.getIconRes());
                }

                // The listener is set again on every bind, even when item is null, and it looks up
                // the item by adapter position at click time instead of using the bound item.
                helper.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                    public final void onClick(View it) {
                        AbstractShareActivity activity = ShareActivity.this;
                        // mData is the channels list handed to the super constructor, so the
                        // position indexes that list.
                        ShareChannelItem clicked = (ShareChannelItem) ShareActivity.ShareChannelAdapter.this.mData.get(helper.getAdapterPosition());
                        activity.dispatchShareChannel(clicked.getChannel());
                    }
                }));
            }

        }

        public ShareChannelAdapter()
        {
            // channels is already filled when the adapter is built, since setupViews runs only
            // after buildChannels.
            super(R.layout.share_gridview_item, channels);
        }
    }
}
