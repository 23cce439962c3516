/*
 * Binds the tag string to the layout's root TextView. setTagText stores the string and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock, and writes the current string to the view when either bit was set. The string is not
 * observed, so onFieldChange always returns false.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNewHomeProductTagBindingImpl extends ItemNewHomeProductTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the only view is the root, which mapBindings always puts in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    /**
     * All bits set, so a pass is pending from construction onward.
     */
    public long mDirtyFlags = -1L;

    public ItemNewHomeProductTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeProductTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the text even if setTagText is never called; in that case
        // null is written.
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
        // Only id 3 reaches setTagText, and any other id returns false. A value that is not a
        // String throws a ClassCastException.
        if (3 == variableId) {
            setTagText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagText(@Nullable String TagText) {
        // Stored without registration. Only another call to this setter or to invalidateAll
        // refreshes the view.
        this.mTagText = TagText;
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
            mDirtyFlags = 0;
        }
        // If a setter runs after the flags were cleared, it sets bit 0x1 again and requests
        // another pass, so its value still reaches the view.
        String tagText = mTagText;

        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids needless text updates on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, tagText);
        }
    }
}
