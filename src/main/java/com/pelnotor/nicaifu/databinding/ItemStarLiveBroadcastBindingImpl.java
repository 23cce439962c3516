/*
 * Fills an ItemStarLiveBroadcastBinding from one DataEntity. The cover and address images load
 * through ImageBindings, three texts take the status string, live time and title, and two views
 * are shown or removed based on the living and free flags. setDataEntity and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * the bits, reads every getter once and writes all seven views together. A null entity leaves the
 * strings null, the status icon GONE and mboundView7 VISIBLE.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

import unnamed.ImageBindings;

public class ItemStarLiveBroadcastBindingImpl extends ItemStarLiveBroadcastBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The cover frame and the status layout carry no bound value, so they are found by
        // resource id and placed in slots 8 and 9; with the root at slot 0, this gives the array
        // size of 10 used below.
        sViewsWithIds.put(R.id.fl_star_live_cover, 8);
        sViewsWithIds.put(R.id.cl_star_live_status, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView7;

    public ItemStarLiveBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemStarLiveBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: 9 is the status layout, 8 the cover
        // frame, 1 the cover image, 5 the address image, 2 the status icon and 6 the title. Slots
        // 3, 4 and 7 stay local as mboundView fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.pelnotor.nicaifu.ui.modules.star.view.custom.RoundCornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the root and the bound views; the two views found by id keep
        // theirs.
        this.coverImage.setTag(null);
        this.addressImage.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass fills every view even when no entity is ever set.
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
        // 6 is the dataEntity variable id, the same id sent to notifyPropertyChanged; other ids
        // return false without touching state.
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
        // Flags are copied and zeroed in one locked step, so a setDataEntity arriving mid-pass
        // sets a fresh bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEntityStrStatus = null;
        java.lang.String dataEntityLiveSpecialAddress = null;
        java.lang.String dataEntityLiveTime = null;
        // These defaults stand when dataEntity is null: isLiving is false and ifFree is 0.
        boolean dataEntityIsLiving = false;
        com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity dataEntity = mDataEntity;
        java.lang.String dataEntityMiniProgramPic = null;
        int dataEntityIfFreeViewGONEViewVISIBLE = 0;
        int dataEntityIfFree = 0;
        java.lang.String dataEntityLiveTitle = null;
        int dataEntityIsLivingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dataEntity != null) {
                    // read dataEntity.strStatus
                    dataEntityStrStatus = dataEntity.getStrStatus();
                    // read dataEntity.liveSpecialAddress
                    dataEntityLiveSpecialAddress = dataEntity.getLiveSpecialAddress();
                    // read dataEntity.liveTime
                    dataEntityLiveTime = dataEntity.getLiveTime();
                    // read dataEntity.isLiving
                    dataEntityIsLiving = dataEntity.isLiving();
                    // read dataEntity.miniProgramPic
                    dataEntityMiniProgramPic = dataEntity.getMiniProgramPic();
                    // read dataEntity.ifFree
                    dataEntityIfFree = dataEntity.getIfFree();
                    // read dataEntity.liveTitle
                    dataEntityLiveTitle = dataEntity.getLiveTitle();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // isLiving true makes the status icon VISIBLE; false makes it GONE, which removes
                // it from the layout rather than leaving a blank gap.
                if(dataEntityIsLiving) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Any nonzero ifFree counts as free: ifFree 1 gives mboundView7 GONE, and only 0
                // leaves it VISIBLE.
                if(dataEntityIfFree != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read dataEntity.isLiving ? View.VISIBLE : View.GONE
                dataEntityIsLivingViewVISIBLEViewGONE = ((dataEntityIsLiving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read dataEntity.ifFree != 0 ? View.GONE : View.VISIBLE
                dataEntityIfFreeViewGONEViewVISIBLE = ((dataEntityIfFree != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover uses the rounded image loader, while the address image uses the plain one.
            ImageBindings.loadRoundImage(this.coverImage, dataEntityMiniProgramPic);
            ImageBindings.loadImage(this.addressImage, dataEntityLiveSpecialAddress);
            this.statusIcon.setVisibility(dataEntityIsLivingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataEntityStrStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataEntityLiveTime);
            this.mboundView7.setVisibility(dataEntityIfFreeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataEntityLiveTitle);
        }
    }
    // dirty flags: 0x1 = variable set, 0x2 = full rebind requested, 0x4-0x20 = branch marks
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
