/*
 * Binds the main_home_bank_fragment layout, a LinearLayout root, to six typed children: a
 * description layout, an image, three TextViews and a RecyclerView. inflate builds the tree and
 * passes it to bind. bind runs the child lookups in a fixed order and creates the binding only
 * when all of them succeed. If a lookup fails, the search stops there and bind throws a
 * NullPointerException carrying that view's resource name. The field set matches
 * MainHomeBankFragment2Binding, but this class inflates the main_home_bank_fragment resource.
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

public final class MainHomeBankFragmentBinding implements ViewBinding {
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
   * Performs no null checks; bind is the method that ensures each argument was found before it
   * gets here.
   */
  public MainHomeBankFragmentBinding(@NonNull LinearLayout rootView,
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
  public static MainHomeBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build fitting layout params for
    // the root but does not attach it. Attaching happens only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.main_home_bank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBankFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block to the throw, and id names the view that was missing.
    // With bank_iv_img absent, the error names it even if later views are also absent.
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
      // bind stores the list only and leaves its adapter and layout manager unset.
      RecyclerView profitList = ViewBindings.findChildViewById(rootView, id);
      if (profitList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MainHomeBankFragmentBinding((LinearLayout) rootView, descLayout, descImage,
          descText, moreText, emptyText, profitList);
    }
    // Gives a readable name such as "com.pelnotor.nicaifu:id/bank_tv_more" instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
