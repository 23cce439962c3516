/*
 * Binds the recommended-product module: maps the root, the title include and the product list,
 * then keeps the include in step with a title config. setTitleConfig and invalidateAll set bits in
 * a dirty mask and request a rebind; executeBindings snapshots and clears the mask, reads the
 * config only when its bit or the invalidate-all bit is set, and pushes three strings into the
 * included binding. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * included binding, so both rebind together. Changes reported by the included binding only mark a
 * bit; they do not re-read the config.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;

public class LayoutNewHomeMainRecommendProduct1BindingImpl extends LayoutNewHomeMainRecommendProduct1Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root, the include, and the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at slot 0 holds one include, mapped to slot 1 and inflated from
        // the given layout, so mapBindings stores its binding object there.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_recommended_products_module_title"},
            new int[] {1},
            new int[] {R.layout.include_main_recommended_products_module_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list needs an id mapping; the include is already covered above.
        sViewsWithIds.put(R.id.rv_new_home_main_recommend_product_list, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNewHomeMainRecommendProduct1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutNewHomeMainRecommendProduct1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange treats as the title binding. Slot 1
        // already holds a binding object, so it is cast rather than bound.
        super(bindingComponent, root, 1
            , (com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.titleModuleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit in the mapping below; it makes the next
                // executeBindings re-read the config.
                mDirtyFlags = 0x4L;
        }
        // Forces the include to redo its own bindings too, not just receive new values.
        titleModuleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have a dirty child, so both are checked.
        if (titleModuleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one routed to setTitleConfig; any other id returns false and is ignored.
        if (3 == variableId) {
            setTitleConfig((CommonTitleConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleConfig(@Nullable CommonTitleConfigDataEntity TitleConfig) {
        // Stores before setting the bit so the next executeBindings reads the new value.
        this.mTitleConfig = TitleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of property 3 on this binding that the value changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        titleModuleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModuleBinding((com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleModuleBinding(com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding TitleModuleBinding, int fieldId) {
        // Only field id 0 from the include marks 0x1; other field ids return false.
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
        // Copies and resets the mask under the lock, then works from the copy, so a set made
        // during the rebind leaves its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity titleConfig = mTitleConfig;
        java.lang.String titleConfigDesc = null;
        java.lang.String titleConfigMoreJumpUrl = null;
        java.lang.String titleConfigTitle = null;

        // 0x6 is the config bit 0x2 or the invalidate-all bit 0x4. After setTitleConfig alone the
        // mask is 0x2, 0x2 & 0x6 is nonzero and the config is read; after only an include change
        // the mask is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null config the three strings stay null and are still pushed, clearing
                // the title texts.
                if (titleConfig != null) {
                    // read titleConfig.desc
                    titleConfigDesc = titleConfig.getDesc();
                    // read titleConfig.moreJumpUrl
                    titleConfigMoreJumpUrl = titleConfig.getMoreJumpUrl();
                    // read titleConfig.title
                    titleConfigTitle = titleConfig.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleModuleBinding.setActionText(titleConfigDesc);
            this.titleModuleBinding.setSubtitle(titleConfigMoreJumpUrl);
            this.titleModuleBinding.setTitle(titleConfigTitle);
        }
        // Runs the include's own pending bindings on every pass, even when the setters above were
        // skipped.
        executeBindingsOn(titleModuleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModuleBinding
        flag 1 (0x2L): titleConfig
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
