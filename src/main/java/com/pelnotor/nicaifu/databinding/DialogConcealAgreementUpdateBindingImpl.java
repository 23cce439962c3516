/*
 * Concrete binding for the conceal agreement update dialog. A static table maps four child ids to
 * slots 1 to 4 of the array filled by mapBindings, with slot 0 holding the root ConstraintLayout.
 * The second constructor casts those slots into the superclass fields. There are no variables or
 * observed fields, so setVariable accepts anything, onFieldChange ignores changes, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class DialogConcealAgreementUpdateBindingImpl extends DialogConcealAgreementUpdateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The values are indexes into the bindings array; the size 5 passed to mapBindings must exceed
    // the largest index, 4, or the lookup would overflow the array.
    sViewsWithIds.put(R.id.nsv_conceal_agreement_update, 1);
    sViewsWithIds.put(R.id.tv_conceal_agreement_update_content, 2);
    sViewsWithIds.put(R.id.tv_conceal_agreement_update_hint, 3);
    sViewsWithIds.put(R.id.btn_confirm_conceal_agreement_update, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogConcealAgreementUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogConcealAgreementUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Slot 4 becomes btnConfirm, slot 1
    // the NestedScrollView, and slots 2 and 3 the content and hint TextViews.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag and then calls setRootTag, so the root view carries this
    // binding instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used since there are no variables; any nonzero value makes
        // hasPendingBindings report true.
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
    // Returns true for every variableId, even unknown ones, because there is nothing to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, binding only resets the flag, and hasPendingBindings
    // reports false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
