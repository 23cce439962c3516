/*
 * Ties the layout item_new_home_top_icon_2_children to a typed object exposing a container, an
 * icon, a name label and a red-point label, plus one bindable TopIconConfigDataEntity. Callers
 * inflate or bind it and pass the config through the abstract setIconConfig. The subclass then
 * fills the two labels from that config and sets the red-point visibility. The getter returns the
 * stored config as is.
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

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity;

public abstract class ItemNewHomeTopIcon2ChildrenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView redPointText;

  @Bindable
  public TopIconConfigDataEntity mIconConfig;

  /**
   * Note the parameter order: redPointText comes before nameText, matching the slot order the
   * subclass passes.
   */
  public ItemNewHomeTopIcon2ChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView icon, TextView redPointText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.redPointText = redPointText;
    this.nameText = nameText;
  }

  /**
   * Implementations must store the config and schedule a rebind.
   */
  public abstract void setIconConfig(@Nullable TopIconConfigDataEntity iconConfig);

  @Nullable
  public TopIconConfigDataEntity getIconConfig() {
    return mIconConfig;
  }

  @NonNull
  public static ItemNewHomeTopIcon2ChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeTopIcon2ChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_new_home_top_icon_2_children into root when attachToRoot is true.
    return ViewDataBinding.<ItemNewHomeTopIcon2ChildrenBinding>inflateInternal(inflater, R.layout.item_new_home_top_icon_2_children, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeTopIcon2ChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeTopIcon2ChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeTopIcon2ChildrenBinding>inflateInternal(inflater, R.layout.item_new_home_top_icon_2_children, null, false, component);
  }

  public static ItemNewHomeTopIcon2ChildrenBinding bind(@NonNull View view) {
    // The view must come from item_new_home_top_icon_2_children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeTopIcon2ChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewHomeTopIcon2ChildrenBinding)bind(component, view, R.layout.item_new_home_top_icon_2_children);
  }
}
