/*
 * Binds one Record to a banner layout. The record's background URL and label URL go to two image
 * views through ImageBindings.loadImage, and its nickname and personal introduction go to two text
 * views. setRecord and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those flags under the lock and, if either bit is set,
 * pushes all four values at once. The mapped views fill seven slots: slots 0 to 4 are found by
 * binding tag and slots 5 and 6 by view id.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

import unnamed.ImageBindings;

public class LayoutStarShotBannerBindingImpl extends LayoutStarShotBannerBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the slot in the bindings array for each view found by id rather than by binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_star_shot, 5);
        sViewsWithIds.put(R.id.rl_star_shot_content, 6);
    }

    public LayoutStarShotBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: indices 0 to 4 hold tagged views and 5 and 6 hold the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutStarShotBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The tags served only to locate the views during mapBindings and are cleared once the
        // references are held.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Marks the binding invalid so the first executeBindings runs even if no record is ever
        // set; in that case all four views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value with only flag
                // 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setRecord or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id this binding accepts for its record; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setRecord((com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity.ApiResultEntity.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity.ApiResultEntity.Record Record) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setRecord that arrives during
            // binding sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordLabelUrl = null;
        com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity.ApiResultEntity.Record record = mRecord;
        java.lang.String recordNickName = null;
        java.lang.String recordBackGroundUrl = null;
        java.lang.String recordPersonalIntroduction = null;

        // 0x3 covers flag 0 (record set) and flag 1 (invalidated). For example, after the
        // constructor's invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null, so the views are cleared rather than
                // skipped.
                if (record != null) {
                    // read record.labelUrl
                    recordLabelUrl = record.getLabelUrl();
                    // read record.nickName
                    recordNickName = record.getNickName();
                    // read record.backGroundUrl
                    recordBackGroundUrl = record.getBackGroundUrl();
                    // read record.personalIntroduction
                    recordPersonalIntroduction = record.getPersonalIntroduction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background URL loads into coverImage and the label URL into avatarImage.
            ImageBindings.loadImage(this.coverImage, recordBackGroundUrl);
            ImageBindings.loadImage(this.avatarImage, recordLabelUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recordNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, recordPersonalIntroduction);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
