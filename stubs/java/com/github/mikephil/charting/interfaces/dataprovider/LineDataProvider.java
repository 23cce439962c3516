// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a line chart as a fill formatter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
  LineData getLineData();

  YAxis getAxisLeft();
}
