/*
 * Fills the item_briefing_fund_increase views from one item. setItem stores the item and sets
 * dirty bit 0x1, the constructor sets bit 0x2 for a full refresh, and executeBindings writes the
 * item's name into mboundView1. The rate text view is located through sViewsWithIds and passed to
 * the superclass, but executeBindings never writes to it.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardFundModuleDataEntity;

public class ItemBriefingFundIncreaseBindingImpl extends ItemBriefingFundIncreaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the rate view's id at slot 2, so mapBindings places that view in bindings[2].
        // The constructor then hands it to the superclass as rateView.
        sViewsWithIds.put(R.id.tv_briefing_fund_increase_rate, 2);
    }
    @NonNull
    public final TextView mboundView1;

    public ItemBriefingFundIncreaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root layout, slot 1 the name text view, and slot 2
        // the rate view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBriefingFundIncreaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Slot 1 is not in the id table and is kept locally as the view that shows the name.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 matches the one setItem passes to notifyPropertyChanged. Any other id returns
        // false, and a value of another type throws ClassCastException.
        if (3 == variableId) {
            setItem((BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        String name = null;
        BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity item = mItem;

        // The mask 0x3 means item changed or full refresh. With a null item, name stays null and
        // the text view is set to null rather than keeping the previous item's text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    name = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flags of pending bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
