/*
 * Declares the data-binding view of layout tab_main_recommended_card: one final title TextView and
 * a bindable MainRecommendedCardView.TabEntity view model. The non-deprecated inflate and bind
 * overloads fill in the default binding component and delegate to the deprecated ones. Those call
 * ViewDataBinding to inflate or bind the layout. setViewModel is abstract, so a concrete subclass
 * decides how the view model reaches the view.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.MainRecommendedCardView;

/**
 * File: TabMainRecommendedCardBinding.java
 * 此类通过XML布局通过DataBinding自动生成，代替findViewById
 */
public abstract class TabMainRecommendedCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns the field unchanged.
   */
  @Bindable
  public MainRecommendedCardView.TabEntity mViewModel;

  /**
   * _localFieldCount sizes the observable slots that a concrete subclass registers for its
   * bindings.
   */
  public TabMainRecommendedCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MainRecommendedCardView.TabEntity viewModel);

  @Nullable
  public MainRecommendedCardView.TabEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabMainRecommendedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false gives the inflated view layout params from root
   * without adding it to root.
   */
  @NonNull
  public static TabMainRecommendedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMainRecommendedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the given component.
    return ViewDataBinding.<TabMainRecommendedCardBinding>inflateInternal(inflater, R.layout.tab_main_recommended_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabMainRecommendedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabMainRecommendedCardBinding>inflateInternal(inflater, R.layout.tab_main_recommended_card, null, false, component);
  }

  public static TabMainRecommendedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tab_main_recommended_card layout for the cast to this type to hold.
   */
  @Deprecated
  public static TabMainRecommendedCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabMainRecommendedCardBinding)bind(component, view, R.layout.tab_main_recommended_card);
  }
}
