/*
 * Binds one recommended-product list row to a HomeModel.DataBaseEntity and fills three text views
 * from it: the product comments, the increase tip, and the buttonTip of the first entry in
 * buttonTips. setItem records the change in mDirtyFlags and asks for a rebind. executeBindings
 * then takes a snapshot of the flags under the object lock, clears them, reads the item, and
 * writes all three texts. A null item, a null or empty buttonTips list, or a null first entry
 * leaves the matching string null, and that null is still passed to the text setter.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemMainRecommendedProductStyle3BindingImpl extends ItemMainRecommendedProductStyle3Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View IDs listed here are resolved by ID rather than by binding tag; the increase view
        // goes to slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_recommended_product_increase, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemMainRecommendedProductStyle3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are found under root: the layout root, two bound text views, the
        // button text view and the increase view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMainRecommendedProductStyle3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, because the item is a plain object and its
        // getters are not watched; slots 3 and 4 are handed to the superclass as its named views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used during view lookup, so the view's tag can be
        // used freely afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHomeItem2ButtonText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every text view, even before an item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags with a single bit.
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
        // Variable id 3 is the only one this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (3 == variableId) {
            setItem((com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the next executeBindings sees 0x1 & 0x3 as
            // non-zero and rereads every field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so changes flagged while binding runs are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity item = mItem;
        // item.getIncreaseTip()
        java.lang.String itemIncreaseTip = null;
        // item.getButtonTips()
        java.util.List<com.pelnotor.nicaifu.ui.home.HomeModel.TagEntity> itemButtonTips = null;
        // item.getProductComments()
        java.lang.String itemProductComments = null;
        // item.getButtonTips().get(0)
        com.pelnotor.nicaifu.ui.home.HomeModel.TagEntity itemButtonTipsGet0 = null;
        // @{ item.buttonTips[0].buttonTip}
        java.lang.String itemButtonTipsGet0ButtonTip = null;

        // 0x3 covers both the item bit and the invalidateAll bit, so either one leads to all three
        // reads; with neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.productComments
                    itemProductComments = item.getProductComments();
                    // read item.buttonTips
                    itemButtonTips = item.getButtonTips();
                    // read item.increaseTip
                    itemIncreaseTip = item.getIncreaseTip();
                }

                // The isEmpty check stops get(0) from throwing on an empty list; an empty list
                // binds the button text as null.
                if (itemButtonTips != null && !itemButtonTips.isEmpty()) {
                    // read item.buttonTips[0]
                    itemButtonTipsGet0 = itemButtonTips.get(0);
                }
                if (itemButtonTipsGet0 != null) {
                    // read item.buttonTips[0].buttonTip
                    itemButtonTipsGet0ButtonTip = itemButtonTipsGet0.getButtonTip();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The three setText calls share one mask, so a change to the item always rewrites all
            // three views together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemProductComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemIncreaseTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeItem2ButtonText, itemButtonTipsGet0ButtonTip);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
     flag mapping end*/
}
