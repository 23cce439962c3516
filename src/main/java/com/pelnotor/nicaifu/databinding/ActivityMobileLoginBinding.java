/*
 * Binds the activity_mobile_login layout to final typed fields. Its RelativeLayout root holds a
 * number EditText, three ImageViews, two layout groups, five TextViews and a plain View. Inflation
 * goes through inflate, which can attach the new tree to a parent, and then through bind, which
 * resolves the twelve children by id in a fixed order. If the layout lacks any of them, bind
 * throws instead of returning an object, so every field of a returned instance is set.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind fills it by casting its argument to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView numberDeleteImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView accountLoginText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView loginPrivateText;

  @NonNull
  public final TextView loginProtocolText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final View numberLineView;

  public ActivityMobileLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText numberEdit, @NonNull ImageView imgBack, @NonNull ImageView checkImage,
      @NonNull ImageView numberDeleteImage, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView accountLoginText,
      @NonNull TextView getCodeText, @NonNull TextView loginPrivateText,
      @NonNull TextView loginProtocolText, @NonNull TextView registerText,
      @NonNull View numberLineView) {
    this.rootView = rootView;
    this.numberEdit = numberEdit;
    this.imgBack = imgBack;
    this.checkImage = checkImage;
    this.numberDeleteImage = numberDeleteImage;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.accountLoginText = accountLoginText;
    this.getCodeText = getCodeText;
    this.loginPrivateText = loginPrivateText;
    this.loginProtocolText = loginProtocolText;
    this.registerText = registerText;
    this.numberLineView = numberLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is not attached anywhere and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent only supplies layout
    // parameters, and the explicit addView below does the attach, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an activity_mobile_login tree. Only rootView's descendants are searched,
   * so ids such as img_back that other layouts in this package also use cannot match views outside
   * this tree.
   */
  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: every failed lookup breaks out to the single
    // throw below, with id still holding the id looked up last.
    missingId: {
      id = R.id.edit_number;
      // The result type is inferred from the assignment. If the view with this id is not an
      // EditText, the implicit cast throws ClassCastException rather than yielding null.
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.img_number_delete;
      ImageView numberDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (numberDeleteImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView accountLoginText = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginText == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_login_private;
      TextView loginPrivateText = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivateText == null) {
        break missingId;
      }

      id = R.id.tv_login_protocol;
      TextView loginProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocolText == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.view_number_line;
      View numberLineView = ViewBindings.findChildViewById(rootView, id);
      if (numberLineView == null) {
        break missingId;
      }

      return new ActivityMobileLoginBinding((RelativeLayout) rootView, numberEdit, imgBack,
          checkImage, numberDeleteImage, bottomLayout, titleLayout, accountLoginText,
          getCodeText, loginPrivateText, loginProtocolText, registerText, numberLineView);
    }
    // getResourceName turns the numeric id into its full package-qualified name, for example one
    // ending in id/edit_number, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; once it is fixed, the next absent view,
    // if any, is reported on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
