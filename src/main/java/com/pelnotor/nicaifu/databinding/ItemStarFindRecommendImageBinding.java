/*
 * Base binding for the recommend tile in item_star_find_recommend_image. It holds the background
 * and icon ImageViews and the bindable mItem, and it offers static inflate and bind factories.
 * setItem is abstract, while getItem returns the last value stored in mItem. Factories without a
 * component use DataBindingUtil.getDefaultComponent(), and all of them resolve to inflateInternal
 * or bind with this layout id.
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
 * One recommend tile: type icon, background image, name and description.
 */
public abstract class ItemStarFindRecommendImageBinding extends ViewDataBinding {
  /**
   * Both image fields are final and assigned once in the constructor from the views passed in.
   */
  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.ImageView iconImage;

  /**
   * It stays null until setItem is called. RecommendItem is a type nested in
   * RecommendColumnsEntity.
   */
  @Bindable
  public com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity.RecommendItem mItem;

  public ItemStarFindRecommendImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundImage,
      android.widget.ImageView iconImage) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.iconImage = iconImage;
  }

  public abstract void setItem(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity.RecommendItem item);

  @Nullable
  public com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity.RecommendItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStarFindRecommendImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarFindRecommendImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new view is not added to
    // it.
    return ViewDataBinding.<ItemStarFindRecommendImageBinding>inflateInternal(inflater, R.layout.item_star_find_recommend_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarFindRecommendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarFindRecommendImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemStarFindRecommendImageBinding>inflateInternal(inflater, R.layout.item_star_find_recommend_image, null, false, component);
  }

  public static ItemStarFindRecommendImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarFindRecommendImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (ItemStarFindRecommendImageBinding)bind(component, view, R.layout.item_star_find_recommend_image);
  }
}
