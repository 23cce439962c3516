// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the data sets a line chart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.Arrays;
import java.util.List;

public class LineData {
  private final List<ILineDataSet> dataSets;

  public LineData(ILineDataSet... dataSets) {
    this.dataSets = Arrays.asList(dataSets);
  }

  public List<ILineDataSet> getDataSets() {
    return dataSets;
  }
}
