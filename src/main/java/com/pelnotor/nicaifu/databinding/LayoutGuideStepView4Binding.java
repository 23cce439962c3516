/*
 * Declares the handle for the fourth guide-step layout, which, unlike the third, has no tip view:
 * a bottom-button include binding, an image and one plain view. Inflation goes through
 * inflateInternal with layout_guide_step_view_4, and binding an existing view goes through the
 * layout-id lookup; overloads without a component use the default one. The final fields are set
 * once by the subclass constructor.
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

public abstract class LayoutGuideStepView4Binding extends ViewDataBinding {
  @NonNull
  public final IncludeGuideStepBottomButtonBinding bottomButtonBinding;

  @NonNull
  public final ImageView guideStepImage;

  @NonNull
  public final View guideView;

  /**
   * The subclass passes these already resolved, so the fields never change after construction.
   */
  public LayoutGuideStepView4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeGuideStepBottomButtonBinding bottomButtonBinding, ImageView guideStepImage,
      View guideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBinding = bottomButtonBinding;
    this.guideStepImage = guideStepImage;
    this.guideView = guideView;
  }

  @NonNull
  public static LayoutGuideStepView4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGuideStepView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root; the binding is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideStepView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideStepView4Binding>inflateInternal(inflater, R.layout.layout_guide_step_view_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGuideStepView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller owns placing the root view.
    return ViewDataBinding.<LayoutGuideStepView4Binding>inflateInternal(inflater, R.layout.layout_guide_step_view_4, null, false, component);
  }

  public static LayoutGuideStepView4Binding bind(@NonNull View view) {
    // Expects a view whose layout is layout_guide_step_view_4, typically the root from an earlier
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideStepView4Binding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the layout id producing an instance of this class.
    return (LayoutGuideStepView4Binding)bind(component, view, R.layout.layout_guide_step_view_4);
  }
}
