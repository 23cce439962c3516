/*
 * Shows the bottom tag string in the layout's root TextView. setBottomTagText stores the string
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings swaps the flags for zero
 * under the lock, and writes the stored string when either bit was set. Nothing is observed, so
 * onFieldChange returns false for every field.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNewHomeProductTagBottomBindingImpl extends ItemNewHomeProductTagBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the root is the only view, and it always goes to slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    /**
     * Every bit starts set, so hasPendingBindings is true from construction onward.
     */
    public long mDirtyFlags = -1L;

    public ItemNewHomeProductTagBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeProductTagBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the text. If no setter call has happened, the view
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Variable id 3 is the only one routed to setBottomTagText, and any other id returns
        // false. A non-String value throws a ClassCastException.
        if (3 == variableId) {
            setBottomTagText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomTagText(@Nullable String BottomTagText) {
        // The string is stored without any registration. Only another call to this setter or to
        // invalidateAll updates the view.
        this.mBottomTagText = BottomTagText;
        synchronized(this) {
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
            // Clearing here lets a setter that runs mid-pass set bit 0x1 again, which schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read into a local after the flags are taken, so this pass writes the most recent value
        // stored so far.
        String bottomTagText = mBottomTagText;

        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, bottomTagText);
        }
    }
}
