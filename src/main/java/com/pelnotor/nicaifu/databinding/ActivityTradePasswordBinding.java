/*
 * Declares the data-binding holder for the trade password screen, with typed fields for its
 * button, inputs, hints, title texts and included title bar; a concrete subclass fills those
 * fields. Every static inflate and bind method ends in ViewDataBinding's own inflate or bind call
 * with this layout's id, which creates the matching binding. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class ActivityTradePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmAndSave;

  @NonNull
  public final EditText etTradePwd;

  @NonNull
  public final EditText etTradePwdSmsCode;

  /**
   * A nested binding for the included title bar rather than a single view, so the title bar's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvAuthenticationSuccess;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSmsCodeErrorHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradePwdErrorHint;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes zero.
   */
  public ActivityTradePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmAndSave, EditText etTradePwd, EditText etTradePwdSmsCode,
      IncludeTitleBarBinding includeTitleBar, TextView tvAuthenticationSuccess, TextView tvGetCode,
      TextView tvSmsCodeErrorHint, TextView tvTitle, TextView tvTradePwdErrorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmAndSave = btnConfirmAndSave;
    this.etTradePwd = etTradePwd;
    this.etTradePwdSmsCode = etTradePwdSmsCode;
    this.includeTitleBar = includeTitleBar;
    this.tvAuthenticationSuccess = tvAuthenticationSuccess;
    this.tvGetCode = tvGetCode;
    this.tvSmsCodeErrorHint = tvSmsCodeErrorHint;
    this.tvTitle = tvTitle;
    this.tvTradePwdErrorHint = tvTradePwdErrorHint;
  }

  @NonNull
  public static ActivityTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers supply a binding component explicitly; the non-deprecated overloads reach here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradePasswordBinding>inflateInternal(inflater, R.layout.activity_trade_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradePasswordBinding>inflateInternal(inflater, R.layout.activity_trade_password, null, false, component);
  }

  public static ActivityTradePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_trade_password. The layout id passed
    // alongside lets the base class pick the binding for that layout.
    return (ActivityTradePasswordBinding)bind(component, view, R.layout.activity_trade_password);
  }
}
