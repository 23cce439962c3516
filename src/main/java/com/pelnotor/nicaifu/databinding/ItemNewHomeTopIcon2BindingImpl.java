/*
 * Implements the top-icon-2 binding. hidden controls the visibility of a Group, and selectedState
 * chooses which of the two indicators gets the highlighted drawable. Setters and observable
 * callbacks only OR bits into mDirtyFlags: 0x1 for selection, 0x2 for hidden, 0x4 for everything.
 * executeBindings then takes those bits and updates only the views whose mask matches. The
 * selection observable is registered as local field 0. That way, a set() on it reaches
 * onFieldChange and marks bit 0x1 without the setter being called again.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeTopIcon2BindingImpl extends ItemNewHomeTopIcon2Binding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The icon RecyclerView is found by id and placed in slot 4.
    sViewsWithIds.put(R.id.rv_new_home_top_icon, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.Group mboundView3;

  public ItemNewHomeTopIcon2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: container (0), left indicator (1), right indicator (2), group (3), icon list
    // (4).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemNewHomeTopIcon2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves one listener slot, used for selectedState.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.container.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
    this.mboundView3.setTag(null);
    this.leftIndicator.setTag(null);
    this.rightIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full rebind: 0x4 is in both the 0x6 and the 0x5 masks, so every view is recomputed.
        mDirtyFlags = 0x4L;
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
    // Id 7 sets hidden and id 10 sets selectedState; any other id returns false.
    if (7 == variableId) {
      setHidden((java.lang.Boolean) variable);
    }
    else if (10 == variableId) {
      setSelectedState((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHidden(@Nullable java.lang.Boolean Hidden) {
    this.mHidden = Hidden;
    synchronized(this) {
      // Example: on a bound item, setHidden(true) leaves the flags at 0x2. The next pass matches
      // 0x6 and sets the group to GONE. 0x2 & 0x5 is 0, so the indicators are left alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setSelectedState(@Nullable androidx.databinding.ObservableBoolean SelectedState) {
    // Moves the slot-0 listener from the previous observable to this one, or clears it for null,
    // before the field changes.
    updateRegistration(0, SelectedState);
    this.mSelectedState = SelectedState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedState((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class the binding needs a rebind.
   */
  public final boolean onChangeSelectedState(androidx.databinding.ObservableBoolean SelectedState, int fieldId) {
    // field id 0 means the observable as a whole changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied into locals so the whole pass works on one snapshot.
    java.lang.Boolean hidden = mHidden;
    boolean hiddenBoolean = false;
    androidx.databinding.ObservableBoolean selectedState = mSelectedState;
    android.graphics.drawable.Drawable leftIndicatorDrawable = null;
    boolean selectedStateGet = false;
    int groupVisibility = 0;
    android.graphics.drawable.Drawable rightIndicatorDrawable = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // safeUnbox turns a null hidden into false, so the group is visible.
        hiddenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
        if ((dirtyFlags & 0x6L) != 0) {
          if(hiddenBoolean) {
                // These higher bits are written only to the local copy and go no further than this
                // pass.
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // Example: hidden true gives GONE, and false or null gives VISIBLE.
        groupVisibility = ((hiddenBoolean) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        if (selectedState != null) {
          // A null selectedState leaves selectedStateGet false, so the right indicator is
          // highlighted.
          selectedStateGet = selectedState.get();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(selectedStateGet) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // the left indicator is highlighted when selected, the right one otherwise
        leftIndicatorDrawable = ((selectedStateGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftIndicator.getContext(), R.drawable.indicator_475468_r1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftIndicator.getContext(), R.drawable.indicator_d8dee7_r1)));
      if ((dirtyFlags & 0x5L) != 0) {
          if(!selectedStateGet) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
      }
        // The mirror of the left choice: each indicator always gets the opposite drawable to the
        // other.
        rightIndicatorDrawable = ((!(selectedStateGet)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightIndicator.getContext(), R.drawable.indicator_475468_r1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightIndicator.getContext(), R.drawable.indicator_d8dee7_r1)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs only for a hidden change or a full rebind.
      this.mboundView3.setVisibility(groupVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Both backgrounds are set together, so the two indicators always swap as a pair.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftIndicator, leftIndicatorDrawable);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightIndicator, rightIndicatorDrawable);
    }
  }
  /* bit 0 (0x1L): selectedState changed, bit 1 (0x2L): hidden changed,
     bit 2 (0x4L): full rebind; higher bits record the branches taken */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
