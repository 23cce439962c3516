/*
 * Fills the product-style-2 item from a ProductContentConfigDataEntity: its button description
 * becomes the text of the layout's TextView. The setter records the change as a bit in mDirtyFlags
 * and asks for a rebind. Later, executeBindings takes and clears the flags under the lock, and
 * only then touches the view. The constructor sets the full-rebind bit, so the first pass writes
 * the text even if no config has been set. In that case the text is null.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeRecommendGroupProductStyle2BindingImpl extends ItemNewHomeRecommendGroupProductStyle2Binding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the product view's id to slot 2 of the bindings array, so mapBindings can find it by id.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recommend_group_product_view_style_2, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView1;

  public ItemNewHomeRecommendGroupProductStyle2BindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout (0), the tagged TextView (1) and the product view found by id
    // (2).
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemNewHomeRecommendGroupProductStyle2BindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, so onFieldChange never has work
    // to do.
    super(bindingComponent, root, 0
        , (com.pelnotor.nicaifu.ui.newhome.view.NewHomeCommonProductView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the library used to locate these views, so they are free for other uses.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every pending bit with the full-rebind bit alone.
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
    // Id 3 is the only variable this layout accepts; any other id returns false and changes
    // nothing.
    if (3 == variableId) {
      setProductContentConfig((com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductContentConfig(
      @Nullable com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity ProductContentConfig) {
    this.mProductContentConfig = ProductContentConfig;
    synchronized(this) {
      // Example: after construction the flags are 0x2, and this OR makes them 0x3.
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
      dirtyFlags = mDirtyFlags;
      // Takes and clears the flags in one locked step, so a setter running concurrently lands in
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String buttonDesc = null;
    com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity productContentConfig = mProductContentConfig;

    // The mask 0x3 fires on either a config change or a full rebind. Example: with flags 0x3, 0x3
    // & 0x3 is nonzero, so the text is set.
    if ((dirtyFlags & 0x3L) != 0) {
        if (productContentConfig != null) {
          buttonDesc = productContentConfig.getButtonDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null config leaves buttonDesc null, which clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buttonDesc);
    }
  }
  // bit 0 (0x1L): productContentConfig changed, bit 1 (0x2L): full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
