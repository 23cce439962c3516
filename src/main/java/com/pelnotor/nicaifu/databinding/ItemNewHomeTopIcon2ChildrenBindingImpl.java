/*
 * Implements the top-icon child binding. The icon config's name fills the name label, and its
 * red-point description fills the red-point label. The red-point label is shown only when redPoint
 * equals "90". setIconConfig stores the config, sets bit 0x1 and asks for a rebind. The
 * constructor's full-rebind bit 0x2 makes the first pass run even with no config, so every label
 * starts cleared and the red point starts INVISIBLE.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeTopIcon2ChildrenBindingImpl extends ItemNewHomeTopIcon2ChildrenBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The icon is located by id and placed in slot 3.
    sViewsWithIds.put(R.id.iv_new_home_top_icon_2, 3);
  }

  public ItemNewHomeTopIcon2ChildrenBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: container (0), red-point label (1), name label (2), icon (3).
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemNewHomeTopIcon2ChildrenBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are handed over in the order the superclass constructor expects: 0, 3, 1, 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The icon's tag is left untouched; it was found by id, not by tag.
    this.container.setTag(null);
    this.redPointText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the pending bits to the full-rebind bit alone.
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
    // Id 11 is the only variable accepted; any other id returns false.
    if (11 == variableId) {
      setIconConfig((com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconConfig(
      @Nullable com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity IconConfig) {
    this.mIconConfig = IconConfig;
    synchronized(this) {
      // Example: the flags go from 0x2 after construction to 0x3 after this call.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
      // Takes and clears the flags atomically under the lock.
      mDirtyFlags = 0;
    }
    java.lang.String iconConfigName = null;
    java.lang.String redPointDesc = null;
    boolean redPointEquals90 = false;
    java.lang.String redPoint = null;
    com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity iconConfig = mIconConfig;
    int redPointVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null config all three strings stay null.
        if (iconConfig != null) {
          redPointDesc = iconConfig.getRedPointDesc();
          iconConfigName = iconConfig.getName();
          redPoint = iconConfig.getRedPoint();
        }

        // the red point label is only visible when redPoint is "90"
        redPointEquals90 = redPoint != null ? redPoint.equals("90") : false;
        if((dirtyFlags & 0x3L) != 0) {
          if(redPointEquals90) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // INVISIBLE keeps the label's space in the layout, unlike GONE, so the item keeps its
        // layout whether or not the red point shows.
        redPointVisibility = (redPointEquals90) ? (View.VISIBLE) : (View.INVISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The text is set even while the label is hidden, so it is already correct if it becomes
      // visible later.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPointText, redPointDesc);
      this.redPointText.setVisibility(redPointVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, iconConfigName);
    }
  }
  // bit 0 (0x1L): iconConfig changed, bit 1 (0x2L): full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
