/*
 * Binds a FeedItem to the style-1 products row. setData stores the item, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies three of the item's strings into the
 * included title binding. The included title layout is registered as a contained child, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. Dirty bit 0x2 marks a full refresh, and because executeBindings tests the mask 0x3, either
 * bit causes the title values to be rewritten.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotor.nicaifu.R;

public class ItemHomeMainRecommendedProductsStyle1BindingImpl extends ItemHomeMainRecommendedProductsStyle1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the include at 1 and the list at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly under the root (index 0) and fills slot 1 of the bindings
        // array.
        sIncludes.setIncludes(0,
            new String[] {"include_main_recommended_products_module_title"},
            new int[] {1},
            new int[] {R.layout.include_main_recommended_products_module_title});
        sViewsWithIds = new SparseIntArray();
        // The product RecyclerView is found by id and lands in slot 2.
        sViewsWithIds.put(R.id.rv_main_recommended_products_list, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeMainRecommendedProductsStyle1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeMainRecommendedProductsStyle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // This registers the include as a child binding, so its pending work is tied to this
        // binding's lifecycle and execution.
        setContainedBinding(this.includeMainRecommendedProductsModuleTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That costs nothing, because the
                // 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh reaches the title views.
        includeMainRecommendedProductsModuleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts. The row reports pending work until both
        // bindings have run.
        if (includeMainRecommendedProductsModuleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only id accepted. Any other id returns false and leaves mData unchanged.
        if (3 == variableId) {
            setData((unnamed.FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable unnamed.FeedItem Data) {
        // The field is written before the flag is set, so a pass that sees the flag also reads the
        // new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includeMainRecommendedProductsModuleTitle.setLifecycleOwner(lifecycleOwner);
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
        unnamed.FeedItem data = mData;
        java.lang.String dataHeadline = null;
        java.lang.String dataBrief = null;
        java.lang.String dataImageUrl = null;
        // For example, after setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the three
        // setters run. With flags at 0, only executeBindingsOn runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three strings null, and those nulls are still passed to
                // the include.
                if (data != null) {
                    // read data.headline
                    dataHeadline = data.getHeadline();
                    // read data.brief
                    dataBrief = data.getBrief();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                }
            // imageUrl goes to setTitle, brief to setActionText and headline to setSubtitle.
            this.includeMainRecommendedProductsModuleTitle.setTitle(dataImageUrl);
            this.includeMainRecommendedProductsModuleTitle.setActionText(dataBrief);
            this.includeMainRecommendedProductsModuleTitle.setSubtitle(dataHeadline);
        }
        // The include's bindings run now, even on a pass where this binding had no dirty bits, so
        // its new values show in the same pass.
        executeBindingsOn(includeMainRecommendedProductsModuleTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
