/*
 * Binds the ncf_home_financial_common_recommend_tag_item layout, whose root is itself the only
 * view, a single TextView. bind performs no id lookup, so rootView and tagText end up referring to
 * the same TextView instance.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnotor.nicaifu.R;

public final class NcfHomeFinancialCommonRecommendTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tagText;

  public NcfHomeFinancialCommonRecommendTagItemBinding(@NonNull TextView rootView,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfHomeFinancialCommonRecommendTagItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfHomeFinancialCommonRecommendTagItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the TextView as the returned view; attaching, when requested,
    // happens through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.ncf_home_financial_common_recommend_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfHomeFinancialCommonRecommendTagItemBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the id lookups other bindings perform, since nothing else
    // touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView tagText = (TextView) rootView;

    return new NcfHomeFinancialCommonRecommendTagItemBinding((TextView) rootView, tagText);
  }
}
