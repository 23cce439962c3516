/*
 * Defines the typed handle for the recommended card body layout. It exposes the tag RecyclerView
 * and one nullable data variable of type HomeModel.DataBaseEntity. The static inflate and bind
 * overloads all resolve to include_main_recommended_card_content and return this abstract type.
 * setData is left to a subclass, and getData returns whatever was last stored in mData.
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
 * Body of a recommended card page: product name, increase and its tip, and the tag list.
 */
public abstract class IncludeMainRecommendedCardContentBinding extends ViewDataBinding {
  /**
   * In IncludeMainRecommendedCardContentBindingImpl this comes from slot 4, found by the id
   * rv_main_recommended_card_tags. No binding expression in that class touches it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  /**
   * May be null. The concrete class then sets all three texts to null on the next pass.
   */
  @Bindable
  public com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity mData;

  public IncludeMainRecommendedCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTags = rvTags;
  }

  /**
   * Implementations must store data in mData so that getData reflects it. The concrete class reads
   * productName, increase and increaseTip from it on the next pass.
   */
  public abstract void setData(@Nullable com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity data);

  @Nullable
  public com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity getData() {
    return mData;
  }

  @NonNull
  public static IncludeMainRecommendedCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Prefer this overload unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainRecommendedCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent. Otherwise root is used only for layout
    // params.
    return ViewDataBinding.<IncludeMainRecommendedCardContentBinding>inflateInternal(inflater, R.layout.include_main_recommended_card_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainRecommendedCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainRecommendedCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<IncludeMainRecommendedCardContentBinding>inflateInternal(inflater, R.layout.include_main_recommended_card_content, null, false, component);
  }

  public static IncludeMainRecommendedCardContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainRecommendedCardContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (IncludeMainRecommendedCardContentBinding)bind(component, view, R.layout.include_main_recommended_card_content);
  }
}
