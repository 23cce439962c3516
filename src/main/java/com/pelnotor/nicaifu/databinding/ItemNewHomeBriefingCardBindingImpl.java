/*
 * Binds the briefing card item layout to the five views its base class exposes, and has no bound
 * variables. The static table gives four views, found by resource id, slots 1 to 4 in the array
 * that mapBindings fills, with slot 0 being the root. The constructor passes those slots to the
 * base class and then marks the binding dirty. Because no expression reads data, a rebind only
 * clears the dirty flags.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeBriefingCardBindingImpl extends ItemNewHomeBriefingCardBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each entry maps a view id to its index in the bindings array, and the constructor reads
    // those indexes back when it casts the views.
    sViewsWithIds.put(R.id.view_new_home_briefing_card_left, 1);
    sViewsWithIds.put(R.id.banner_new_home_briefing_card, 2);
    sViewsWithIds.put(R.id.view_new_home_briefing_card_right, 3);
    sViewsWithIds.put(R.id.group_new_home_briefing_card, 4);
  }

  public ItemNewHomeBriefingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 5 slots: the root at index 0 plus the four ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemNewHomeBriefingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.cardLayout.setTag(null);
    setRootTag(root);
    // Starts with flag 0x1 set, so hasPendingBindings reports true until the first executeBindings
    // clears it.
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
    return false;
  }

  @Override
  public void executeBindings() {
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
