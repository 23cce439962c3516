/*
 * Implements the image-and-text binding: it maps the inflated layout into slots, keeps one word of
 * dirty flags, and copies the entity's content and title into two TextViews. setData stores the
 * entity, sets bit 0x1 and schedules a rebind. executeBindings then takes and clears the flags
 * under a lock and writes both texts whenever bit 0x1 or 0x2 is set. The illustration view is
 * exposed but never written here.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemInvestmentImageAndTextBindingImpl extends ItemInvestmentImageAndTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the illustration is found by id, and it goes into slot 3. Slots 0 to 2 hold the
        // root, the title and the content, which the layout marks for binding.
        sViewsWithIds.put(R.id.iv_investment_illustration, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView content;

    public ItemInvestmentImageAndTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array (0 root, 1 title, 2 content, 3 illustration), matching
        // the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemInvestmentImageAndTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes both texts even if setData
        // is never called. With no data, both texts are cleared.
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
            setData((com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setData makes them 0x3. The next
            // executeBindings sees a non-zero result under the 0x3 mask and sets both texts.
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
            // Flags are read and cleared under the same lock that setData uses. A setData arriving
            // during binding therefore leaves its bit set for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity data = mData;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
