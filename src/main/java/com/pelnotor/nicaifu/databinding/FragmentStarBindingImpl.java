/*
 * Binds the star fragment layout. mapBindings walks the inflated root into a nine-slot array, and
 * the second constructor passes each slot to FragmentStarBinding in that class's parameter order.
 * Unlike the other layouts, slot 0 is the SmartRefreshLayout field itself, so no separate root
 * field is kept. The layout has no variables or observed fields, so mDirtyFlags under the instance
 * lock is all the state there is: set by invalidateAll, tested by hasPendingBindings, cleared by
 * executeBindings.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentStarBindingImpl extends FragmentStarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots: cl_star → 1, abl_star → 2, tv_star_module_title → 3,
        // banner_star_module_top → 4, tv_star_top_banner_current → 5, tv_star_top_banner_total →
        // 6, tl_star_module → 7, vp_star_module → 8. Each number must match the cast in the second
        // constructor.
        sViewsWithIds.put(R.id.cl_star, 1);
        sViewsWithIds.put(R.id.abl_star, 2);
        sViewsWithIds.put(R.id.tv_star_module_title, 3);
        sViewsWithIds.put(R.id.banner_star_module_top, 4);
        sViewsWithIds.put(R.id.tv_star_top_banner_current, 5);
        sViewsWithIds.put(R.id.tv_star_top_banner_total, 6);
        sViewsWithIds.put(R.id.tl_star_module, 7);
        sViewsWithIds.put(R.id.vp_star_module, 8);
    }

    public FragmentStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slot 0 plus the eight id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, slot 2 is the first
        // argument (AppBarLayout), and slot 0 is the fourth (SmartRefreshLayout).
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CustomerBanner) bindings[4]
            , (CoordinatorLayout) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (TabLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ViewPager) bindings[8]
            );
        // the root view is the refresh layout
        this.refreshLayout.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; after construction the flag is 1 rather than its all-ones
                // starting value.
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
            // No variables are declared, so nothing is stored and true is returned for any
            // variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up was 0, so no observed field can change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
