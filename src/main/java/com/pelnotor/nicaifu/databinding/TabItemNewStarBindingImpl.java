/*
 * Binds a MessageCenterTab view model to the tab_item_new_star views: title text, icon visibility,
 * badge visibility and title color. Setters and observable callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then snapshots and clears the bits,
 * and updates only the views whose inputs changed. Three observable slots are registered during
 * binding and routed back through onFieldChange: 0 for title, 1 for iconVisible and 2 for
 * badgeVisible.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnotor.nicaifu.R;

import unnamed.MessageCenterTab;

/**
 * File: TabItemNewStarBindingImpl.java
 * 此类通过XML布局通过DataBinding自动生成，代替findViewById
 */
public class TabItemNewStarBindingImpl extends TabItemNewStarBinding {

    /**
     * Both are null, so mapBindings gets no included-layout or id-only table for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings returns a four-slot array. The next constructor reads the root from index 0,
     * title from 1, badge from 2 and icon from 3.
     */
    public TabItemNewStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabItemNewStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches observable slots 0 to 2, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // Each bound view's tag is cleared once it is mapped, and setRootTag links the root back
        // to this binding.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all the views even when no
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 rather than OR-ing it in. Flag 4 lies in every mask that executeBindings
        // tests (0x19, 0x1a and 0x1c), so it alone forces all three updates.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set, meaning some change has not yet reached the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this binding has no such variable.
        boolean variableSet = true;
        // variable id 3 is viewModel
        if (3 == variableId) {
            setViewModel((MessageCenterTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCenterTab ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) also lies in all three masks, so a new view model rereads and
            // reregisters all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; ids outside 0 to 2 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIconVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBadgeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. A change that arrives
        // during binding therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        MessageCenterTab viewModel = mViewModel;
        ObservableBoolean viewModelIconVisible = null;
        boolean viewModelIconVisibleGet = false;
        int viewModelIconVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelBadgeVisible = null;
        boolean viewModelBadgeVisibleGet = false;
        int viewModelBadgeVisibleViewVISIBLEViewGONE = 0;
        int viewModelBadgeVisibleTitleColor = 0;

        // 0x1f covers flags 0 to 4. When none of them is set, every later mask also fails and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title, viewModel and invalidate. For example, a title change alone (0x1)
            // passes here but fails 0x1a and 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model every observable stays null. The title text then
                    // becomes null, and both visibility values read false, giving GONE for the
                    // icon and the badge.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points slot 0 at the current title field and drops the listener on any
                    // previous field, or unregisters the slot when the field is null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisible
                        viewModelIconVisible = viewModel.getIconVisible();
                    }
                    updateRegistration(1, viewModelIconVisible);


                    if (viewModelIconVisible != null) {
                        // read viewModel.iconVisible.get()
                        viewModelIconVisibleGet = viewModelIconVisible.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIconVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.iconVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIconVisibleViewVISIBLEViewGONE = ((viewModelIconVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c is badgeVisible, viewModel and invalidate. This one value drives both the badge
            // visibility and the title color: color_282C3C when true, color_A1ADBB when false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeVisible
                        viewModelBadgeVisible = viewModel.getBadgeVisible();
                    }
                    updateRegistration(2, viewModelBadgeVisible);


                    if (viewModelBadgeVisible != null) {
                        // read viewModel.badgeVisible.get()
                        viewModelBadgeVisibleGet = viewModelBadgeVisible.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelBadgeVisibleGet) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }


                    // read viewModel.badgeVisible.get() ? View.VISIBLE : View.GONE
                    viewModelBadgeVisibleViewVISIBLEViewGONE = ((viewModelBadgeVisibleGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.badgeVisible.get() ? @color/color_282C3C : @color/color_A1ADBB
                    viewModelBadgeVisibleTitleColor = ((viewModelBadgeVisibleGet) ? (getColorFromResource(title, R.color.color_282C3C)) : (getColorFromResource(title, R.color.color_A1ADBB)));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.icon.setVisibility(viewModelIconVisibleViewVISIBLEViewGONE);
        }
        // The title text is written only when flag 0, 3 or 4 was set, so an icon or badge change
        // leaves the text alone.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title color is tied to badgeVisible, so a change to the title text alone does
            // not recolor it.
            this.title.setTextColor(viewModelBadgeVisibleTitleColor);
            this.badge.setVisibility(viewModelBadgeVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.iconVisible
        flag 2 (0x4L): viewModel.badgeVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
