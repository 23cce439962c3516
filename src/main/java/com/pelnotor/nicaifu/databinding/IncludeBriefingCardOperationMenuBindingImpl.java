/*
 * Turns the two Boolean variables of the briefing card menu into view state. Each setter stores
 * its value, sets a dirty bit and schedules a rebind. executeBindings later takes a snapshot of
 * the bits, clears them and updates only the views whose inputs changed. Bit 0x1 tracks editable,
 * bit 0x2 tracks okEnabled, and bit 0x4 is the full refresh set by invalidateAll, which the
 * constructor calls once so that the first pass updates both views.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class IncludeBriefingCardOperationMenuBindingImpl extends IncludeBriefingCardOperationMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings fills every slot from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeBriefingCardOperationMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects exactly three views: slot 0 is the root ConstraintLayout, slot 1 the menu
        // ImageView and slot 2 the reorder TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeBriefingCardOperationMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used for mapping, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.openMenuButton.setTag(null);
        this.reorderButton.setTag(null);
        setRootTag(root);
        // Makes the first pass apply both variables even if neither setter has run. With both
        // values still null, openMenuButton ends up GONE and reorderButton ends up disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. 0x4 alone is enough because executeBindings
                // tests each view against a mask that includes 0x4.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (17 == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setOkEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The rebind is scheduled rather than run here, so several setter calls before the next
        // pass collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setOkEnabled(@Nullable java.lang.Boolean OkEnabled) {
        this.mOkEnabled = OkEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Reading and clearing happen under the same lock. A setter that runs during this pass
            // therefore re-marks its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean editable = mEditable;
        java.lang.Boolean okEnabled = mOkEnabled;
        // 0x5 is editable's bit 0x1 plus the full-refresh bit 0x4. For example, after only
        // setOkEnabled, dirtyFlags is 0x2 and this block is skipped. safeUnbox turns null into
        // false, so a null editable hides the button.
        if ((dirtyFlags & 0x5L) != 0) {
            // read editable ? View.VISIBLE : View.GONE
            this.openMenuButton.setVisibility(ViewDataBinding.safeUnbox(editable) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 covers okEnabled (0x2) and the full refresh (0x4). A null okEnabled unboxes to false
        // and disables the button.
        if ((dirtyFlags & 0x6L) != 0) {
            this.reorderButton.setEnabled(ViewDataBinding.safeUnbox(okEnabled));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editable
        flag 1 (0x2L): okEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
