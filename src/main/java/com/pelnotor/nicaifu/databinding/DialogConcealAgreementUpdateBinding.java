/*
 * Declares the data-binding type for the dialog_conceal_agreement_update layout, holding a Button,
 * a NestedScrollView and two TextViews. The static inflate and bind overloads all pass that layout
 * id to ViewDataBinding.inflateInternal or bind, which produce the concrete subclass that fills
 * these fields. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent. The constructor stores the views only after the superclass
 * has recorded the component, root and local field count.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class DialogConcealAgreementUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hintText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already cast, in the order
   * btnConfirm, nestedScrollView, contentText, hintText, which any subclass constructor must
   * follow.
   */
  public DialogConcealAgreementUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, NestedScrollView nestedScrollView,
      TextView contentText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.nestedScrollView = nestedScrollView;
    this.contentText = contentText;
    this.hintText = hintText;
  }

  @NonNull
  public static DialogConcealAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form but supplies the default component, avoiding the deprecated
    // overload at call sites.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConcealAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller owns placing the root view.
    return ViewDataBinding.<DialogConcealAgreementUpdateBinding>inflateInternal(inflater, R.layout.dialog_conceal_agreement_update, null, false, component);
  }

  @NonNull
  public static DialogConcealAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConcealAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConcealAgreementUpdateBinding>inflateInternal(inflater, R.layout.dialog_conceal_agreement_update, root, attachToRoot, component);
  }

  public static DialogConcealAgreementUpdateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConcealAgreementUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns for this layout id to
    // this type.
    return (DialogConcealAgreementUpdateBinding)bind(component, view, R.layout.dialog_conceal_agreement_update);
  }
}
