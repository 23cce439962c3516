/*
 * Binds each home-page entity to a row that shows its title and content, loads its image with
 * Glide, and turns the whole row into a link. A tap sends the entity's click target to
 * AppLinkRouter and then records an analytics event keyed by the entity id, with the entity's
 * order passed as the last argument.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;

public class InvestHoustkeeperAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {
    /**
     * The same context is used for the Glide loads and for opening links on tap.
     */
    public Context context;


    public InvestHoustkeeperAdapter(Context context, @Nullable List<HomeModel.DataBaseEntity> data) {
        super(R.layout.main_home_invest_housekeeper_item, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        ImageView view = (ImageView) helper.getView(R.id.img_company);
        Glide.with(context).load(item.getImgSrc()).into(view);

        // The listener is set again on every bind, so a recycled row opens and reports the entity
        // it currently shows. An id of 7 gives the event key "homepage_roboadvisor_7".
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.openLink(context, item.getClickTo());
                AnalyticsTracker2.track(
                        "homepage_roboadvisor_" + item.getId(),
                        "\u9996\u9875_" + item.getTitle(),
                        item.getTitle(),
                        null,
                        "\u4f18\u9009\u6295\u987e\u7ba1\u5bb6",
                        item.getnOrder()
                );
            }
        });

    }
}
