// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a line data set as a fill formatter sees it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface ILineDataSet {
  List<Entry> getEntries();
}
