/*
 * Concrete binding for the image-module child cell, whose root is the ImageView itself. Calling
 * setVariable with id 3, or setImageConfig, stores the config in mImageConfig. executeBindings
 * only clears the dirty flags and writes nothing to the view. The constructor maps one slot and
 * sets bit 0x2, so a first rebind is pending.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewHomeImageModuleChildrenBindingImpl extends ItemNewHomeImageModuleChildrenBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public ItemNewHomeImageModuleChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no id table: the ImageView at index 0 is the only view collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemNewHomeImageModuleChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[0]
        );
    this.imageView.setTag(null);
    // Records this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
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
    // Only id 3 is accepted; any other id returns false.
    if (3 == variableId) {
      setImageConfig((com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageConfig(@Nullable com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity ImageConfig) {
    // Stores the config so that getImageConfig returns it.
    this.mImageConfig = ImageConfig;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags so hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageConfig
      flag 1 (0x2L): null
    flag mapping end*/
}
