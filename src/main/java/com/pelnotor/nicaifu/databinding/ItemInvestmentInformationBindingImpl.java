/*
 * Implements the investment-information binding: it maps the inflated layout into eight slots and
 * copies the entity's content, push time and content title into three TextViews. setData stores
 * the entity, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags under a lock and, if bit 0x1 or 0x2 is set, writes all three texts. The type area, type
 * text, right icon and red dot are exposed but not written here.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemInvestmentInformationBindingImpl extends ItemInvestmentInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and placed in slots 4 to 7. Slots 1 to 3 (push time,
        // title, content) are the views the layout marks for binding, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_investment_information_type, 4);
        sViewsWithIds.put(R.id.tv_investment_information_type, 5);
        sViewsWithIds.put(R.id.iv_investment_information_type_right_icon, 6);
        sViewsWithIds.put(R.id.view_investment_information_red_dot, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInvestmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemInvestmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three text views filled by bindings have their tags cleared; the
        // views found by id are left as they are.
        this.content.setTag(null);
        this.pushTime.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes all three texts before any data
        // arrives, clearing them while data is null.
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
        // 3 is the binding variable id of data
        if (3 == variableId) {
            // A non-null value of another type throws a ClassCastException here rather than
            // returning false.
            setData((com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are notified before the rebind is queued.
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
            // Clearing the flags inside the lock means that a setData during binding marks bit 0x1
            // again for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        java.lang.String dataPushTime = null;
        com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity data = mData;
        java.lang.String dataContentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all three strings stay null.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.pushTime
                    dataPushTime = data.getPushTime();
                    // read data.contentTitle
                    dataContentTitle = data.getContentTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushTime, dataPushTime);
            // The title view shows contentTitle; no field named title is read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataContentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
