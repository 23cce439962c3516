/*
 * Concrete binding for the tab bar layout, which holds a RecyclerView and no variables. The
 * constructor takes the RecyclerView from slot 0 and marks a full rebind. Because no view depends
 * on data, executeBindings only clears the flags. setVariable and onFieldChange store nothing.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewHomeTabBarBindingImpl extends ItemNewHomeTabBarBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: no view is located by id; the single view is found through its tag.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public ItemNewHomeTabBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemNewHomeTabBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Removes the tag that was used only to locate the view.
    this.recyclerView.setTag(null);
    setRootTag(root);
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
      // No variable is stored; the method returns true whatever id is passed.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings goes false afterwards.
      mDirtyFlags = 0;
    }
  }
  // bit 0 (0x1L): full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
