/*
 * Fills an ItemStarLiveInnerBinding from one DataEntity. The cover loads through
 * ImageBindings.loadCoverImage, the title, subtitle and time texts take the matching getters, and
 * mboundView5 is shown only when ifFree is 0. setDataEntity and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * bits and writes all five targets in one pass. With a null entity every string is null and
 * mboundView5 is VISIBLE.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

import unnamed.ImageBindings;

public class ItemStarLiveInnerBindingImpl extends ItemStarLiveInnerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views with no bound value are found by resource id: the item layout goes in slot 6,
        // the living layout in 7, the status button in 8 and the bottom placeholder in 9, so the
        // array needs 10 slots.
        sViewsWithIds.put(R.id.cl_star_live_inner_item, 6);
        sViewsWithIds.put(R.id.ll_star_live_inner_living, 7);
        sViewsWithIds.put(R.id.btn_star_live_inner_live_status, 8);
        sViewsWithIds.put(R.id.view_star_live_inner_bottom_placeholder, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView5;

    public ItemStarLiveInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemStarLiveInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: 8 is the status button, 6 the item
        // layout, 1 the cover, 7 the living layout, 3 the subtitle, 4 the time, 2 the title and 9
        // the placeholder. Slots 0 and 5 stay local.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Only the root and the views that receive values have their tags cleared.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.subTitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks 0x2 so the first pass runs even if no entity is ever set.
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
        // 6 is the dataEntity variable id, shared with the broadcast item binding for the same
        // entity type; other ids return false.
        if (6 == variableId) {
            setDataEntity((com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataEntity(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity DataEntity) {
        this.mDataEntity = DataEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copying and zeroing the flags together under the lock means an entity set during
            // this pass re-marks the flags and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEntityLiveSubTile = null;
        java.lang.String dataEntityLiveTime = null;
        com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity dataEntity = mDataEntity;
        java.lang.String dataEntityLiveCoverLineImage = null;
        int dataEntityIfFreeViewGONEViewVISIBLE = 0;
        java.lang.String dataEntityLiveTitle = null;
        int dataEntityIfFree = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dataEntity != null) {
                    // read dataEntity.liveSubTile
                    dataEntityLiveSubTile = dataEntity.getLiveSubTile();
                    // read dataEntity.liveTime
                    dataEntityLiveTime = dataEntity.getLiveTime();
                    // read dataEntity.ifFree
                    dataEntityIfFree = dataEntity.getIfFree();
                    // read dataEntity.liveCoverLineImage
                    dataEntityLiveCoverLineImage = dataEntity.getLiveCoverLineImage();
                    // read dataEntity.liveTitle
                    dataEntityLiveTitle = dataEntity.getLiveTitle();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // Any nonzero ifFree hides mboundView5 with GONE; for example, ifFree 2 gives GONE
                // and 0 gives VISIBLE.
                if(dataEntityIfFree != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dataEntity.ifFree != 0 ? View.GONE : View.VISIBLE
                dataEntityIfFreeViewGONEViewVISIBLE = ((dataEntityIfFree != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The 0x3 mask matches the read step, so views are written only in a pass that read the
        // entity, whether it was triggered by setDataEntity (0x1) or by invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadCoverImage(this.coverImage, dataEntityLiveCoverLineImage);
            this.mboundView5.setVisibility(dataEntityIfFreeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, dataEntityLiveSubTile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataEntityLiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataEntityLiveTitle);
        }
    }
    // dirty flags: 0x1 = variable set, 0x2 = full rebind requested, 0x4/0x8 = branch marks
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
