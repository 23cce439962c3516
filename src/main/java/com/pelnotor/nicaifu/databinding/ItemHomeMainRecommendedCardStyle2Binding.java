/*
 * Defines the typed handle for the auto-playing recommended card layout. It exposes seven views
 * and has no data variables. The inflate and bind overloads all resolve to
 * item_home_main_recommended_card_style_2 and return this abstract type. The fields are final and
 * set once in the constructor from the views a subclass passes in, so they always refer to the
 * tree this binding was built from.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

/**
 * The auto-playing recommended card: module name and description, page counter, background image, indicator list and pager.
 */
public abstract class ItemHomeMainRecommendedCardStyle2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView buttonTipView;

  /**
   * A TextView reference, not a bound variable. The class declares no setters.
   */
  @NonNull
  public final android.widget.TextView data;

  /**
   * An ImageView reference used only as a view handle. Nothing in this binding sets its image.
   */
  @NonNull
  public final android.widget.ImageView includeContent;

  @NonNull
  public final android.widget.TextView tvModuleDesc;

  @NonNull
  public final android.widget.TextView tvModuleName;

  @NonNull
  public final android.widget.TextView tvTotalCount;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The parameter order must match the order in which a subclass passes the mapped views. Swapping
   * two views of the same type, such as two of the four TextViews, compiles without error and
   * silently assigns the wrong views.
   */
  public ItemHomeMainRecommendedCardStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView buttonTipView,
      android.widget.TextView data,
      android.widget.ImageView includeContent,
      android.widget.TextView tvModuleDesc,
      android.widget.TextView tvModuleName,
      android.widget.TextView tvTotalCount,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTipView = buttonTipView;
    this.data = data;
    this.includeContent = includeContent;
    this.tvModuleDesc = tvModuleDesc;
    this.tvModuleName = tvModuleName;
    this.tvTotalCount = tvTotalCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemHomeMainRecommendedCardStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Prefer this overload unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainRecommendedCardStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent. Otherwise root is used only for layout
    // params.
    return ViewDataBinding.<ItemHomeMainRecommendedCardStyle2Binding>inflateInternal(inflater, R.layout.item_home_main_recommended_card_style_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMainRecommendedCardStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainRecommendedCardStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemHomeMainRecommendedCardStyle2Binding>inflateInternal(inflater, R.layout.item_home_main_recommended_card_style_2, null, false, component);
  }

  public static ItemHomeMainRecommendedCardStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMainRecommendedCardStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemHomeMainRecommendedCardStyle2Binding)bind(component, view, R.layout.item_home_main_recommended_card_style_2);
  }
}
