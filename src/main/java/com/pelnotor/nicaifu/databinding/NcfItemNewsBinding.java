/*
 * Holds typed references to the ncf_item_news layout, a LinearLayout root with four required
 * children. inflate creates the root and passes it to bind. bind resolves news_iv_img, news_line,
 * news_ll_tags and tv_news_title in that order and builds the instance, or throws naming the first
 * id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfItemNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView newsIvImg;

  /**
   * Bound as an ImageView, so the view with id news_line must be an ImageView; another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView newsLine;

  /**
   * Container under id news_ll_tags; the binding only holds it and adds no children to it.
   */
  @NonNull
  public final LinearLayout newsLlTags;

  @NonNull
  public final TextView tvNewsTitle;

  public NcfItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView newsIvImg,
      @NonNull ImageView newsLine, @NonNull LinearLayout newsLlTags,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.newsIvImg = newsIvImg;
    this.newsLine = newsLine;
    this.newsLlTags = newsLlTags;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root and parent must not be null.
    View root = inflater.inflate(R.layout.ncf_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfItemNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.news_iv_img;
      ImageView newsIvImg = ViewBindings.findChildViewById(rootView, id);
      if (newsIvImg == null) {
        break missingId;
      }

      id = R.id.news_line;
      ImageView newsLine = ViewBindings.findChildViewById(rootView, id);
      if (newsLine == null) {
        break missingId;
      }

      id = R.id.news_ll_tags;
      LinearLayout newsLlTags = ViewBindings.findChildViewById(rootView, id);
      if (newsLlTags == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new NcfItemNewsBinding((LinearLayout) rootView, newsIvImg, newsLine, newsLlTags,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
