/*
 * Declares the data-binding type for the dialog_image_verify layout: two Buttons, an EditText, an
 * ImageView, three TextViews and a plain View. All inflate and bind overloads hand that layout id
 * to ViewDataBinding.inflateInternal or bind, and the concrete subclass created there supplies the
 * views to the constructor. Overloads without a component use DataBindingUtil.getDefaultComponent,
 * so both styles yield the same binding.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class DialogImageVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final ImageView verifyImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView inputErrorText;

  @NonNull
  public final TextView updateCodeText;

  @NonNull
  public final View underlineView;

  /**
   * Views are positional. Passing two same-typed arguments in each other's place, such as the
   * three TextViews, still compiles but binds the wrong view to the field.
   */
  public DialogImageVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, EditText answerEdit, ImageView verifyImage,
      TextView titleText, TextView inputErrorText, TextView updateCodeText, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.answerEdit = answerEdit;
    this.verifyImage = verifyImage;
    this.titleText = titleText;
    this.inputErrorText = inputErrorText;
    this.updateCodeText = updateCodeText;
    this.underlineView = underlineView;
  }

  @NonNull
  public static DialogImageVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the root is created without a parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding instance for the new tree.
    return ViewDataBinding.<DialogImageVerifyBinding>inflateInternal(inflater, R.layout.dialog_image_verify, null, false, component);
  }

  @NonNull
  public static DialogImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageVerifyBinding>inflateInternal(inflater, R.layout.dialog_image_verify, root, attachToRoot, component);
  }

  public static DialogImageVerifyBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for dialog_image_verify to this type.
    return (DialogImageVerifyBinding)bind(component, view, R.layout.dialog_image_verify);
  }
}
