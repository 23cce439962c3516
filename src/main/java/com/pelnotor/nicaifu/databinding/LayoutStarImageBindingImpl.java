/*
 * Binds a FeedItem to the star image layout. setInfo stores the item and sets bit 0x1 in
 * mDirtyFlags, invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings later
 * snapshots and clears the flags under the lock. If either bit was set, it copies the item's image
 * URL and tag into the two text views. The recycler view is located by its id only and receives no
 * bound data here.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

import unnamed.FeedItem;

public class LayoutStarImageBindingImpl extends LayoutStarImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the view with this id into slot 3 of the bindings array. Slot 0 is the root, and slots
    // 1 and 2 are filled from the layout's binding tags.
    sViewsWithIds.put(R.id.recycler_view_star_answer, 3);
  }
  // views
  @NonNull
  public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;

  public LayoutStarImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the inflated tree into a four-slot array, which the next constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutStarImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
    // Clears the binding tags these views carried, once mapping has found them.
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.descText.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x2 and
    // the first pass writes both texts even if no item was ever set.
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
    // 6 is the id this binding uses for info, the same id setInfo announces. Any other id leaves
    // the binding untouched and returns false.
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
    // Only schedules executeBindings. Several setInfo calls before it runs lead to a single pass
    // that uses the last item.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and no field change ever asks
    // for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setInfo that arrives during this pass sets a fresh
    // bit and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoTag = null;
    FeedItem info = mInfo;
    java.lang.String infoImageUrl = null;

    // 0x3 covers both flags. For example, 0x1 after setInfo and 0x2 after invalidateAll both enter
    // this block.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item both strings stay null, so both text views end up empty.
            if (info != null) {
                // read info.imageUrl
                infoImageUrl = info.getImageUrl();
                // read info.tag
                infoTag = info.getTag();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, infoImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, infoTag);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
