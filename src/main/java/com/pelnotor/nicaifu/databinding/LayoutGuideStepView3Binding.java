/*
 * Declares the typed handle for the third guide-step layout: a bottom-button include binding, an
 * image and two plain views, fixed at construction. The inflate overloads all end in
 * inflateInternal with layout_guide_step_view_3, filling in the default component when none is
 * given. The bind overloads wrap a view already inflated from that layout; the concrete subclass
 * does the view lookup.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class LayoutGuideStepView3Binding extends ViewDataBinding {
  @NonNull
  public final IncludeGuideStepBottomButtonBinding bottomButtonBinding;

  @NonNull
  public final ImageView guideStepImage;

  @NonNull
  public final View guideView;

  @NonNull
  public final View guideTipView;

  /**
   * Only stores what the subclass found; the local field count goes to ViewDataBinding for
   * observable tracking.
   */
  public LayoutGuideStepView3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeGuideStepBottomButtonBinding bottomButtonBinding, ImageView guideStepImage,
      View guideView, View guideTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBinding = bottomButtonBinding;
    this.guideStepImage = guideStepImage;
    this.guideView = guideView;
    this.guideTipView = guideTipView;
  }

  @NonNull
  public static LayoutGuideStepView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGuideStepView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideStepView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideStepView3Binding>inflateInternal(inflater, R.layout.layout_guide_step_view_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGuideStepView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached.
    return ViewDataBinding.<LayoutGuideStepView3Binding>inflateInternal(inflater, R.layout.layout_guide_step_view_3, null, false, component);
  }

  public static LayoutGuideStepView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideStepView3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build; the cast holds only if the view
    // came from layout_guide_step_view_3.
    return (LayoutGuideStepView3Binding)bind(component, view, R.layout.layout_guide_step_view_3);
  }
}
