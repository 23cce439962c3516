/*
 * Binds a FeedItem to the selected-star info layout, showing only the item's image URL in the
 * title text view. setInfo sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and both
 * schedule a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * title if either bit was set. The "more" text view and the recycler view are located by id and
 * never written here.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

import unnamed.FeedItem;

public class LayoutStarInfoSelectedStarBindingImpl extends LayoutStarInfoSelectedStarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_star_info_selected_star_module_more, 2);
    // The two ids fill slots 2 and 3. Slot 0 is the root, and slot 1 (the title) is filled from
    // the layout's binding tag.
    sViewsWithIds.put(R.id.rv_star_info_selected, 3);
  }
  // views
  @NonNull
  public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;

  public LayoutStarInfoSelectedStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the inflated tree into four slots, one per view that the constructor below casts by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutStarInfoSelectedStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the title carry binding tags, so only these two are cleared.
    this.titleText.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first pass always sets the title,
    // empty when there is no item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 6, the same id announced by setInfo. For any other id the method returns
    // false and changes nothing.
    if (6 == variableId) {
      setInfo((FeedItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable FeedItem Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // Only schedules the pass. Repeated calls before it runs end in one pass with the last item.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together under the lock keeps a concurrent setInfo from being lost. Its
    // bit lands after the reset and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedItem info = mInfo;
    java.lang.String infoImageUrl = null;

    // For example, flags 0x1 (new item) or 0x2 (invalidateAll) both give a non-zero result with
    // 0x3.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves infoImageUrl null, so the title is cleared.
            if (info != null) {
                // read info.imageUrl
                infoImageUrl = info.getImageUrl();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoImageUrl);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
