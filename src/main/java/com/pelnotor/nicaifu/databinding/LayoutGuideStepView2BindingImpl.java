/*
 * Binds a guide-step layout holding a bottom-button include, an image and two plain views, with no
 * data variables or expressions. Construction collects the tagged views into a five-slot array,
 * wraps slot 1 in its own button binding, passes the views to the base class and marks the binding
 * dirty. The dirty flag is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it because nothing here is bound to
 * data.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class LayoutGuideStepView2BindingImpl extends LayoutGuideStepView2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id is mapped to the array slot that mapBindings fills for it; slot 0 is kept
        // for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_guide_step_got_it, 1);
        sViewsWithIds.put(R.id.iv_guide_step_2, 2);
        sViewsWithIds.put(R.id.view_guide_tip_2, 3);
        sViewsWithIds.put(R.id.view_guide_2, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGuideStepView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutGuideStepView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched. The include is bound only if its
        // view was found, otherwise null reaches the base; the two plain views go in as slot 4
        // then slot 3.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludeGuideStepBottomButtonBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no expressions, one bit is enough: any nonzero value just means a rebind is
                // pending.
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
        synchronized(this) {
            // Nothing to push into views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
