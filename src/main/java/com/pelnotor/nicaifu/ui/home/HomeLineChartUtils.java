/*
 * Turns lists of numeric strings into chart points and draws them as a bare, non-interactive
 * filled line chart. showFundChart and showPerformanceValues convert their values with ToEntries,
 * which uses each value's position as x and the parsed number as y. They then pass the points to
 * configureChart, which hides the axes, legend and description, turns off touch, and installs a
 * single cubic line with a gradient fill. isLastIncreasePositive reads the final value of the same
 * fund series to get the sign of the latest change.
 */
package com.pelnotor.nicaifu.ui.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.pelnotor.nicaifu.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import unnamed.AppLogger;

/**
 * HomeLineChartUtils
 */
public final class HomeLineChartUtils {

    /**
     * Plots the fund's self-increase series: for example, ["1.2", "-0.5"] becomes the points (0,
     * 1.2) and (1, -0.5).
     */
    public static final void showFundChart(@NotNull Context context, @NotNull LineChart chart, @NotNull HomeModel.PerformanceSummaryVo performanceSummaryVo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(performanceSummaryVo, "performanceSummaryVo");
        configureChart(context, chart, ToEntries(performanceSummaryVo.getFundSelfIncrease()));
    }

    public static final void showPerformanceValues(@NotNull Context context, @NotNull LineChart chart, @NotNull List<String> values) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(values, "performanceSummaryVo");
        configureChart(context, chart, ToEntries(values));
    }

    /**
     * Gives the same points as ToEntries over the fund series. A null element fails checkNotNull
     * before parsing, and a non-numeric string makes Float.parseFloat throw NumberFormatException.
     */
    public static final List<Entry> ToEntriesFromVo(HomeModel.PerformanceSummaryVo vo) {
        List entries = new ArrayList();
        Iterator iterator = vo.getFundSelfIncrease().iterator();

        for (int index = 0; iterator.hasNext(); ++index) {
            String fv = (String) iterator.next();
            Entry entry = new Entry();
            entry.setX(index);
            Intrinsics.checkNotNull(fv);
            entry.setY(Float.parseFloat(fv));
            entries.add(entry);
        }

        return entries;
    }

    /**
     * The x value is the zero-based position of each value. An empty list gives an empty list of
     * points, and a non-numeric string throws NumberFormatException.
     */
    public static final List<Entry> ToEntries(List<String> values) {
        List entries = new ArrayList();
        int index = 0;

        for (Object c : values) {
            Entry entry = new Entry();
            entry.setX(index);
            entry.setY(Float.parseFloat((String) c));
            entries.add(entry);
            ++index;
        }

        return entries;
    }

    /**
     * The series must not be empty, or get(size - 1) becomes get(-1) and throws. Zero counts as
     * positive, so "0.00" returns true.
     */
    public static final boolean isLastIncreasePositive(HomeModel.PerformanceSummaryVo vo) {
        Object last = vo.getFundSelfIncrease().get(vo.getFundSelfIncrease().size() - 1);
        Intrinsics.checkNotNullExpressionValue(last, "get(...)");
        return Float.parseFloat((String) last) >= 0;
    }

    public static final void configureChart(@NotNull Context context, @NotNull LineChart chart, @NotNull List<? extends Entry> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(list, "list");
        int linecolor = R.color.color_ED4E39;
        int gradient = R.drawable.shape_gradient_f68871_transparent;

        // A zero minimum offset lets the line run to the chart's edges, with no inner margin.
        chart.setMinOffset(0.0f);

        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        chart.getXAxis().setEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // A zero bottom space puts the lowest data point on the bottom of the axis range.
        rightAxis.setSpaceBottom(0);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setSpaceBottom(0);


        // The label is empty because the legend is turned off above.
        LineDataSet dataSet = new LineDataSet((List) list, "");
        dataSet.setVisible(true);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.disableDashedLine();
        dataSet.setColor(ResourcesCompat.getColor(context.getResources(), linecolor, null));
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(ResourcesCompat.getDrawable(context.getResources(), gradient, null));

        // The fill runs down to the left axis minimum, not to y = 0. The minimum is read from the
        // chart each time the fill is drawn, so it follows the data currently set. For example, an
        // all-positive series is filled to the bottom of the plotted range.
        dataSet.setFillFormatter((ILineDataSet value, LineDataProvider axis) -> {
            AppLogger.debugWithTag("HomeLineCharUtils", "axisMinimum = " + chart.getAxisLeft().getAxisMinimum());
            return chart.getAxisLeft().getAxisMinimum();
        });

        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(false);
        // Setting new data replaces any data the chart showed before, so a recycled chart view
        // shows only this series.
        chart.setData(new LineData(dataSet));
    }
}
