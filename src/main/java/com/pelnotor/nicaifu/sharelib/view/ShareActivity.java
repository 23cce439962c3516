/*
 * Shows a full-screen grid of share channels. A channel appears only if showChannel has its bit
 * set and, when a SparseArray payload was given, that array holds an entity for it. The list is
 * built in onCreate after the superclass chain has read showChannel and the payload; an empty list
 * finishes at once. Tapping a cell dispatches its channel code, and tapping the root view
 * dismisses the picker.
 */
package com.pelnotor.nicaifu.sharelib.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotor.nicaifu.sharelib.R;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareChannelItem;

public class ShareActivity extends AbstractShareActivity  implements View.OnClickListener, AdapterView.OnItemClickListener {
    public List<ShareChannelItem> channels;

    /**
     * With a single entity, every channel qualifies; with a SparseArray, only channels present as
     * keys do.
     */
    private boolean hasChannel(int channel) {
        if (shareEntities != null) {
            ShareEntity entity = shareEntities.get(channel);
            return entity != null;
        } else {
            return true;
        }
    }

    /**
     * The order of these checks fixes the grid order, not the bit values. For example, showChannel
     * 13 (1 + 4 + 8) gives WeChat friend, QQ, then Weibo.
     */
    private void buildChannels() {
        channels = new ArrayList<ShareChannelItem>();
        if ((showChannel & 1) > 0
                && hasChannel(1)) {
            channels.add(new ShareChannelItem(1,
                    R.mipmap.share_wechat,
                    getString(R.string.share_channel_weixin_friend)));
        }
        if ((showChannel & 2) > 0
                && hasChannel(2)) {
            channels.add(new ShareChannelItem(2,
                    R.mipmap.share_wxcircle,
                    getString(R.string.share_channel_weixin_circle)));
        }
        if ((showChannel & 8) > 0
                && hasChannel(8)) {
            channels.add(new ShareChannelItem(8,
                    R.mipmap.share_qq,
                    getString(R.string.share_channel_qq)));
        }
        if ((showChannel & 16) > 0
                && hasChannel(16)) {
            channels.add(new ShareChannelItem(16,
                    R.mipmap.share_qzone,
                    getString(R.string.share_channel_qzone)));
        }
        if ((showChannel & 4) > 0
                && hasChannel(4)) {
            channels.add(new ShareChannelItem(4,
                    R.mipmap.share_weibo,
                    getString(R.string.share_channel_weibo)));
        }
        if ((showChannel & 32) > 0
                && hasChannel(32)) {
            channels.add(new ShareChannelItem(32,
                    R.mipmap.share_sms,
                    getString(R.string.share_channel_sms)));
        }
        if ((showChannel & 64) > 0
                && hasChannel(64)) {
            channels.add(new ShareChannelItem(64,
                    R.mipmap.share_email,
                    getString(R.string.share_channel_email)));
        }
        if ((showChannel & 1024) > 0
                && hasChannel(1024)) {
            channels.add(new ShareChannelItem(1024,
                    R.mipmap.share_more,
                    getString(R.string.share_channel_more)));
        }
    }

    private void setupViews() {
        View root = findViewById(R.id.root);
        root.setOnClickListener(this);

        ShareGridAdapter adapter = new ShareGridAdapter();

        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.share_activity_main);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);

        buildChannels();

        // channels must be built before setupViews, because the adapter reads this list for its
        // count and items.
        if (channels.isEmpty()) {
            finish();
            return;
        }
        setupViews();
    }

    @Override public void onClick(View view) {
        if (view.getId() == R.id.root) {
            finish();
        }
    }

    @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter's getItem returns the ShareChannelItem at that position, whose code goes to
        // dispatchChannel.
        ShareChannelItem item = (ShareChannelItem) adapterView.getAdapter().getItem(i);
        if (null != item) {
            dispatchChannel(item.getChannel());
        }
    }

    /**
     * Reads the outer channels list directly; the list is only built once, in onCreate.
     */
    public class ShareGridAdapter extends BaseAdapter {

        @Override public int getCount() {
            return channels.size();
        }

        @Override public ShareChannelItem getItem(int i) {
            return channels.get(i);
        }

        @Override public long getItemId(int i) {
            return i;
        }

        /**
         * A recycled view carries its holder in the tag, so the two child lookups happen only when
         * a view is first inflated.
         */
        @Override public View getView(int i, View view, ViewGroup viewGroup) {
            ShareItemViewHolder holder;
            if (null == view) {
                holder = new ShareItemViewHolder();
                view = getLayoutInflater().inflate(R.layout.share_gridview_item, viewGroup, false);
                holder.title = (TextView) view.findViewById(R.id.text);
                holder.icon = (ImageView) view.findViewById(R.id.image);
                view.setTag(holder);
            } else {
                holder = (ShareItemViewHolder) view.getTag();
            }

            final ShareChannelItem item = getItem(i);
            holder.icon.setImageResource(item.getIconRes());
            holder.title.setText(item.getTitle());
            return view;
        }
    }

    public class ShareItemViewHolder {
        public TextView title;
        public ImageView icon;
    }
}
