/*
 * Inflates item_star_shot_buy through DataBindingUtil. It parses a server-shaped JSON answer with
 * Gson and binds its apiResult with the vip flag set. It then checks the texts, colour and
 * visibilities that the layout's binding expressions produce from those values.
 */
package com.pelnotor.nicaifu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The star page's "real offer" card, inflated through the data-binding runtime and fed server JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemStarShotBuyBindingTest {
    @Test
    public void showsTheOfferFiguresFromTheServerAnswer() {
        ItemStarShotBuyBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_star_shot_buy, null, false);
        // Gson maps the nested apiResult object onto the entity. The negative yearIncomeRate
        // selects the text colour asserted below.
        ShipanFrontispieceEntity answer = new Gson().fromJson("{\"apiResult\":{\"showTitle\":\"稳健实盘\","
                + "\"totalHoldAmt\":1200.5,\"totalIncome\":88.0,\"tradeCount\":3,\"yearIncomeRate\":-1.5,"
                + "\"tradeDate\":\"2024-01-02\"}}", ShipanFrontispieceEntity.class);

        binding.setApiResult(answer.getApiResult());
        binding.setVip(true);
        // Data binding defers view updates. executePendingBindings applies them now, so the
        // assertions read the bound values.
        binding.executePendingBindings();

        assertEquals("稳健实盘", binding.tvStarShotTitleVip.getText().toString());
        // The double is shown as its plain text, 1200.5, not padded to fixed decimals.
        assertEquals("1200.5", binding.tvStarShotTotalAssetsVip.getText().toString());
        assertEquals("3", binding.tvStarShotTradeCount.getText().toString());
        // A percent sign is appended to the rate, so -1.5 is shown as -1.5%.
        assertEquals("-1.5%", binding.tvStarShotYearProfitVip.getText().toString());
        assertEquals(Color.parseColor("#24B324"), binding.tvStarShotYearProfitVip.getCurrentTextColor());
        assertEquals("交易提醒：2024-01-02", binding.tvStarShotTransactionNotice.getText().toString());
        // With vip true, the vip shadow is visible and the other one is gone.
        assertEquals(View.VISIBLE, binding.shadowRecommendVip.getVisibility());
        assertEquals(View.GONE, binding.shadowRecommend.getVisibility());
        // Confirms that the generated binding field is the same view object that a lookup by id
        // returns.
        assertSame(binding.getRoot().findViewById(R.id.tv_star_shot_year_profit_hint_vip), binding.tvStarShotYearProfitHintVip);
    }
}
