/*
 * Binds three TextViews and a ViewPager from the item_fund_recommend_banner layout, whose root is
 * a ConstraintLayout. Both inflate overloads build the tree from the resource and end in bind.
 * bind checks the four ids in the order all, hint, pos, pager and throws NullPointerException for
 * the first one absent. Fields are final and set only by the constructor.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;

public final class ItemFundRecommendBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFundRecommendAll;

  @NonNull
  public final TextView tvFundRecommendHint;

  @NonNull
  public final TextView tvFundRecommendPos;

  /**
   * Typed as the androidx ViewPager, so a view of another class under view_pager_recommend_banner
   * fails the lookup with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ViewPager viewPagerRecommendBanner;

  public ItemFundRecommendBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFundRecommendAll, @NonNull TextView tvFundRecommendHint,
      @NonNull TextView tvFundRecommendPos, @NonNull ViewPager viewPagerRecommendBanner) {
    this.rootView = rootView;
    this.tvFundRecommendAll = tvFundRecommendAll;
    this.tvFundRecommendHint = tvFundRecommendHint;
    this.tvFundRecommendPos = tvFundRecommendPos;
    this.viewPagerRecommendBanner = viewPagerRecommendBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_width and layout_height are dropped, and the
    // caller must add the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_recommend_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundRecommendBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_fund_recommend_all;
      TextView tvFundRecommendAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRecommendAll == null) {
        break missingId;
      }

      id = R.id.tv_fund_recommend_hint;
      TextView tvFundRecommendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRecommendHint == null) {
        break missingId;
      }

      id = R.id.tv_fund_recommend_pos;
      TextView tvFundRecommendPos = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRecommendPos == null) {
        break missingId;
      }

      id = R.id.view_pager_recommend_banner;
      ViewPager viewPagerRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecommendBanner == null) {
        break missingId;
      }

      return new ItemFundRecommendBannerBinding((ConstraintLayout) rootView, tvFundRecommendAll,
          tvFundRecommendHint, tvFundRecommendPos, viewPagerRecommendBanner);
    }
    // For example, if only the pager is missing, the three text lookups pass, id ends as
    // view_pager_recommend_banner, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
