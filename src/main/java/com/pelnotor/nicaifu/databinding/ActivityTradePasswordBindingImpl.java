/*
 * Implements the trade password binding. mapBindings walks the view tree once, placing the root at
 * slot 0 and each view listed in sViewsWithIds at its slot, and the constructor hands those slots
 * to the parent's fields. The layout binds no variables or expressions, so the rebind cycle only
 * sets and clears a dirty flag.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ActivityTradePasswordBindingImpl extends ActivityTradePasswordBinding  {

    /**
     * Null, so no include is mapped through this table; the title bar is instead found by id at
     * slot 1 and bound by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root,
        // which is why mapBindings is asked for 10 slots for these nine ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_authentication_success, 3);
        sViewsWithIds.put(R.id.et_trade_pwd_sms_code, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.tv_sms_code_error_hint, 6);
        sViewsWithIds.put(R.id.et_trade_pwd, 7);
        sViewsWithIds.put(R.id.tv_trade_pwd_error_hint, 8);
        sViewsWithIds.put(R.id.btn_confirm_and_save, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTradePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityTradePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the map above: for example, slot 9 becomes btnConfirmAndSave and slot 7
        // becomes etTradePwd. Slot 1 is wrapped with IncludeTitleBarBinding.bind, which yields
        // null if mapBindings left that slot empty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (bindings[1] != null) ? com.pelnotor.nicaifu.databinding.IncludeTitleBarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, replacing the all-ones starting value before
        // the constructor returns.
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
        // Reading mDirtyFlags under the same lock as invalidateAll and executeBindings keeps this
        // check consistent across threads.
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
        // Always false, because with zero local fields nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a rebind only resets the flag; after that,
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
