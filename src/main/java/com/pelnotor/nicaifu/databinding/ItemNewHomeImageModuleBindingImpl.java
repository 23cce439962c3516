/*
 * Fills the image module's title and description texts from a CommonTitleConfigDataEntity. Calling
 * setVariable with id 3, or calling setTitleConfig directly, stores the config, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it reads title and moreDesc from the config and
 * writes both to the TextViews. Views listed by id take slots 3 to 5; slots 0 to 2 are the root
 * and the two text views.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeImageModuleBindingImpl extends ItemNewHomeImageModuleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_new_home_image_module_details, 3);
    sViewsWithIds.put(R.id.group_new_home_image_module_details, 4);
    sViewsWithIds.put(R.id.rv_new_home_image_module, 5);
  }
  @NonNull
  public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;

  public ItemNewHomeImageModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root at 0, title at 1, description at 2, and the three ids above at 3, 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemNewHomeImageModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreDescText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask, so the next rebind rewrites both texts even when no
        // config has been set.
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
    // Id 3 is the only variable id this binding accepts; any other id returns false and leaves the
    // state unchanged.
    if (3 == variableId) {
      setTitleConfig((com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleConfig(@Nullable com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity TitleConfig) {
    this.mTitleConfig = TitleConfig;
    synchronized(this) {
      // Marks the config bit under the same lock that executeBindings uses to read and clear the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 3 before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags in one locked step, so a config set during the rebind marks
        // a new pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity titleConfig = mTitleConfig;
    java.lang.String titleConfigTitle = null;
    java.lang.String titleConfigMoreDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null config both strings stay null and null is passed to both text views,
                // for example after setTitleConfig(null).
                if (titleConfig != null) {
                    // read titleConfig.title
                    titleConfigTitle = titleConfig.getTitle();
                    // read titleConfig.moreDesc
                    titleConfigMoreDesc = titleConfig.getMoreDesc();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both texts are set together whenever bit 0x1 or 0x2 is set: dirty flags are 0x1 after a
        // config change, or 0x2 after invalidateAll.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreDescText, titleConfigMoreDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleConfigTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleConfig
      flag 1 (0x2L): null
    flag mapping end*/
}
