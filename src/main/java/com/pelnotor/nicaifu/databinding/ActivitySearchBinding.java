/*
 * Holds typed references to the views of the search screen layout, so callers do not have to look
 * each one up. Callers get an instance from an inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind on a view tree already inflated from that layout.
 * bind finds each required child by id and passes them, with the root, to the constructor. The
 * fields never change after construction. The root must be a LinearLayout and every listed id must
 * exist beneath it, or bind throws.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;
import com.pelnotor.nicaifu.ui.view.LoadMoreListView;
import com.pelnotor.nicaifu.ui.view.scrollview.NcfScrollView;
import com.nex3z.flowlayout.FlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast view for this and for root, so both fields
   * refer to one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final LoadMoreListView fundListView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final LinearLayout hotContainer;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgEditClean;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final LinearLayout layoutBack;

  /**
   * This is not a child view: bind fills it with the root view itself, so root and rootView always
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrameLayout;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final NcfScrollView scrollContainer;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout searchFundContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFundTitle;

  /**
   * Stores the views as given and checks none of them. Only bind guarantees that each argument was
   * actually found under one root.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull FlowLayout flow, @NonNull LoadMoreListView fundListView,
      @NonNull LinearLayout historyContainer, @NonNull LinearLayout hotContainer,
      @NonNull ImageView imgClean, @NonNull ImageView imgEditClean, @NonNull ImageView imgIc,
      @NonNull LinearLayout layoutBack, @NonNull LinearLayout root,
      @NonNull PtrClassicFrameLayout ptrClassicFrameLayout, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvSearch, @NonNull NcfScrollView scrollContainer,
      @NonNull LinearLayout searchContainer, @NonNull LinearLayout searchFundContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvEmpty, @NonNull TextView tvFundTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.flow = flow;
    this.fundListView = fundListView;
    this.historyContainer = historyContainer;
    this.hotContainer = hotContainer;
    this.imgClean = imgClean;
    this.imgEditClean = imgEditClean;
    this.imgIc = imgIc;
    this.layoutBack = layoutBack;
    this.root = root;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.rvHot = rvHot;
    this.rvSearch = rvSearch;
    this.scrollContainer = scrollContainer;
    this.searchContainer = searchContainer;
    this.searchFundContainer = searchFundContainer;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvFundTitle = tvFundTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller attaches getRoot() wherever
   * the screen is shown.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the view returned is the layout's own root,
   * which is what bind needs. When attachToParent is true it adds that root to parent afterwards.
   * Passing true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView in the fixed order below and stops at the
   * first one not found. For example, if both flow and tv_empty are absent, the exception names
   * flow, because flow is checked before tv_empty.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.flow;
      FlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.fund_list_view;
      LoadMoreListView fundListView = ViewBindings.findChildViewById(rootView, id);
      if (fundListView == null) {
        break missingId;
      }

      id = R.id.history_container;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.hot_container;
      LinearLayout hotContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotContainer == null) {
        break missingId;
      }

      id = R.id.img_clean;
      ImageView imgClean = ViewBindings.findChildViewById(rootView, id);
      if (imgClean == null) {
        break missingId;
      }

      id = R.id.img_edit_clean;
      ImageView imgEditClean = ViewBindings.findChildViewById(rootView, id);
      if (imgEditClean == null) {
        break missingId;
      }

      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      // This cast runs only after the nine lookups above succeed. A root that is not a
      // LinearLayout therefore shows up here as a ClassCastException rather than as a missing-id
      // error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.ptr_classic_frame_layout;
      PtrClassicFrameLayout ptrClassicFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NcfScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_fund_container;
      LinearLayout searchFundContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFundContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      TextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned non-null. rootView is cast again for
      // the rootView field, giving two fields the same object.
      return new ActivitySearchBinding((LinearLayout) rootView, editContent, flow, fundListView,
          historyContainer, hotContainer, imgClean, imgEditClean, imgIc, layoutBack, root,
          ptrClassicFrameLayout, rvHot, rvSearch, scrollContainer, searchContainer,
          searchFundContainer, tvCancel, tvEmpty, tvFundTitle);
    }
    // id still holds the value assigned just before the lookup that failed. getResourceName turns
    // it into a name of the form package:id/entry, for example ending in id/rv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
