/*
 * Declares the data-bound welcome card: a ConstraintLayout, an ImageView, a DashTextView and a
 * TextView, plus one bindable WelcomeDataEntity. The static helpers either inflate the
 * item_new_home_welcome layout or bind an existing view from it, and the forms without a component
 * use DataBindingUtil's default component. ItemNewHomeWelcomeBindingImpl holds the card's root
 * view and maps the entity onto the image and title.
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
import com.pelnotor.nicaifu.ui.newhome.data.WelcomeDataEntity;
import com.pelnotor.nicaifu.ui.view.DashTextView;

public abstract class ItemNewHomeWelcomeBinding extends ViewDataBinding {

  // variables
  @Bindable
  public WelcomeDataEntity mWelcomeData;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Custom DashTextView; it is only placed by the layout, because the subclass binds no data into
   * it.
   */
  @NonNull
  public final DashTextView dashTextView;

  @NonNull
  public final TextView textView;

  public ItemNewHomeWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, DashTextView dashTextView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.dashTextView = dashTextView;
    this.textView = textView;
  }

  /**
   * Implementations store the entity and schedule a rebind that loads its background and title.
   */
  public abstract void setWelcomeData(@Nullable WelcomeDataEntity welcomeData);

  @Nullable
  public WelcomeDataEntity getWelcomeData() {
    return mWelcomeData;
  }

  @NonNull
  public static ItemNewHomeWelcomeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeWelcomeBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeWelcomeBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeWelcomeBinding>inflateInternal(inflater, R.layout.item_new_home_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeWelcomeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the card's root has no parent layout params until a
    // caller adds it.
    return ViewDataBinding.<ItemNewHomeWelcomeBinding>inflateInternal(inflater, R.layout.item_new_home_welcome, null, false, component);
  }

  public static ItemNewHomeWelcomeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeWelcomeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that bind creates for this layout id to the welcome type.
    return (ItemNewHomeWelcomeBinding)bind(component, view, R.layout.item_new_home_welcome);
  }
}
