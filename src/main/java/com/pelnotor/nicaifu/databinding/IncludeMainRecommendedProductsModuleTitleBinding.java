/*
 * Defines the typed handle for the recommended-products module header. It holds three views
 * captured at construction and three nullable String variables. Callers build it through the
 * inflate or bind overloads, all of which resolve to
 * include_main_recommended_products_module_title. They then set the title, the subtitle and the
 * action text through abstract setters that a subclass implements. Each getter returns only what
 * was last stored in its field, with no fallback value.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

/**
 * Header of a recommended-products module: a title, an arrow shown while subtitle is set, and an action text.
 */
public abstract class IncludeMainRecommendedProductsModuleTitleBinding extends ViewDataBinding {
  /**
   * These three view fields are final and set once in the constructor, so they always refer to
   * views of the tree this binding was built from.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.ImageView mboundView2;

  @NonNull
  public final android.widget.TextView tvHomeRecommendedProductAction;

  /**
   * Null until setTitle runs. How null is shown depends on the subclass.
   */
  @Bindable
  public java.lang.String mTitle;

  @Bindable
  public java.lang.String mSubtitle;

  @Bindable
  public java.lang.String mActionText;

  public IncludeMainRecommendedProductsModuleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout mboundView0,
      android.widget.ImageView mboundView2,
      android.widget.TextView tvHomeRecommendedProductAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.mboundView2 = mboundView2;
    this.tvHomeRecommendedProductAction = tvHomeRecommendedProductAction;
  }

  /**
   * Implementations must store the value in mTitle, since getTitle reads that field.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must store the value in mSubtitle, since getSubtitle reads that field.
   */
  public abstract void setSubtitle(@Nullable java.lang.String subtitle);

  @Nullable
  public java.lang.String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Implementations must store the value in mActionText, since getActionText reads that field.
   */
  public abstract void setActionText(@Nullable java.lang.String actionText);

  @Nullable
  public java.lang.String getActionText() {
    return mActionText;
  }

  @NonNull
  public static IncludeMainRecommendedProductsModuleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Prefer this overload unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainRecommendedProductsModuleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller attaches the
    // returned root itself.
    return ViewDataBinding.<IncludeMainRecommendedProductsModuleTitleBinding>inflateInternal(inflater, R.layout.include_main_recommended_products_module_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainRecommendedProductsModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainRecommendedProductsModuleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout params declared on the root in XML are not applied
    // until the view is added to a container.
    return ViewDataBinding.<IncludeMainRecommendedProductsModuleTitleBinding>inflateInternal(inflater, R.layout.include_main_recommended_products_module_title, null, false, component);
  }

  public static IncludeMainRecommendedProductsModuleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainRecommendedProductsModuleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (IncludeMainRecommendedProductsModuleTitleBinding)bind(component, view, R.layout.include_main_recommended_products_module_title);
  }
}
