/*
 * Backs the recommended-product item binding, which has no bound variables. The constructor maps
 * the root ShadowLayout and the custom product view into a two-slot array and passes the custom
 * view up to the base class. After that, only a dirty flag remains, so the rebinding machinery can
 * tell whether a pass is pending. executeBindings just clears that flag.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;

public class ItemNewHomeMainRecommendedProductsBindingImpl extends ItemNewHomeMainRecommendedProductsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the custom view in slot 1 of the array that mapBindings fills. Slot 0 is always
        // the root.
        sViewsWithIds.put(R.id.custom_view_new_home_main_recommended_product, 1);
    }

    // views
    @NonNull
    public final ShadowLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemNewHomeMainRecommendedProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots: the root and the one id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeMainRecommendedProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnotor.nicaifu.ui.newhome.view.NewHomeMainRecommendProductView) bindings[1]
            );
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the only state this binding tracks, since nothing else can become
                // dirty.
                mDirtyFlags = 1;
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
        // Reports success for any id, but stores nothing and marks nothing dirty.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock. No view is written.
            mDirtyFlags = 0;
        }
    }
}
