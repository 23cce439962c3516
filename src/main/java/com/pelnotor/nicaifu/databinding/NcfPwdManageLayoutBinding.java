/*
 * Binds the ncf_pwd_manage_layout layout, a LinearLayout root with two SwitchButtons, two
 * RelativeLayouts, two TextViews and an inner LinearLayout, to final fields. Both inflate
 * overloads end in bind, which looks up all seven children in a fixed order; the first lookup that
 * returns null stops the search and its id goes into a NullPointerException, so bind only returns
 * a binding whose fields all hold found views.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.widgets.switchbutton.SwitchButton;

public final class NcfPwdManageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton lockPattern;

  @NonNull
  public final RelativeLayout loginPasswordBtn;

  @NonNull
  public final TextView settingLoginPassword;

  @NonNull
  public final TextView settingTradePassword;

  @NonNull
  public final SwitchButton showTrack;

  @NonNull
  public final LinearLayout stealthModeContainer;

  @NonNull
  public final RelativeLayout tradePasswordBtn;

  public NcfPwdManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton lockPattern, @NonNull RelativeLayout loginPasswordBtn,
      @NonNull TextView settingLoginPassword, @NonNull TextView settingTradePassword,
      @NonNull SwitchButton showTrack, @NonNull LinearLayout stealthModeContainer,
      @NonNull RelativeLayout tradePasswordBtn) {
    this.rootView = rootView;
    this.lockPattern = lockPattern;
    this.loginPasswordBtn = loginPasswordBtn;
    this.settingLoginPassword = settingLoginPassword;
    this.settingTradePassword = settingTradePassword;
    this.showTrack = showTrack;
    this.stealthModeContainer = stealthModeContainer;
    this.tradePasswordBtn = tradePasswordBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfPwdManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfPwdManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root while parent, if any, still supplies layout params;
    // attaching is done below and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_pwd_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfPwdManageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of lookups: lock_pattern, login_password_btn, setting_login_password,
      // setting_trade_password, show_track, stealth_mode_container, trade_password_btn; if
      // show_track and trade_password_btn are both absent, the error names show_track.
      id = R.id.lock_pattern;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      SwitchButton lockPattern = ViewBindings.findChildViewById(rootView, id);
      if (lockPattern == null) {
        break missingId;
      }

      id = R.id.login_password_btn;
      RelativeLayout loginPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordBtn == null) {
        break missingId;
      }

      id = R.id.setting_login_password;
      TextView settingLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginPassword == null) {
        break missingId;
      }

      id = R.id.setting_trade_password;
      TextView settingTradePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingTradePassword == null) {
        break missingId;
      }

      id = R.id.show_track;
      SwitchButton showTrack = ViewBindings.findChildViewById(rootView, id);
      if (showTrack == null) {
        break missingId;
      }

      id = R.id.stealth_mode_container;
      LinearLayout stealthModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stealthModeContainer == null) {
        break missingId;
      }

      id = R.id.trade_password_btn;
      RelativeLayout tradePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradePasswordBtn == null) {
        break missingId;
      }

      // The root cast happens after all seven lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NcfPwdManageLayoutBinding((LinearLayout) rootView, lockPattern, loginPasswordBtn,
          settingLoginPassword, settingTradePassword, showTrack, stealthModeContainer,
          tradePasswordBtn);
    }
    // getResourceName turns the stored id into its full name, such as one ending in id/show_track
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
