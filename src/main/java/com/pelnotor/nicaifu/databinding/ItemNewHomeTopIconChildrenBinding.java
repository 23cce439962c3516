/*
 * Declares the data-bound view of one top-icon entry: an ImageView, the root LinearLayout and a
 * bindable TopIconConfigDataEntity. Callers get it through the inflate or bind helpers, which
 * resolve to the item_new_home_top_icon_children layout and use DataBindingUtil's default
 * component when none is given. They then hand it an entity through setItem, and
 * ItemNewHomeTopIconChildrenBindingImpl turns that entity into text on a TextView it holds itself.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity;

public abstract class ItemNewHomeTopIconChildrenBinding extends ViewDataBinding {

  // variables
  @Bindable
  public TopIconConfigDataEntity mItem;

  @NonNull
  public final ImageView ivNewHomeTopIcon;

  @NonNull
  public final LinearLayout linearLayout;

  public ItemNewHomeTopIconChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewHomeTopIcon, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewHomeTopIcon = ivNewHomeTopIcon;
    this.linearLayout = linearLayout;
  }

  /**
   * The subclass stores the entity, raises its dirty bit and schedules a rebind, so a caller needs
   * only this one call to refresh the entry.
   */
  public abstract void setItem(@Nullable TopIconConfigDataEntity Item);

  @Nullable
  public TopIconConfigDataEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewHomeTopIconChildrenBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeTopIconChildrenBinding inflateViewWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeTopIconChildrenBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeTopIconChildrenBinding>inflateInternal(inflater, R.layout.item_new_home_top_icon_children, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeTopIconChildrenBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back unattached, ready for a caller to
    // add.
    return ViewDataBinding.<ItemNewHomeTopIconChildrenBinding>inflateInternal(inflater, R.layout.item_new_home_top_icon_children, null, false, component);
  }

  public static ItemNewHomeTopIconChildrenBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeTopIconChildrenBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewHomeTopIconChildrenBinding)bind(component, view, R.layout.item_new_home_top_icon_children);
  }
}
