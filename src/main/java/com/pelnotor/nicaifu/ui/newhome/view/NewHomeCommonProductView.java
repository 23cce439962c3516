/*
 * A home-page product block that inflates its layout into itself and is filled by setData. The
 * config goes straight to the data binding for the texts. Its fund self-increase strings become a
 * smoothed line chart with touch disabled, or the chart is hidden when that list is empty. Calling
 * setData again replaces the chart data and shows the chart again if the new list has values.
 */
package com.pelnotor.nicaifu.ui.newhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutNewHomeProductCommonBinding;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A product block of the new home page (layout_new_home_product_common): its texts come from the
 * product config, and its sparkline from the config's fund self-increase values.
 */
public class NewHomeCommonProductView extends FrameLayout {
    public final LayoutNewHomeProductCommonBinding binding;

    public NewHomeCommonProductView(Context context) {
        this(context, null);
    }

    public NewHomeCommonProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view directly, so the binding root is its child.
        binding = LayoutNewHomeProductCommonBinding.inflateView(LayoutInflater.from(context), this, true);
        // The chart only displays and takes no touches, and a zero minimum offset lets the line
        // use the chart's whole area.
        binding.lcNewHomeCommonProduct.setTouchEnabled(false);
        binding.lcNewHomeCommonProduct.setMinOffset(0f);
    }

    public void setData(ProductContentConfigDataEntity config) {
        binding.setProductContent(config);
        // Applies the texts now rather than on the next frame.
        binding.executePendingBindings();
        List<String> values = config.getPerformanceSummaryVo().getFundSelfIncrease();
        // An empty list hides the chart, and it stays hidden until a later call brings values.
        if (values.isEmpty()) {
            binding.lcNewHomeCommonProduct.setVisibility(GONE);
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // Each value's index is its x and its parsed string is its y, so ["1.2", "0.5"] gives
            // points (0, 1.2) and (1, 0.5); a string that is not a number throws
            // NumberFormatException.
            entries.add(new Entry(i, Float.parseFloat(values.get(i))));
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        // Drawn as a smooth curve in one colour, with no dot at each point.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setColor(ContextCompat.getColor(getContext(), R.color.color_ED4E39));
        dataSet.setDrawCircles(false);
        binding.lcNewHomeCommonProduct.setVisibility(VISIBLE);
        binding.lcNewHomeCommonProduct.setData(new LineData(dataSet));
        // Redraws the chart with the new data set.
        binding.lcNewHomeCommonProduct.invalidate();
    }
}
