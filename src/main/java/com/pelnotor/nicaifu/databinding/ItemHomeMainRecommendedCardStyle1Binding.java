/*
 * Defines the typed handle for the tabbed recommended card layout. It exposes four views and has
 * no data variables, so it only carries view references. The inflate and bind overloads all
 * resolve to item_home_main_recommended_card_style_1. ItemHomeMainRecommendedCardStyle1BindingImpl
 * fills each field from a fixed slot, and each slot is found by id: data by
 * tl_main_recommended_product, includeContent by iv_home_main_recommended_card_bg,
 * productCommentsView by rv_main_recommended_card_indicator and viewPager by
 * vp_main_recommended_card.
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
 * The tabbed recommended card: tab strip, background image, page indicator list and pager.
 */
public abstract class ItemHomeMainRecommendedCardStyle1Binding extends ViewDataBinding {
  /**
   * A TabLayout reference taken from slot 1, not a data variable. This class declares no setters.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout data;

  /**
   * An ImageView reference from slot 2. Nothing in this binding sets its image.
   */
  @NonNull
  public final android.widget.ImageView includeContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productCommentsView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  public ItemHomeMainRecommendedCardStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout data,
      android.widget.ImageView includeContent,
      androidx.recyclerview.widget.RecyclerView productCommentsView,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The fields are final and set once here, so they always refer to the views of the tree this
    // binding was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.includeContent = includeContent;
    this.productCommentsView = productCommentsView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemHomeMainRecommendedCardStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Prefer this overload unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainRecommendedCardStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent. Otherwise root is used only for layout
    // params.
    return ViewDataBinding.<ItemHomeMainRecommendedCardStyle1Binding>inflateInternal(inflater, R.layout.item_home_main_recommended_card_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMainRecommendedCardStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainRecommendedCardStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemHomeMainRecommendedCardStyle1Binding>inflateInternal(inflater, R.layout.item_home_main_recommended_card_style_1, null, false, component);
  }

  public static ItemHomeMainRecommendedCardStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMainRecommendedCardStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemHomeMainRecommendedCardStyle1Binding)bind(component, view, R.layout.item_home_main_recommended_card_style_1);
  }
}
