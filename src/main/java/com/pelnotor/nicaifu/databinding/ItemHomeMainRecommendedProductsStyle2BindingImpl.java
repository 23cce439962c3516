/*
 * Concrete binding for the style 2 item. The constructor finds views through mapBindings,
 * registers the included title binding as a child, and calls invalidateAll so that the first
 * executeBindings pushes every value. setData and the title change callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the flags and clears them under
 * the lock. When the data bit or the invalidate-all bit is set, it reads imageUrl, headline and
 * brief from the FeedItem and hands them to the included title binding. Lifecycle, invalidation
 * and pending-binding queries are forwarded to the included binding as well.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import unnamed.FeedItem;

public class ItemHomeMainRecommendedProductsStyle2BindingImpl extends ItemHomeMainRecommendedProductsStyle2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include whose binding lands in slot 1 of the four-slot
        // bindings array. The other two views are found by id into slots 2 and 3, matching the
        // casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_recommended_products_module_title"},
            new int[] {1},
            new int[] {com.pelnotor.nicaifu.R.layout.include_main_recommended_products_module_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.iv_main_recommended_products, 2);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.rv_main_recommended_products_list, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeMainRecommendedProductsStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four-element array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHomeMainRecommendedProductsStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is right because the only observed child is includeMainRecommendedProductsModuleTitle, as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the included binding as contained ties its rebinding and pending state to
        // this binding.
        setContainedBinding(this.includeMainRecommendedProductsModuleTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by flagging everything, so the first pass writes all values even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces both the all-ones starting value and any
                // pending bits. This is enough because bit 0x4 alone makes executeBindings refresh
                // everything.
                mDirtyFlags = 0x4L;
        }
        includeMainRecommendedProductsModuleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included binding reports its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainRecommendedProductsModuleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, and it goes through setData so the dirty bit and the
        // notification still happen. Any other id leaves state unchanged and returns false.
        if (3 == variableId) {
            setData((FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FeedItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as changed. The rebind is only requested here; the views are
            // updated later in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        includeMainRecommendedProductsModuleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding, and any other local field is
                // ignored.
                return onChangeTitle((com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding TitleBinder, int fieldId) {
        // Only field id 0 of the included binding sets the title bit and returns true to report
        // the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setData call during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImageUrl = null;
        java.lang.String dataHeadline = null;
        FeedItem data = mData;
        java.lang.String dataBrief = null;

        // Mask 0x6 covers the data bit and the invalidate-all bit, so a title-only change of 0x1
        // skips these reads. For example, flags of 0x2 give 0x2 & 0x6 = 2, and the item is read
        // again. With a null item all three strings stay null but are still passed on below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.headline
                    dataHeadline = data.getHeadline();
                    // read data.brief
                    dataBrief = data.getBrief();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // brief goes to the action text, imageUrl to the title and headline to the subtitle of
            // the included binding.
            this.includeMainRecommendedProductsModuleTitle.setActionText(dataBrief);
            this.includeMainRecommendedProductsModuleTitle.setTitle(dataImageUrl);
            this.includeMainRecommendedProductsModuleTitle.setSubtitle(dataHeadline);
        }
        // This runs whatever the flags, so the included binding applies its own pending changes,
        // including the ones set just above.
        executeBindingsOn(includeMainRecommendedProductsModuleTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
