/*
 * Binds fragment_star_live through six slots: the SmartRefreshLayout root sits in slot 0, slots 2
 * to 5 are found by id and slot 1 is found by tag. The constructor passes the slots to the parent
 * in that parent's own parameter order, clears the tags of the two tagged views and ties the
 * binding to the root. With no variables, the flags only mark a pending rebind.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class FragmentStarLiveBindingImpl extends FragmentStarLiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 5 are looked up by id; index 1 is absent here, so mapBindings must find the
        // nested scroll view by its tag.
        sViewsWithIds.put(R.id.abl_star_live_layout, 3);
        sViewsWithIds.put(R.id.rv_star_live_item, 2);
        sViewsWithIds.put(R.id.tl_star_live_inner, 4);
        sViewsWithIds.put(R.id.vp_star_live_inner, 5);
    }

    public FragmentStarLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentStarLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: app bar 3, scroll view 1, list
        // 2, root 0, tabs 4, pager 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.pelnotor.nicaifu.ui.modules.star.view.custom.JudgeNestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Both views that were found by tag have their plain tag cleared after mapping.
        this.starLiveNestedScrollView.setTag(null);
        this.starLiveRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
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
            // Clears every flag at once, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
