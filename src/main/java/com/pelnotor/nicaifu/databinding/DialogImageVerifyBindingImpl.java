/*
 * Concrete binding for the image verification dialog. A static table maps eight child ids to slots
 * 1 to 8 of the array that mapBindings fills, and slot 0 is the root ConstraintLayout. The
 * constructor casts each slot into the matching superclass field. No variables or observed fields
 * exist, so binding only tracks a single dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class DialogImageVerifyBindingImpl extends DialogImageVerifyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so eight children need the array size 9 passed to
    // mapBindings below; a new entry with slot 9 would need that size raised to 10.
    sViewsWithIds.put(R.id.tv_image_verify_code_title, 1);
    sViewsWithIds.put(R.id.et_image_verify_answer_check, 2);
    sViewsWithIds.put(R.id.view_image_verify_underline, 3);
    sViewsWithIds.put(R.id.tv_image_verify_input_error_hint, 4);
    sViewsWithIds.put(R.id.iv_image_verify, 5);
    sViewsWithIds.put(R.id.tv_update_image_verify_code, 6);
    sViewsWithIds.put(R.id.btn_cancel_image_verify_code, 7);
    sViewsWithIds.put(R.id.btn_confirm_image_verify_code, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogImageVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogImageVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order. Slots 7 and 8 feed the
    // two Buttons, 2 the EditText and 5 the ImageView. Slots 1, 4 and 6 feed the three TextViews,
    // and slot 3 the plain View.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's own tag is cleared first, then setRootTag stores this binding on it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices with no variables; invalidateAll then requests a rebind, which later
        // runs executeBindings.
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
    // Every variableId is reported as set because the layout declares none to reject.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to evaluate, so clearing the flag is the whole binding pass and hasPendingBindings
    // turns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
