/*
 * Concrete binding for the first guide step. It maps five views into a bindings array, wraps the
 * bottom-button view in its own binding and fills the base fields. There are no variables or
 * observed fields, so a binding pass only clears the single dirty bit.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class LayoutGuideStepView1BindingImpl extends LayoutGuideStepView1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include is declared, so the bottom-button view arrives in slot 1 as a plain view
        // found by ID and is bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_guide_step_got_it, 1);
        sViewsWithIds.put(R.id.view_guide_1, 2);
        sViewsWithIds.put(R.id.iv_guide_view_text_1, 3);
        sViewsWithIds.put(R.id.iv_guide_view_1, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutGuideStepView1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutGuideStepView1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When the view for slot 1 is absent, bottomButtons is set to null; otherwise
        // IncludeGuideStepBottomButtonBinding.bind wraps that subtree.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludeGuideStepBottomButtonBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's binding tag marks it as handled once its slot is filled.
        this.mboundView0.setTag(null);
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
        // Every variable ID is accepted and ignored, because this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so the pass only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
