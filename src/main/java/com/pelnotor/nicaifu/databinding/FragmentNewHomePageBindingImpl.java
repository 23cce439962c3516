/*
 * Binds the new home page fragment layout. mapBindings walks the inflated root into a five-slot
 * array. The second constructor casts slots 1 to 4 to the header, refresh layout, main recycler
 * and reach-top recycler, passing them in the superclass's parameter order, and keeps slot 0 as
 * the FrameLayout mboundView0. No variables or observed fields exist, so mDirtyFlags, guarded by
 * the instance lock, is the only state. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.CustomRecyclerView;
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentNewHomePageBindingImpl extends FragmentNewHomePageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to bindings-array slots: header_new_home → 1, srl_new_home → 2, recycler_view →
        // 3, rv_reach_top_tab → 4. Changing a number here without changing the matching cast would
        // hand the superclass the wrong view.
        sViewsWithIds.put(R.id.header_new_home, 1);
        sViewsWithIds.put(R.id.srl_new_home, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.rv_reach_top_tab, 4);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentNewHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slot 0 plus the four id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentNewHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed last because the superclass constructor takes the SmartRefreshLayout
        // after both recyclers.
        super(bindingComponent, root, 0
            , (NewHomeHeaderView) bindings[1]
            , (CustomRecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; 1 marks the single pending rebind.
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
            // Returns true for every variableId without storing anything, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
