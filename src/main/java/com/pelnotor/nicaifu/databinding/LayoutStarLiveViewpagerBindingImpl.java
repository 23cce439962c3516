/*
 * Implements the star live viewpager binding. It finds the coordinator layout root, app bar, tab
 * layout and view pager and binds no data. Its dirty-flag cycle has a single bit: invalidateAll
 * sets 0x1, and executeBindings only clears it under the lock. Callers therefore configure the
 * views directly and use the binding only for lookup.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class LayoutStarLiveViewpagerBindingImpl extends LayoutStarLiveViewpagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abl_star_live_layout, 1);
    sViewsWithIds.put(R.id.tl_star_live_inner, 2);
    // The three ids fill slots 1 to 3 in order. Slot 0 is the root coordinator layout.
    sViewsWithIds.put(R.id.vp_star_live_inner, 3);
  }
  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public LayoutStarLiveViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots match the root plus the three id-mapped views unpacked by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutStarLiveViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Only the root carries a binding tag. The other three are found by id and keep their tags.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Swaps the initial all-ones flags for 0x1 and schedules the first pass, which binds nothing.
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
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no variables there is nothing to write, and clearing the flag ends the pending state.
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
