/*
 * Implements the live broadcast binding, which has no variables. Its only job is to map the root
 * linear layout and the recycler view. mDirtyFlags uses a single bit, 0x1, set by invalidateAll.
 * executeBindings clears it without touching any view, so after the first pass hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class LayoutStarLiveBroadcastBindingImpl extends LayoutStarLiveBroadcastBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the recycler view into slot 1. Slot 0 is the root, giving a two-slot bindings array.
    sViewsWithIds.put(R.id.rv_star_live_item, 1);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public LayoutStarLiveBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 must match the highest slot index plus one, or the cast of bindings[1] would
    // fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public LayoutStarLiveBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the binding tag from the root after mapping has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x1 and schedules the first, empty pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so the pass reduces to clearing the pending flag under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
