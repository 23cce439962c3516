/*
 * Abstract data-binding base for the dialog_star_find_bottom layout, exposing a close Button and
 * share and collect TextViews. Unlike the view-binding classes, it never looks views up itself.
 * Inflation goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * and both are keyed by the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, so they and the deprecated overloads end at the same two
 * calls.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class DialogStarFindBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStarFindCloseDialog;

  @NonNull
  public final TextView tvStarFindCollect;

  @NonNull
  public final TextView tvStarFindShare;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields; the concrete subclass
   * passes 0 because the layout observes nothing.
   */
  public DialogStarFindBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStarFindCloseDialog, TextView tvStarFindCollect, TextView tvStarFindShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStarFindCloseDialog = btnStarFindCloseDialog;
    this.tvStarFindCollect = tvStarFindCollect;
    this.tvStarFindShare = tvStarFindShare;
  }

  @NonNull
  public static DialogStarFindBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the same detached path as the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use androidx.databinding.DataBindingUtil class to retrieve default
   * DataBindingComponent.
   * @param bindingComponent DataBindingComponent instance
   */
  @NonNull
  @Deprecated
  public static DialogStarFindBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated without layout params from any
    // container.
    return ViewDataBinding.<DialogStarFindBottomBinding>inflateInternal(inflater, R.layout.dialog_star_find_bottom, null, false, bindingComponent);
  }

  @NonNull
  public static DialogStarFindBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the parent and flag unchanged; attaching, if requested, is done inside
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use androidx.databinding.DataBindingUtil class to retrieve default
   * DataBindingComponent.
   * @param bindingComponent DataBindingComponent instance
   */
  @NonNull
  @Deprecated
  public static DialogStarFindBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogStarFindBottomBinding>inflateInternal(inflater, R.layout.dialog_star_find_bottom, parent, attachToParent, bindingComponent);
  }

  public static DialogStarFindBottomBinding bind(@NonNull View view) {
    // Fills in the default component so that callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use androidx.databinding.DataBindingUtil class to retrieve default
   * DataBindingComponent.
   * @param bindingComponent DataBindingComponent instance
   */
  @Deprecated
  public static DialogStarFindBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which concrete class to build for this view,
    // and the result is cast back to this base type.
    return (DialogStarFindBottomBinding)bind(bindingComponent, view, R.layout.dialog_star_find_bottom);
  }
}
