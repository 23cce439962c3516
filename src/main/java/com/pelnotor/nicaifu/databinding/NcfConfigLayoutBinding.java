/*
 * Binds the ncf_config_layout tree, a LinearLayout root with 22 identified children, to typed
 * fields: text views, buttons, two EditText inputs, one CheckBox and seven RadioButtons. inflate
 * creates the tree from the resource and passes its root to bind. bind resolves each child by id
 * in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found. The fields are final and set once in the
 * constructor, so a view later replaced in the tree is not reflected here.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfConfigLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final Button buySuccessShare;

  @NonNull
  public final Button copyAppinfo;

  @NonNull
  public final Button copyDeviceToken;

  @NonNull
  public final TextView deviceToken;

  @NonNull
  public final Button dqList;

  @NonNull
  public final EditText edtImgUrl;

  @NonNull
  public final EditText edtIp;

  @NonNull
  public final CheckBox htmlCheck;

  /**
   * The seven RadioButtons are bound as separate fields, and the binding holds no selection state,
   * so which one is checked must be read from the views themselves.
   */
  @NonNull
  public final RadioButton radioCms;

  @NonNull
  public final RadioButton radioDebug1;

  @NonNull
  public final RadioButton radioDebug2;

  @NonNull
  public final RadioButton radioDebug3;

  @NonNull
  public final RadioButton radioGray;

  @NonNull
  public final RadioButton radioIp;

  @NonNull
  public final RadioButton radioRelease;

  @NonNull
  public final TextView serverUrl;

  @NonNull
  public final Button serviceBtn;

  /**
   * test and test1 are distinct ids; swapping them in the lookup would bind each Button to the
   * other's view without any error.
   */
  @NonNull
  public final Button test;

  @NonNull
  public final Button test1;

  /**
   * As in the about layout, toolbar is typed only as View.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final Button transferList;

  /**
   * Assigns each already-resolved view unchanged; a caller outside bind must pass non-null views
   * of the right types, since nothing here checks them.
   */
  public NcfConfigLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView appInfo,
      @NonNull Button buySuccessShare, @NonNull Button copyAppinfo, @NonNull Button copyDeviceToken,
      @NonNull TextView deviceToken, @NonNull Button dqList, @NonNull EditText edtImgUrl,
      @NonNull EditText edtIp, @NonNull CheckBox htmlCheck, @NonNull RadioButton radioCms,
      @NonNull RadioButton radioDebug1, @NonNull RadioButton radioDebug2,
      @NonNull RadioButton radioDebug3, @NonNull RadioButton radioGray,
      @NonNull RadioButton radioIp, @NonNull RadioButton radioRelease, @NonNull TextView serverUrl,
      @NonNull Button serviceBtn, @NonNull Button test, @NonNull Button test1,
      @NonNull View toolbar, @NonNull Button transferList) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.buySuccessShare = buySuccessShare;
    this.copyAppinfo = copyAppinfo;
    this.copyDeviceToken = copyDeviceToken;
    this.deviceToken = deviceToken;
    this.dqList = dqList;
    this.edtImgUrl = edtImgUrl;
    this.edtIp = edtIp;
    this.htmlCheck = htmlCheck;
    this.radioCms = radioCms;
    this.radioDebug1 = radioDebug1;
    this.radioDebug2 = radioDebug2;
    this.radioDebug3 = radioDebug3;
    this.radioGray = radioGray;
    this.radioIp = radioIp;
    this.radioRelease = radioRelease;
    this.serverUrl = serverUrl;
    this.serviceBtn = serviceBtn;
    this.test = test;
    this.test1 = test1;
    this.toolbar = toolbar;
    this.transferList = transferList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached, and the layout_ attributes on its XML root are not
    // applied, because LayoutInflater has no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to LayoutInflater is false so that the returned view is the new root;
    // attachToParent is honoured by the addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfConfigLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id still holds the one that failed. For
      // example, with both app_info and transfer_list absent, the message names app_info, the
      // first in this order.
      id = R.id.app_info;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.buy_success_share;
      Button buySuccessShare = ViewBindings.findChildViewById(rootView, id);
      if (buySuccessShare == null) {
        break missingId;
      }

      id = R.id.copy_appinfo;
      Button copyAppinfo = ViewBindings.findChildViewById(rootView, id);
      if (copyAppinfo == null) {
        break missingId;
      }

      id = R.id.copy_device_token;
      Button copyDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (copyDeviceToken == null) {
        break missingId;
      }

      id = R.id.device_token;
      TextView deviceToken = ViewBindings.findChildViewById(rootView, id);
      if (deviceToken == null) {
        break missingId;
      }

      id = R.id.dq_list;
      Button dqList = ViewBindings.findChildViewById(rootView, id);
      if (dqList == null) {
        break missingId;
      }

      id = R.id.edt_img_url;
      EditText edtImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtImgUrl == null) {
        break missingId;
      }

      id = R.id.edt_ip;
      EditText edtIp = ViewBindings.findChildViewById(rootView, id);
      if (edtIp == null) {
        break missingId;
      }

      // If html_check exists but is another widget class, the generic assignment throws
      // ClassCastException instead of the missing-id exception.
      id = R.id.html_check;
      CheckBox htmlCheck = ViewBindings.findChildViewById(rootView, id);
      if (htmlCheck == null) {
        break missingId;
      }

      id = R.id.radio_cms;
      RadioButton radioCms = ViewBindings.findChildViewById(rootView, id);
      if (radioCms == null) {
        break missingId;
      }

      id = R.id.radio_debug1;
      RadioButton radioDebug1 = ViewBindings.findChildViewById(rootView, id);
      if (radioDebug1 == null) {
        break missingId;
      }

      id = R.id.radio_debug2;
      RadioButton radioDebug2 = ViewBindings.findChildViewById(rootView, id);
      if (radioDebug2 == null) {
        break missingId;
      }

      id = R.id.radio_debug3;
      RadioButton radioDebug3 = ViewBindings.findChildViewById(rootView, id);
      if (radioDebug3 == null) {
        break missingId;
      }

      id = R.id.radio_gray;
      RadioButton radioGray = ViewBindings.findChildViewById(rootView, id);
      if (radioGray == null) {
        break missingId;
      }

      id = R.id.radio_ip;
      RadioButton radioIp = ViewBindings.findChildViewById(rootView, id);
      if (radioIp == null) {
        break missingId;
      }

      id = R.id.radio_release;
      RadioButton radioRelease = ViewBindings.findChildViewById(rootView, id);
      if (radioRelease == null) {
        break missingId;
      }

      id = R.id.server_url;
      TextView serverUrl = ViewBindings.findChildViewById(rootView, id);
      if (serverUrl == null) {
        break missingId;
      }

      id = R.id.service_btn;
      Button serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.test;
      Button test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test1;
      Button test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_list;
      Button transferList = ViewBindings.findChildViewById(rootView, id);
      if (transferList == null) {
        break missingId;
      }

      // All 22 lookups succeeded; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new NcfConfigLayoutBinding((LinearLayout) rootView, appInfo, buySuccessShare,
          copyAppinfo, copyDeviceToken, deviceToken, dqList, edtImgUrl, edtIp, htmlCheck, radioCms,
          radioDebug1, radioDebug2, radioDebug3, radioGray, radioIp, radioRelease, serverUrl,
          serviceBtn, test, test1, toolbar, transferList);
    }
    // The id is turned into its package:type/entry resource name, so the message reads like
    // "Missing required view with ID: <package>:id/test1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
