/*
 * Gives typed access to the layout_star_shot_banner layout and holds one counselor record meant
 * for it. The views are a constraint-layout root, a cover image, an avatar image, a recycler view,
 * name and description text views, and a divider. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an already
 * inflated view. The short forms only add the default binding component. setRecord is left to a
 * subclass, and getRecord returns whatever was last stored.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity;

public abstract class LayoutStarShotBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  /**
   * The nested Record type from CounselorListEntity. It stays null until setRecord runs, and
   * getRecord returns it unchanged.
   */
  @Bindable
  public CounselorListEntity.ApiResultEntity.Record mRecord;

  /**
   * Only assigns the seven views found by the subclass. The field order here follows the
   * constructor parameters, which a subclass must pass in the same order.
   */
  public LayoutStarShotBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView coverImage, ImageView avatarImage,
      RecyclerView recyclerView, TextView nameText, TextView descText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.descText = descText;
    this.divider = divider;
  }

  /**
   * A subclass is expected to store the record and request a rebind. Which views it feeds is
   * defined there, not here.
   */
  public abstract void setRecord(@Nullable CounselorListEntity.ApiResultEntity.Record record);

  @Nullable
  public CounselorListEntity.ApiResultEntity.Record getRecord() {
    return mRecord;
  }

  @NonNull
  public static LayoutStarShotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated component overload, which inflates with a null parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStarShotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the new tree to root right away. False uses root only to size the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStarShotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_star_shot_banner and returns the binding the library creates for that id.
    return ViewDataBinding.<LayoutStarShotBannerBinding>inflateInternal(inflater, R.layout.layout_star_shot_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStarShotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutStarShotBannerBinding>inflateInternal(inflater, R.layout.layout_star_shot_banner, null, false, component);
  }

  public static LayoutStarShotBannerBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating, so the returned fields point at views already
    // in the hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStarShotBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps layout_star_shot_banner to this binding class.
    return (LayoutStarShotBannerBinding)bind(component, view, R.layout.layout_star_shot_banner);
  }
}
