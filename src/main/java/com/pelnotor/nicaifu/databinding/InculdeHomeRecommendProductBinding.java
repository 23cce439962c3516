/*
 * Holds typed references to the views of one card from the inculde_home_recommend_product layout:
 * a ConstraintLayout root, a guideline, a LineChart from the MPAndroidChart library and four text
 * views. inflate builds the tree and bind finds each child by id in a fixed order. Every field is
 * final, so the references stay fixed once the binding is constructed.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.github.mikephil.charting.charts.LineChart;

public final class InculdeHomeRecommendProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView riskLevelView;

  @NonNull
  public final TextView increaseView;

  @NonNull
  public final TextView increaseHintView;

  @NonNull
  public final TextView productNameView;

  public InculdeHomeRecommendProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LineChart chart, @NonNull TextView riskLevelView,
      @NonNull TextView increaseView, @NonNull TextView increaseHintView,
      @NonNull TextView productNameView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.chart = chart;
    this.riskLevelView = riskLevelView;
    this.increaseView = increaseView;
    this.increaseHintView = increaseHintView;
    this.productNameView = productNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InculdeHomeRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InculdeHomeRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters only. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.inculde_home_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InculdeHomeRecommendProductBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first failure. If several ids are absent,
    // only the first one in this order is named in the exception.
    missingId: {
      id = R.id.guide_line_home_recommend;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lc_home_recommend_item_line_chart;
      // findChildViewById is generic and its result is cast to the target type. A view with this
      // id but of another class therefore fails with ClassCastException instead of returning null.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_home_novice_recommend_item_risk_level;
      TextView riskLevelView = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelView == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_item_increase;
      TextView increaseView = ViewBindings.findChildViewById(rootView, id);
      if (increaseView == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_item_increase_hint;
      TextView increaseHintView = ViewBindings.findChildViewById(rootView, id);
      if (increaseHintView == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_item_product_name;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new InculdeHomeRecommendProductBinding((ConstraintLayout) rootView, guideline, chart,
          riskLevelView, increaseView, increaseHintView, productNameView);
    }
    // This line is reached only through a break, with id holding the first missing view's id.
    // getResourceName converts that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
