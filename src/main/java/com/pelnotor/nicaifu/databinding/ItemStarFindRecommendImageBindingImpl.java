/*
 * Binds a RecommendItem to the recommend tile. setItem stores it under variable id 11, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then writes the item's recommendName and
 * recommendDesc into two TextViews. The two TextViews are not in the id table, so mapBindings
 * fills slots 1 and 2 from the layout's binding tags. The two ImageViews are found by id and
 * passed to the superclass, but they receive no bound value here.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemStarFindRecommendImageBindingImpl extends ItemStarFindRecommendImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 follow the three tagged views at 0 to 2, which gives the count of 5 used
        // below.
        sViewsWithIds.put(R.id.iv_star_find_recommend_bg, 3);
        sViewsWithIds.put(R.id.iv_star_find_recommend_type, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemStarFindRecommendImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root, the two text views and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStarFindRecommendImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view has its binding tag cleared, so the view tag is free after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full refresh. Assigning it replaces any pending 0x1, but the 0x3 mask
                // in executeBindings still matches.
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
        // 11 is the only id accepted. Any other id returns false and leaves mItem unchanged.
        if (11 == variableId) {
            setItem((com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity.RecommendItem Item) {
        // The field is written before the flag is set, so the next pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 11 changed.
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
            // The flags are read and cleared under the same lock that setItem and invalidateAll
            // use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity.RecommendItem item = mItem;
        java.lang.String itemRecommendName = null;
        java.lang.String itemRecommendDesc = null;
        // For example, after setItem(null) the flags are 0x1, so the mask matches. Both strings
        // stay null, and both TextViews are set from null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.recommendName
                    itemRecommendName = item.getRecommendName();
                    // read item.recommendDesc
                    itemRecommendDesc = item.getRecommendDesc();
                }
            // mboundView1 takes the name and mboundView2 takes the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemRecommendName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRecommendDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
