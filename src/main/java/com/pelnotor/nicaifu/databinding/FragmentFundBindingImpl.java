/*
 * Binds the fund fragment layout to typed view fields. The public constructor has mapBindings walk
 * the inflated tree into a three-slot array. The second constructor then hands slot 1 to
 * FragmentFundBinding as the PtrClassicFrameLayout and slot 2 as the CustomRecyclerView, and keeps
 * slot 0 as mboundView0. The layout has no variables or observed fields, so mDirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.CustomRecyclerView;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;

public class FragmentFundBindingImpl extends FragmentFundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array and must match the index the second
        // constructor casts, e.g. R.id.recycler_view_fund → 2 → the CustomRecyclerView argument;
        // slot 0 has no entry here.
        sViewsWithIds.put(R.id.pcfl_fund, 1);
        sViewsWithIds.put(R.id.recycler_view_fund, 2);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: slot 0 plus the two id-mapped slots. No layouts are included,
        // hence the null sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PtrClassicFrameLayout) bindings[1]
            , (CustomRecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return the same instance for
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only bit 0 is set, replacing the all-ones starting value; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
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
            // The layout declares no variables: nothing is stored, and true comes back for every
            // variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions to apply;
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
