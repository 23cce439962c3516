/*
 * Copies three strings from a HomeModel.DataBaseEntity into three TextViews. setData stores the
 * entity, sets dirty bit 0x1 and schedules a rebind. executeBindings takes a snapshot of the bits,
 * clears them, reads the strings once and sets all three texts together. Bit 0x2 is the full
 * refresh set by invalidateAll, which the constructor calls so that the texts are applied even
 * before any setData.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class IncludeMainRecommendedCardContentBindingImpl extends IncludeMainRecommendedCardContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tag list is located by id, and it goes into slot 4. The root and the three
        // bound texts occupy slots 0 to 3 through their binding tags.
        sViewsWithIds.put(R.id.rv_main_recommended_card_tags, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public IncludeMainRecommendedCardContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three TextViews and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeMainRecommendedCardContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the next pass refresh every text, because executeBindings tests
                // against 0x3.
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
        // Any other id returns false and nothing is stored.
        if (3 == variableId) {
            setData((com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Scheduled rather than immediate, so setting data several times before the next pass
        // costs a single executeBindings.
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
            // Clearing under the lock lets a setData made during this pass set bit 0x1 again for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so that all three texts come from the same entity, even if
        // setData runs during the pass.
        com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity data = mData;
        java.lang.String dataProductName = null;
        java.lang.String dataIncrease = null;
        java.lang.String dataIncreaseTip = null;
        // 0x3 matches either a new data value (0x1) or a full refresh (0x2). For example,
        // setData(null) yields 0x1: the getters are skipped and all three views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.increase
                    dataIncrease = data.getIncrease();
                    // read data.increaseTip
                    dataIncreaseTip = data.getIncreaseTip();
                }
            // TextViewBindingAdapter.setText skips the view when the new text matches the current
            // one, which avoids redundant text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataIncrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataIncreaseTip);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
