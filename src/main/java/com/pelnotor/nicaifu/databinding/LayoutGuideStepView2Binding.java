/*
 * Declares the data-binding type for the second guide step layout: the bottom-button include
 * binding, one image view and two plain views, kept as final fields for a subclass to fill. Its
 * inflate and bind overloads mirror those of the first step but target layout_guide_step_view_2.
 * The default-component overloads delegate to the ones that take a component.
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

public abstract class LayoutGuideStepView2Binding extends ViewDataBinding {
  @NonNull
  public final IncludeGuideStepBottomButtonBinding bottomButtons;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final View guideView1;

  @NonNull
  public final View guideView2;

  /**
   * The parameter order here is the order in which a concrete subclass must pass its mapped views.
   */
  public LayoutGuideStepView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeGuideStepBottomButtonBinding bottomButtons, ImageView guideImage, View guideView1,
      View guideView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.guideImage = guideImage;
    this.guideView1 = guideView1;
    this.guideView2 = guideView2;
  }

  @NonNull
  public static LayoutGuideStepView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideStepView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is not attached; use the ViewGroup overload to attach it.
    return ViewDataBinding.<LayoutGuideStepView2Binding>inflateInternal(inflater, R.layout.layout_guide_step_view_2, null, false, component);
  }

  @NonNull
  public static LayoutGuideStepView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideStepView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideStepView2Binding>inflateInternal(inflater, R.layout.layout_guide_step_view_2, root, attachToRoot, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static LayoutGuideStepView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideStepView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (LayoutGuideStepView2Binding)bind(component, view, R.layout.layout_guide_step_view_2);
  }
}
