/*
 * Connects the investment product list item layout to its views: the root LinearLayout and one
 * NewHomeCommonProductView, both taken from the inflated hierarchy in the constructor. A
 * ProductContentConfigDataEntity can be supplied through setVariable or setData. A single long of
 * dirty flags records whether a rebind is pending. invalidateAll sets a bit and schedules a
 * rebind, executeBindings clears the flags, and hasPendingBindings reports whether any bit
 * remains. executeBindings does nothing else, so the flags track pending state only.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemInvestmentProductBindingImpl extends ItemInvestmentProductBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with R.id.investment_product_view is placed in slot 1 of the bindings array,
        // which the second constructor casts to NewHomeCommonProductView.
        sViewsWithIds.put(R.id.investment_product_view, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemInvestmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots from the hierarchy: slot 0 holds the root
        // LinearLayout and slot 1 the ID-mapped product view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemInvestmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false for everything.
        super(bindingComponent, root, 0
            , (com.pelnotor.nicaifu.ui.newhome.view.NewHomeCommonProductView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by this single bit
                // before requestRebind schedules executeBindings.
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
        // Only ID 3 maps to the data variable; any other ID returns false so the caller knows it
        // was not accepted, and a value of another type fails at the cast.
        if (3 == variableId) {
            setData((com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity Data) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
