/*
 * Binds the main_home_bank_fragment2 layout to typed fields: a LinearLayout root, a description
 * LinearLayout, an ImageView, three TextViews and a RecyclerView. The inflate overloads build the
 * tree and pass it to bind. bind resolves the six child IDs in order and throws a
 * NullPointerException naming the first one it cannot find. The IDs and fields are the same as in
 * MainHomeBankFragmentBinding; only the layout resource it inflates differs.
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

public final class MainHomeBankFragment2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView profitList;

  /**
   * Keeps the views as given and checks none of them. Only bind confirms that every view exists
   * before it calls this.
   */
  public MainHomeBankFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descLayout, @NonNull ImageView descImage, @NonNull TextView descText,
      @NonNull TextView moreText, @NonNull TextView emptyText,
      @NonNull RecyclerView profitList) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.descImage = descImage;
    this.descText = descText;
    this.moreText = moreText;
    this.emptyText = emptyText;
    this.profitList = profitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBankFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBankFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the root's layout params fit that parent, and
    // adding the root is left to the step below. A null parent together with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.main_home_bank_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBankFragment2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id left at that lookup's ID. For example, if
    // bank_tv_desc is missing, bank_tv_more, empty_text and main_home_bank_profit are never
    // searched.
    missingId: {
      id = R.id.bank_desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.bank_iv_img;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.bank_tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.bank_tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.main_home_bank_profit;
      // Only finds the list; no adapter or layout manager is set on it here.
      RecyclerView profitList = ViewBindings.findChildViewById(rootView, id);
      if (profitList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MainHomeBankFragment2Binding((LinearLayout) rootView, descLayout, descImage,
          descText, moreText, emptyText, profitList);
    }
    // Names the absent view, for example "com.pelnotor.nicaifu:id/empty_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
