/*
 * Binds a BriefingCardFundModuleDataEntity to the fund briefing card. setModuleData stores it
 * under variable id 3, sets dirty bit 0x1 and requests a rebind. executeBindings then writes five
 * strings into textViewOne through textViewFive and two int progress values into the two
 * ArcSeekBars. With no id table, mapBindings locates all 21 views, root included, by their binding
 * tags, and the constructor clears each of those tags. The remaining views go to the superclass
 * but receive no bound values here.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class LayoutBriefingCardFundBindingImpl extends LayoutBriefingCardFundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBriefingCardFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 21 slots: the root at 0 and the twenty views passed below at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutBriefingCardFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnotor.nicaifu.ui.newhome.view.ArcSeekBar) bindings[1]
            , (com.pelnotor.nicaifu.ui.newhome.view.ArcSeekBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared after mapping, so the view tag is free for other use.
        this.mboundView0.setTag(null);
        this.arcSeekBarPrimary.setTag(null);
        this.arcSeekBarSecondary.setTag(null);
        this.imageViewOne.setTag(null);
        this.imageViewTwo.setTag(null);
        this.imageViewThree.setTag(null);
        this.layoutFund.setTag(null);
        this.recyclerViewOne.setTag(null);
        this.recyclerViewTwo.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        this.textViewFive.setTag(null);
        this.textViewSix.setTag(null);
        this.textViewSeven.setTag(null);
        this.textViewEight.setTag(null);
        this.textViewNine.setTag(null);
        this.textViewTen.setTag(null);
        this.textViewEleven.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full refresh. Assigning it replaces any pending 0x1, but the 0x3 mask
                // in executeBindings still matches.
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
        // 3 is the only id accepted. Anything else returns false and leaves mModuleData as it was.
        if (3 == variableId) {
            setModuleData((com.pelnotor.nicaifu.ui.newhome.data.BriefingCardFundModuleDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModuleData(@Nullable com.pelnotor.nicaifu.ui.newhome.data.BriefingCardFundModuleDataEntity ModuleData) {
        // The field is written before the flag is set, so the next pass reads the new entity.
        this.mModuleData = ModuleData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 3 changed.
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
            // The flags are read and cleared under the same lock that setModuleData and
            // invalidateAll use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnotor.nicaifu.ui.newhome.data.BriefingCardFundModuleDataEntity moduleData = mModuleData;
        java.lang.String moduleDataFundName = null;
        java.lang.String moduleDataFundCode = null;
        java.lang.String moduleDataOneYearRate = null;
        java.lang.String moduleDataSixMonthPositiveIncomeRatio = null;
        java.lang.String moduleDataYearIncomeMaxProbability = null;
        int moduleDataFormatSixMonthPositiveIncomeRatio = 0;
        int moduleDataFormatYearIncomeMaxProbability = 0;
        // For example, a new entity sets the flags to 0x1, and 0x1 & 0x3 is nonzero, so all five
        // texts and both arcs are rewritten in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity, the strings stay null and both progress values stay 0. The
                // arcs are then set to 0 rather than left at their old values.
                if (moduleData != null) {
                    moduleDataFundName = moduleData.getFundName();
                    moduleDataFundCode = moduleData.getFundCode();
                    moduleDataOneYearRate = moduleData.getOneYearRate();
                    moduleDataSixMonthPositiveIncomeRatio = moduleData.getSixMonthPositiveIncomeRatio();
                    // The fifth text comes from convertYearIncomeMaxProbability, while its arc
                    // reads getFormatYearIncomeMaxProbability, a separate call on the entity.
                    moduleDataYearIncomeMaxProbability = moduleData.convertYearIncomeMaxProbability();
                    // The Format getters return ints that feed setProgress, while the String
                    // getters above feed the texts.
                    moduleDataFormatSixMonthPositiveIncomeRatio = moduleData.getFormatSixMonthPositiveIncomeRatio();
                    moduleDataFormatYearIncomeMaxProbability = moduleData.getFormatYearIncomeMaxProbability();
                }
            // The texts take name, code, one-year rate, six-month positive ratio and converted
            // probability, in that order. textViewSix through textViewEleven, the images, the
            // lists, layoutFund and the divider get nothing here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOne, moduleDataFundName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTwo, moduleDataFundCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThree, moduleDataOneYearRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFour, moduleDataSixMonthPositiveIncomeRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFive, moduleDataYearIncomeMaxProbability);
            // The primary arc follows the six-month ratio, and the secondary arc follows the
            // yearly probability.
            this.arcSeekBarPrimary.setProgress(moduleDataFormatSixMonthPositiveIncomeRatio);
            this.arcSeekBarSecondary.setProgress(moduleDataFormatYearIncomeMaxProbability);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moduleData
        flag 1 (0x2L): null
    flag mapping end*/
}
