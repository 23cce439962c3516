/*
 * View binding for a bank card layout whose root is a ShadowLayout. It keeps the bank description
 * row, the image, the description, "more" and empty-state texts, and a RecyclerView. inflate
 * creates the view detached and attaches it only on request, then calls bind. bind resolves the
 * six children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;

public final class MainFinancialBankBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout root;

  /**
   * Field names do not follow the ids: this one comes from bank_desc_layout, ivBankImg from
   * bank_iv_img and tvEmptyText from empty_text.
   */
  @NonNull
  public final LinearLayout layoutBankDesc;

  @NonNull
  public final ImageView ivBankImg;

  @NonNull
  public final TextView tvBankDesc;

  @NonNull
  public final TextView tvBankMore;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Found under the id main_home_bank_profit.
   */
  @NonNull
  public final RecyclerView mainHomeBankProfit;

  public MainFinancialBankBinding(@NonNull ShadowLayout root,
      @NonNull LinearLayout layoutBankDesc, @NonNull ImageView ivBankImg,
      @NonNull TextView tvBankDesc, @NonNull TextView tvBankMore, @NonNull TextView tvEmptyText,
      @NonNull RecyclerView mainHomeBankProfit) {
    this.root = root;
    this.layoutBankDesc = layoutBankDesc;
    this.ivBankImg = ivBankImg;
    this.tvBankDesc = tvBankDesc;
    this.tvBankMore = tvBankMore;
    this.tvEmptyText = tvEmptyText;
    this.mainHomeBankProfit = mainHomeBankProfit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFinancialBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFinancialBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card root, which bind casts to
    // ShadowLayout.
    View root = inflater.inflate(R.layout.main_financial_bank, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFinancialBankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can report it after a break.
    int id;
    missingId: {
      id = R.id.bank_desc_layout;
      LinearLayout layoutBankDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankDesc == null) {
        break missingId;
      }

      id = R.id.bank_iv_img;
      ImageView ivBankImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBankImg == null) {
        break missingId;
      }

      id = R.id.bank_tv_desc;
      TextView tvBankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDesc == null) {
        break missingId;
      }

      id = R.id.bank_tv_more;
      TextView tvBankMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMore == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.main_home_bank_profit;
      RecyclerView mainHomeBankProfit = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeBankProfit == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or the cast throws a ClassCastException.
      return new MainFinancialBankBinding((ShadowLayout) rootView, layoutBankDesc, ivBankImg,
          tvBankDesc, tvBankMore, tvEmptyText, mainHomeBankProfit);
    }
    // Reached only when a lookup breaks out; getResourceName turns the held id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
