/*
 * Styles one tab of a tab bar from a nullable TabItem, using its title text and two
 * ObservableBoolean fields. The selected flag switches the title's colour and size, the icon's
 * visibility and the root background. The show-divider flag shows or hides the indicator view.
 * Both observables sit in observed slots 0 and 1, so their changes set bits 0x1 or 0x2 and
 * schedule a rebind. setItem sets 0x4, and each mask in executeBindings combines a field's own bit
 * with the item bit and the invalidate-all bit 0x8.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class LayoutNewHomeTabItemBindingImpl extends LayoutNewHomeTabItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four views carry tags and fill slots 0 to 3, so no include table or id table is
        // needed.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutNewHomeTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutNewHomeTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observed slot 0 for the divider flag and slot 1 for the
        // selected flag.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.clNewHomeTabItemRoot.setTag(null);
        this.ivNewHomeTabItemIcon.setTag(null);
        this.tvNewHomeTabItemTitle.setTag(null);
        this.vNewHomeTabItemIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside masks 0xc, 0xd and 0xe, so the first pass writes every
                // view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is accepted, and it goes to setItem. Any other id returns false.
        if (3 == variableId) {
            setItem((com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem.TabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem.TabItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is inside all three masks, so a new item re-reads the title and both
            // observables and re-registers those observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the divider observable and slot 1 is the selected observable. A change in
        // either only sets a bit. The views change when executeBindings runs.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemVisible(androidx.databinding.ObservableBoolean ItemVisible, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the slot dirty. Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared atomically, so changes that arrive during this pass
        // schedule a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemSelected = false;
        androidx.databinding.ObservableBoolean itemVisible = null;
        boolean ItemVisibleGet = false;
        java.lang.String ItemTitleValue = null;
        int tvNewHomeTabItemTitleAndroidColorColor475468ColorColorED4E39 = 0;
        com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem.TabItem item = mItem;
        float tvNewHomeTabItemTitleAndroidDimenNcfSp18TvNewHomeTabItemTitleAndroidDimenNcfSp14float = 0f;
        androidx.databinding.ObservableBoolean itemSelected = null;
        android.graphics.drawable.Drawable clNewHomeTabItemRootAndroidDrawableShapeCardF5f8fa_top_r8ClNewHomeTabItemRootAndroidDrawableShapeBgTransparent = null;
        int ivNewHomeTabItemIconAndroidViewVisibilityItemSelectedVISIBLEINVISIBLE = 0;
        int vNewHomeTabItemIndicatorAndroidViewVisibilityItemVisibleGetVISIBLEGONE = 0;

        // Mask 0xf is true when any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // The title is a plain String, not an observable. It is re-read only for a new item or
            // a full invalidation, so changing it inside the same item needs another setItem call.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.title.value
                    ItemTitleValue = item.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.Visible
                    itemVisible = item.isShowDivider();
                }
                // Moves the slot 0 listener to the current divider observable. When item is null
                // the value is null and the slot is left unobserved.
                updateRegistration(0, itemVisible);

                // A null item or null observable leaves the value false, which gives GONE.
                if (itemVisible != null) {
                    // read item.Visible.get()
                    ItemVisibleGet = itemVisible.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ItemVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read item.Visible.get() ? View.VISIBLE : View.GONE
                vNewHomeTabItemIndicatorAndroidViewVisibilityItemVisibleGetVISIBLEGONE = ItemVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: selected.set(true) reaches slot 1 and sets 0x2. Then 0x2 & 0xc and 0x2 &
            // 0xd are both 0, so only this block runs. It picks color_ED4E39, ncf_sp_18, a VISIBLE
            // icon and the shape_card_f5f8fa_top_r8 background.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.Selected
                    itemSelected = item.getSelected();
                }
                updateRegistration(1, itemSelected);

                if (itemSelected != null) {
                    // read item.Selected.get()
                    ItemSelected = itemSelected.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(ItemSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read item.Selected.get() ? @color/color_ED4E39 : @color/color_475468
                tvNewHomeTabItemTitleAndroidColorColor475468ColorColorED4E39 = getColorFromResource(tvNewHomeTabItemTitle, ItemSelected ? R.color.color_ED4E39 : R.color.color_475468);
                // read item.Selected.get() ? @dimen/ncf_sp_18 : @dimen/ncf_sp_14
                tvNewHomeTabItemTitleAndroidDimenNcfSp18TvNewHomeTabItemTitleAndroidDimenNcfSp14float = tvNewHomeTabItemTitle.getResources().getDimension(ItemSelected ? com.pelnotor.nicaifu.framework.R.dimen.ncf_sp_18 : com.pelnotor.nicaifu.framework.R.dimen.ncf_sp_14);
                // read item.Selected.get() ? View.VISIBLE : View.INVISIBLE
                ivNewHomeTabItemIconAndroidViewVisibilityItemSelectedVISIBLEINVISIBLE = ItemSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read item.Selected.get() ? @drawable/shape_card_f5f8fa_top_r8 : @drawable/shape_bg_transparent
                clNewHomeTabItemRootAndroidDrawableShapeCardF5f8fa_top_r8ClNewHomeTabItemRootAndroidDrawableShapeBgTransparent = androidx.appcompat.content.res.AppCompatResources.getDrawable(clNewHomeTabItemRoot.getContext(), ItemSelected ? R.drawable.shape_card_f5f8fa_top_r8 : R.drawable.shape_bg_transparent);
            }
        }
        // The four selection-dependent writes run together. They never run for a divider-only
        // change (0x1).
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clNewHomeTabItemRoot, clNewHomeTabItemRootAndroidDrawableShapeCardF5f8fa_top_r8ClNewHomeTabItemRootAndroidDrawableShapeBgTransparent);
            this.ivNewHomeTabItemIcon.setVisibility(ivNewHomeTabItemIconAndroidViewVisibilityItemSelectedVISIBLEINVISIBLE);
            this.tvNewHomeTabItemTitle.setTextColor(tvNewHomeTabItemTitleAndroidColorColor475468ColorColorED4E39);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNewHomeTabItemTitle, tvNewHomeTabItemTitleAndroidDimenNcfSp18TvNewHomeTabItemTitleAndroidDimenNcfSp14float);
        }
        // Title text is written only for a new item or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewHomeTabItemTitle, ItemTitleValue);
        }
        // Indicator visibility is written when the divider observable changes, when the item
        // changes, or on a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            this.vNewHomeTabItemIndicator.setVisibility(vNewHomeTabItemIndicatorAndroidViewVisibilityItemVisibleGetVISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.Visible
        flag 1 (0x2L): item.Selected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
