/*
 * Binds the ncf_dialog_ok_code layout to typed fields: a LinearLayout root holding eight views,
 * including an EditText, a count-time text and two buttons. The inflate overloads build the tree
 * and delegate to bind. bind looks up the eight ids in a fixed order and either returns the
 * binding or throws, naming the first absent view. After that, every field points into that single
 * tree, so text set through the binding appears in the inflated layout.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfDialogOkCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bindCardCancel;

  @NonNull
  public final TextView bindCardCountTime;

  @NonNull
  public final EditText bindCardInputCode;

  @NonNull
  public final Button bindCardOk;

  @NonNull
  public final TextView mianTitle;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Assigns all nine references unchecked; the non-null guarantee comes only from bind, which
   * refuses to construct the binding while any lookup is null.
   */
  public NcfDialogOkCodeBinding(@NonNull LinearLayout rootView, @NonNull Button bindCardCancel,
      @NonNull TextView bindCardCountTime, @NonNull EditText bindCardInputCode,
      @NonNull Button bindCardOk, @NonNull TextView mianTitle, @NonNull TextView money,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bindCardCancel = bindCardCancel;
    this.bindCardCountTime = bindCardCountTime;
    this.bindCardInputCode = bindCardInputCode;
    this.bindCardOk = bindCardOk;
    this.mianTitle = mianTitle;
    this.money = money;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static NcfDialogOkCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfDialogOkCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching; parent then only supplies layout parameters
    // until addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ncf_dialog_ok_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfDialogOkCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is bind_card_cancel, bind_card_count_time, bind_card_input_code, bind_card_ok,
    // mian_title, money, sub_title, title. Only the first failure is reported, so fixing one
    // missing id can reveal the next on a later run.
    missingId: {
      id = R.id.bind_card_cancel;
      Button bindCardCancel = ViewBindings.findChildViewById(rootView, id);
      if (bindCardCancel == null) {
        break missingId;
      }

      id = R.id.bind_card_count_time;
      TextView bindCardCountTime = ViewBindings.findChildViewById(rootView, id);
      if (bindCardCountTime == null) {
        break missingId;
      }

      id = R.id.bind_card_input_code;
      // The result is cast to EditText at this assignment, so a view with this id of another type
      // throws ClassCastException instead of the missing-view message.
      EditText bindCardInputCode = ViewBindings.findChildViewById(rootView, id);
      if (bindCardInputCode == null) {
        break missingId;
      }

      id = R.id.bind_card_ok;
      Button bindCardOk = ViewBindings.findChildViewById(rootView, id);
      if (bindCardOk == null) {
        break missingId;
      }

      id = R.id.mian_title;
      TextView mianTitle = ViewBindings.findChildViewById(rootView, id);
      if (mianTitle == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException after all eight lookups have passed.
      return new NcfDialogOkCodeBinding((LinearLayout) rootView, bindCardCancel, bindCardCountTime,
          bindCardInputCode, bindCardOk, mianTitle, money, subTitle, title);
    }
    // Produces package:type/entry, for example com.pelnotor.nicaifu:id/bind_card_input_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
