// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): gives the value down (or up) to which a line's area is filled.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
  float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
