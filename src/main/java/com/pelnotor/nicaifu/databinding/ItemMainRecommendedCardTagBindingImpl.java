/*
 * Shows the card tag text by keeping a dirty-flag word and pushing mTag into the tag TextView when
 * a rebind runs. setTag and invalidateAll set bits and call requestRebind. Later, executeBindings
 * takes and clears those bits under the instance lock and writes the text if either bit is set.
 * mapBindings gathers the root LinearLayout and the TextView into a two-slot array, and the
 * constructor reads that array by index.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMainRecommendedCardTagBindingImpl extends ItemMainRecommendedCardTagBinding {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tagText;

    /**
     * The 2 passed to mapBindings is the size of the view array; slots 0 and 1 are read by the
     * next constructor.
     */
    public ItemMainRecommendedCardTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMainRecommendedCardTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the view tag once mapBindings has used it to place the view in the array.
        this.rootLayout.setTag(null);
        this.tagText = (TextView) bindings[1];
        this.tagText.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so invalidateAll replaces the all-ones start value
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x2 bit alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the same id that setTag reports through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (22 == variableId) {
            setTag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the local field count of 0 in the constructor shows, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while the lock is still held, so a setTag after this point
            // sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        String tag = mTag;
        // Example: after setTag("New") the flags are 0x1, 0x1 & 0x3 is nonzero, and the text
        // becomes "New"; a null mTag is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, tag);
        }
    }
    // dirty flag bits: 0x1 tag changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
