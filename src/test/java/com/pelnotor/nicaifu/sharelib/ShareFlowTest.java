/*
 * Walks both share implementations with Robolectric. In the sharelib path, ShareHelper starts
 * ShareActivity for a result with a SparseArray of entities keyed by channel. Its grid shows one
 * cell per entity, and a tap starts ShareHandlerActivity with that channel and the caller's
 * request code. The handler shares on its channel and sets a result carrying a status. The share
 * package's launcher and its own ShareActivity do the same with ShareData in a RecyclerView.
 */
package com.pelnotor.nicaifu.sharelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.share.entity.ShareData;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.pelnotor.nicaifu.sharelib.view.ShareActivity;
import com.pelnotor.nicaifu.sharelib.view.ShareHandlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ShareHelper;
import unnamed.ShareLauncher;

/**
 * Jobs: the share grid offers the channels that have content and hands the tapped one to its
 * handler; a handler shares and returns the result (SMS goes out, WeChat reports it is not
 * installed); the share package's grid offers the WeChat mini-program card.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFlowTest {

    /**
     * The same content is used for every channel, so only the channel keys differ between cells.
     */
    static ShareEntity entity() {
        return new ShareEntity("活动", "来参加", "https://m.appsite.example/act", "");
    }

    @Test
    public void gridOffersChannelsWithContentAndStartsTheTappedOne() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SparseArray<ShareEntity> entities = new SparseArray<>();
        // Two channel keys get content, so the grid is expected to hold exactly two cells.
        entities.put(1, entity());
        entities.put(32, entity());
        ShareHelper.startShareList(page, entities, 20112);
        // Pops the intent that ShareHelper started, with the entities inside, and uses it to build
        // a real ShareActivity.
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;

        ShareActivity grid = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        GridView channels = grid.findViewById(R.id.gridView);
        assertEquals(2, channels.getAdapter().getCount());
        // Position 1 must map to key 32, the second key in SparseArray's ascending key order.
        channels.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult handler = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(ShareHandlerActivity.class.getName(), handler.intent.getComponent().getClassName());
        assertEquals(32, handler.intent.getIntExtra("extra_show_channel", 0));
        // The request code given to startShareList is reused when the grid starts the handler.
        assertEquals(20112, handler.requestCode);
    }

    static ShareHandlerActivity share(int channel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareHandlerActivity.class)
                .putExtra("extra_show_channel", channel).putExtra("extra_share_data", entity());
        return Robolectric.buildActivity(ShareHandlerActivity.class, intent).setup().get();
    }

    @Test
    public void handlerSharesAndReturnsTheResult() {
        ShadowActivity sms = shadowOf(share(32));
        // The SMS body is the entity's description with the URL appended directly, with no
        // separator.
        assertEquals("来参加https://m.appsite.example/act", sms.getNextStartedActivity().getStringExtra("sms_body"));
        assertEquals(Activity.RESULT_OK, sms.getResultCode());
        // The SMS channel reports status 1. The channel keyed 1 below reports 2 and finishes.
        assertEquals(1, sms.getResultIntent().getIntExtra("extra_share_status", 0));

        ShareHandlerActivity weixin = share(1);
        assertEquals(2, shadowOf(weixin).getResultIntent().getIntExtra("extra_share_status", 0));
        assertTrue(weixin.isFinishing());
    }

    @Test
    public void sharePackageGridOffersMiniProgramCard() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SparseArray<ShareData> data = new SparseArray<>();
        ShareData card = new ShareData("活动", "来参加", "https://m.appsite.example/act", "");
        data.put(6, card);
        data.put(32, card);
        // Starts the share package's own ShareActivity for a result, just as ShareHelper did in
        // the first test.
        ShareLauncher.INSTANCE.startShareWithDefaultChannel(page, data, 20112);
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;

        com.pelnotor.nicaifu.share.activity.ShareActivity grid = Robolectric.buildActivity(
                com.pelnotor.nicaifu.share.activity.ShareActivity.class, intent).setup().get();
        RecyclerView list = grid.findViewById(com.pelnotor.nicaifu.R.id.rv_share_list);
        // A RecyclerView creates no item views until it is measured and laid out. A 1080 x 1920
        // layout gives the first cells a place, so findViewHolderForAdapterPosition can return
        // one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent handler = shadowOf(grid).getNextStartedActivityForResult().intent;
        // Tapping position 0 must hand channel 6, the lower key, to the handler.
        assertEquals(6, handler.getIntExtra("extra_show_channel", 0));
    }
}
