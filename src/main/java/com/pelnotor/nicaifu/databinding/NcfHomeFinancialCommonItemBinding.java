/*
 * Holds the views of the ncf_home_financial_common_item layout: a LinearLayout root whose
 * descendants include a ConstraintLayout, an icon, a top background image, a title, a description,
 * a risk level label and a recommendation RecyclerView. Both inflate overloads funnel into bind.
 * bind looks up seven ids one after another and either returns a fully populated holder or throws,
 * naming the first id it could not find. The holder's fields are final, and getRoot returns the
 * LinearLayout that callers attach to a parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfHomeFinancialCommonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * container is bound to cl_home_financial_common and is a descendant of rootView, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView recommendRiskLevel;

  @NonNull
  public final TextView title;

  public NcfHomeFinancialCommonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull ImageView topBackground, @NonNull RecyclerView recommendList,
      @NonNull TextView description, @NonNull TextView recommendRiskLevel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.topBackground = topBackground;
    this.recommendList = recommendList;
    this.description = description;
    this.recommendRiskLevel = recommendRiskLevel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfHomeFinancialCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfHomeFinancialCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ncf_home_financial_common_item, parent, false);
    if (attachToParent) {
      // Adding the root here, instead of asking inflate to attach it, means bind receives the
      // LinearLayout rather than the parent ViewGroup. A true attachToParent therefore needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfHomeFinancialCommonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Seven required ids are checked in sequence. If the icon and background are present but
    // rv_home_financial_common_recommend_list is not, the break leaves id at that list's id, and
    // the three text views after it are skipped.
    missingId: {
      id = R.id.cl_home_financial_common;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_home_financial_common_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_home_financial_common_top_background;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.rv_home_financial_common_recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tv_home_financial_common_des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_home_financial_common_recommend_risk_level;
      TextView recommendRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (recommendRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_home_financial_common_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null. The cast still requires the
      // root to be a LinearLayout.
      return new NcfHomeFinancialCommonItemBinding((LinearLayout) rootView, container, icon,
          topBackground, recommendList, description, recommendRiskLevel, title);
    }
    // Only the id saved before the break is turned into a name, so the message reports just one
    // missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
