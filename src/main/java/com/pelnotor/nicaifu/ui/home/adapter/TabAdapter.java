/*
 * Binds each home-page tab entry to a row that shows its module name, styled by its check flag. A
 * checked entry gets a highlight text colour, a visible indicator and bold text; an unchecked one
 * gets a muted colour, a hidden indicator and normal text.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

/**
 * 首页tab Adapter
 */
public class TabAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    public Context context;

    public TabAdapter(Context context, @Nullable List<HomeModel.DataBaseEntity> data) {
        super(R.layout.main_home_tab_item, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {
        helper.setText(R.id.main_tab_title, item.getModuleName())
        ;
        // Both branches set colour, indicator and typeface, so a recycled row never keeps the
        // styling of the entry it showed before.
        if (item.isCheck()) {
            helper.setTextColor(R.id.main_tab_title, Color.parseColor("#ED4E39"));
            helper.getView(R.id.main_tab_indictor).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.main_tab_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {

            helper.setTextColor(R.id.main_tab_title, Color.parseColor("#475468"));
            // INVISIBLE rather than GONE keeps the indicator's space, so rows do not change height
            // when the selection moves.
            helper.getView(R.id.main_tab_indictor).setVisibility(View.INVISIBLE);
            ((TextView) helper.getView(R.id.main_tab_title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
