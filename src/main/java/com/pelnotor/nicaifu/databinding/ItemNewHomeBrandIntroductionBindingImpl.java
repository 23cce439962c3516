/*
 * Concrete binding for the brand-introduction item, which has no variables. The constructor maps
 * three views, clears the root tag and forces one pass, and executeBindings only resets the
 * one-bit dirty mask because no text or image is bound. setVariable returns true for every id and
 * stores nothing.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeBrandIntroductionBindingImpl extends ItemNewHomeBrandIntroductionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and image have no binding expressions, so both are located by id. The numbers
        // are their slots, with slot 0 kept for the LinearLayout root.
        sViewsWithIds.put(R.id.tv_new_home_brand_title, 1);
        sViewsWithIds.put(R.id.iv_new_home_brand_image, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemNewHomeBrandIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots in all. The all-ones initial mask is replaced by 0x1 when
        // invalidateAll runs at the end of the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeBrandIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is only the full-rebind bit, so the mask is set to 0x1
                // here rather than 0x2 as in the item bindings that have a variable.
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
        // Clears the mask so hasPendingBindings reports false; there is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
