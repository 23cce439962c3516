/*
 * Binds a ProductContentConfigDataEntity to the small-style product row. It writes the config's
 * title into the first unnamed text view and its increaseTypeDesc into the second. Calling
 * setVariable with id 3, or setProductConfig, stores the config, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock and, if either bit is set, reads both strings and sets them on the two views. The id table
 * places the tag, increase, go and divider views at slots 3 to 6; slots 1 and 2 are the two bound
 * text views, which are not in the table.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeMainRecommendProductSmallStyleBindingImpl extends ItemNewHomeMainRecommendProductSmallStyleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_new_home_main_recommend_product_tag, 3);
    sViewsWithIds.put(R.id.tv_new_home_main_recommend_product_increase, 4);
    sViewsWithIds.put(R.id.tv_new_home_main_recommend_product_go, 5);
    sViewsWithIds.put(R.id.view_new_home_main_recommend_product_divider, 6);
  }
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public ItemNewHomeMainRecommendProductSmallStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root at 0, the two bound text views at 1 and 2, and the four ids above at 3 to
    // 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemNewHomeMainRecommendProductSmallStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, so goText is slot 5 and tagText is slot 3,
    // even though the table lists the tag view first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        );
    this.rootLayout.setTag(null);
    // These two views have no field in the base class; they are kept here because executeBindings
    // writes to them.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask, so the first rebind sets both texts even before any
        // config is given.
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
    // Id 3 selects the product config; any other id returns false and changes nothing.
    if (3 == variableId) {
      setProductConfig((com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductConfig(@Nullable com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity ProductConfig) {
    this.mProductConfig = ProductConfig;
    synchronized(this) {
      // Set under the lock so it cannot be lost between executeBindings reading the flags and
      // clearing them.
      mDirtyFlags |= 0x1L;
    }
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
        // Taking and zeroing the flags together means a config set during a rebind leaves a fresh
        // bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity productConfig = mProductConfig;
    java.lang.String productConfigIncreaseTypeDesc = null;
    java.lang.String productConfigTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null config leaves both strings null, and null is passed on to both views.
                if (productConfig != null) {
                    // read productConfig.increaseTypeDesc
                    productConfigIncreaseTypeDesc = productConfig.getIncreaseTypeDesc();
                    // read productConfig.title
                    productConfigTitle = productConfig.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // For example, after setProductConfig the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // the title and the increase description are rewritten.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productConfigTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productConfigIncreaseTypeDesc);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): productConfig
      flag 1 (0x2L): null
    flag mapping end*/
}
