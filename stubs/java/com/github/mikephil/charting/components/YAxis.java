// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a value axis. Its range is the data's range widened by spaceTop and spaceBottom (fractions
// of the range), set by the chart each time its data changes.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
  private float spaceTop = 0.1f;
  private float spaceBottom = 0.1f;
  private float axisMinimum;
  private float axisMaximum;

  public void setSpaceTop(float percent) {
    spaceTop = percent / 100f;
  }

  public void setSpaceBottom(float percent) {
    spaceBottom = percent / 100f;
  }

  public float getAxisMinimum() {
    return axisMinimum;
  }

  public float getAxisMaximum() {
    return axisMaximum;
  }

  public void calculate(float dataMin, float dataMax) {
    float range = dataMax - dataMin;
    if (range == 0) range = Math.abs(dataMax) > 0 ? Math.abs(dataMax) : 1f;
    axisMinimum = dataMin - range * spaceBottom;
    axisMaximum = dataMax + range * spaceTop;
  }
}
