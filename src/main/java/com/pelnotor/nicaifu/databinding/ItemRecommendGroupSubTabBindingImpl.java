/*
 * Renders one selectable sub-tab on a TextView. setItem stores the TabItem and marks bit 0x2;
 * executeBindings then registers local field 0 on the tab's ObservableBoolean selected, so a later
 * toggle reaches onChangeItemSelected, marks bit 0x1 and triggers another pass. Bit 0x4 is the
 * full refresh set by invalidateAll. Each pass picks background and text colour from the selected
 * state, and reads the title only when the tab itself changed or a full refresh is pending.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemRecommendGroupSubTabBindingImpl extends ItemRecommendGroupSubTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemRecommendGroupSubTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemRecommendGroupSubTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, local field 0, for item.selected.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L passes both the 0x7 and 0x6 masks, so the first pass sets background,
                // colour and title.
                mDirtyFlags = 0x4L;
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
        // 21 is the binding id of the item variable
        if (21 == variableId) {
            setItem((com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem.TabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem.TabItem item) {
        this.mItem = item;
        synchronized(this) {
            // A new tab passes both masks, which refreshes the title as well as the selection
            // styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the selected observable registered in executeBindings; no other id
            // is watched.
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        androidx.databinding.ObservableBoolean itemSelected = null;
        com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem.TabItem item = mItem;
        java.lang.String value = null;
        android.graphics.drawable.Drawable itemSelectedTrueItemViewSelectedDrawableItemViewDefaultDrawable = null;
        boolean selectedForColor = false;
        boolean itemSelected1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            // Re-registers slot 0 on the current tab's observable, replacing the old listener;
            // passing null when the tab is null stops observing.
            updateRegistration(0, itemSelected);

            // With no tab or no observable, itemSelected1 stays false and the unselected style is
            // used.
            if (itemSelected != null) {
                // read item.selected.get()
                itemSelected1 = itemSelected.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelected1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                    selectedForColor = itemSelected1 ? true : false;
            }


            // Selected picks bg_card_ed4e39_r16 and color_ed4e39; unselected picks
            // bg_card_f3f4f7_r16 and color_475468, both resolved through the TextView's context.
            itemSelectedTrueItemViewSelectedDrawableItemViewDefaultDrawable = itemSelected1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_card_ed4e39_r16) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_card_f3f4f7_r16);
                if((dirtyFlags & 0x7L) != 0) {
                    textColor = selectedForColor ? getColorFromResource(mboundView0, R.color.color_ed4e39) : getColorFromResource(mboundView0, R.color.color_475468);
                }
            // Title reads are limited to bits 0x2 and 0x4, because a selection toggle cannot
            // change the title.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.title
                    value = item.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemSelectedTrueItemViewSelectedDrawableItemViewDefaultDrawable);
            this.mboundView0.setTextColor(textColor);
        }
        // Example: a toggle sets only 0x1, so 0x1 & 0x7 = 1 restyles the tab, but 0x1 & 0x6 = 0
        // leaves the text as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, value);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): item.selected false
        flag 4 (0x10L), flag 6 (0x40L): item.selected true
    flag mapping end*/
}
