/*
 * Fills the welfare calendar layout from a FeedItem. The item's brief and image URL, plus five
 * strings from its dynamic label, go into seven text views. setCalendarInfo and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears the flags under the
 * lock, reads the values through two null-checked levels and sets all seven texts in one pass. Two
 * text views, tvContentName and tvTaboo, are declared here rather than in the base class and are
 * filled from slots 4 and 7 after the base constructor returns.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

import unnamed.FeedItem;

public class LayoutWelfareCalendarBindingImpl extends LayoutWelfareCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id in slots 8 to 12; slots 0 to 7 are found by binding
        // tag.
        sViewsWithIds.put(R.id.ll_welfare_calendar_module_left, 8);
        sViewsWithIds.put(R.id.iv_trends_activities, 9);
        sViewsWithIds.put(R.id.view_welfare_calendar_module_divide, 10);
        sViewsWithIds.put(R.id.iv_fixed_activities, 11);
        sViewsWithIds.put(R.id.iv_fixed_activities2, 12);
    }
    @NonNull
    public final android.widget.TextView tvContentName;
    @NonNull
    public final android.widget.TextView tvTaboo;

    public LayoutWelfareCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, the eight tagged views plus the five listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutWelfareCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order. For example, ivFixedActivities comes
        // from slot 11, the root shadowLayout from slot 0 and tvDescription from slot 1.
        super(bindingComponent, root, 0
            , (com.pelnotor.nicaifu.ui.modules.star.view.custom.RoundCornerImageView) bindings[11]
            , (com.pelnotor.nicaifu.ui.modules.star.view.custom.RoundCornerImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared on the eight tagged views (slots 0 to 7) only; the views found by id
        // are left as they are.
        this.shadowLayout.setTag(null);
        this.tvContentName = (android.widget.TextView) bindings[4];
        this.tvContentName.setTag(null);
        this.tvTaboo = (android.widget.TextView) bindings[7];
        this.tvTaboo.setTag(null);
        this.tvDynamicDate.setTag(null);
        this.tvWeek.setTag(null);
        this.tvExtra.setTag(null);
        this.tvSuitable.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // First pass: with no item set, every one of the seven texts is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only flag 1 (0x2).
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
        // 3 is the variable id for the calendar item; other ids return false and change nothing.
        if (3 == variableId) {
            setCalendarInfo((FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarInfo(@Nullable FeedItem CalendarInfo) {
        this.mCalendarInfo = CalendarInfo;
        synchronized(this) {
            // Flag 0 marks a new item; the field itself is written outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock lets a concurrent setCalendarInfo set a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so this pass uses one consistent reference even if the field
        // changes meanwhile.
        FeedItem calendarInfo = mCalendarInfo;
        java.lang.String dynamicLabelSuitable = null;
        java.lang.String dynamicLabelWeek = null;
        java.lang.String dynamicLabelDynamicDate = null;
        com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo.DynamicLabel calendarInfoDynamicLabel = null;
        java.lang.String dynamicLabelTaboo = null;
        java.lang.String calendarInfoBrief = null;
        java.lang.String dynamicLabelContentName = null;
        java.lang.String calendarInfoImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the dynamic label null too, so the nested block below is
                // skipped and all seven texts are cleared.
                if (calendarInfo != null) {
                    // read calendarInfo.dynamicLabel
                    calendarInfoDynamicLabel = calendarInfo.getDynamicLabel();
                    // read calendarInfo.imageUrl
                    calendarInfoImageUrl = calendarInfo.getImageUrl();
                    // read calendarInfo.brief
                    calendarInfoBrief = calendarInfo.getBrief();
                }


                // A null dynamic label clears the five label texts while the brief and image URL
                // are still shown. For example, an item with a brief but no label fills tvExtra
                // and tvDescription and empties the rest.
                if (calendarInfoDynamicLabel != null) {
                    // read calendarInfo.dynamicLabel.suitable
                    dynamicLabelSuitable = calendarInfoDynamicLabel.getSuitable();
                    // read calendarInfo.dynamicLabel.week
                    dynamicLabelWeek = calendarInfoDynamicLabel.getWeek();
                    // read calendarInfo.dynamicLabel.dynamicDate
                    dynamicLabelDynamicDate = calendarInfoDynamicLabel.getDynamicDate();
                    // read calendarInfo.dynamicLabel.taboo
                    dynamicLabelTaboo = calendarInfoDynamicLabel.getTaboo();
                    // read calendarInfo.dynamicLabel.contentName
                    dynamicLabelContentName = calendarInfoDynamicLabel.getContentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvExtra receives the item's brief and tvDescription receives its image URL string;
            // the other five take the label fields their names match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentName, dynamicLabelContentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaboo, dynamicLabelTaboo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDynamicDate, dynamicLabelDynamicDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, dynamicLabelWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtra, calendarInfoBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuitable, dynamicLabelSuitable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, calendarInfoImageUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
