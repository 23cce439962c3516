/*
 * Binds an unnamed.MessageCenterTab to three views: its observable title sets the title text, its
 * selected flag sets the indicator's visibility, and its iconVisible flag sets the VIP image's
 * visibility. Bits 0x1, 0x2 and 0x4 mark changes in those three observables, 0x8 marks a new tab
 * and 0x10 a full invalidation. executeBindings first reads and re-registers each dirty
 * observable, then writes the views in a second set of checks with the same masks. As a result, a
 * change to one observable updates only its own view.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class TabStarShotBindingImpl extends TabStarShotBinding {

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
    public final android.widget.LinearLayout mboundView0;

    public TabStarShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, title at 1, indicator at 2 and VIP image at 3. With
        // sViewsWithIds null, mapBindings places all of them from their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabStarShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots. The image is passed first but lives in slot 3, so each cast must
        // follow the slot number, not the parameter position.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to place each view, so they carry no stale marker
        // after binding.
        this.ivStarTabVip.setTag(null);
        this.tvStarTabTitle.setTag(null);
        this.viewStarTabIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x19, 0x1a, 0x1c), so this value alone makes every
                // view update.
                mDirtyFlags = 0x10L;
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
        // Only id 21 is accepted, the same id that setTab announces through notifyPropertyChanged.
        if (21 == variableId) {
            setTab((unnamed.MessageCenterTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable unnamed.MessageCenterTab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new tab re-reads all three observables and moves the
            // listeners off the old tab's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title, 1 is selected and 2 is iconVisible, matching the updateRegistration
        // calls; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTabIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabTitle(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets a bit; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabSelected(androidx.databinding.ObservableBoolean object, int fieldId) {
        // The selected observable dirties only bit 0x2, so only the indicator is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIconVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Bit 0x4 limits the next pass to the VIP icon branch.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tab is read once into a local, so all three branches work on the same object during
        // this pass.
        unnamed.MessageCenterTab tab = mTab;
        androidx.databinding.ObservableField<java.lang.String> tabTitle = null;
        androidx.databinding.ObservableBoolean tabSelected = null;
        androidx.databinding.ObservableBoolean tabIconVisible = null;
        java.lang.String tabTitleGet = null;
        int tabSelectedVisibility = 0;
        int tabIconVisibility = 0;
        // 0x19 = title bit + tab bit + full bit. For example, flags of 0x4 from an icon toggle
        // skip this block, and the title text is not rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
                if (tab != null) {
                    // read tab.title
                    tabTitle = tab.getTitle();
                }
                updateRegistration(0, tabTitle);
                if (tabTitle != null) {
                    tabTitleGet = tabTitle.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (tab != null) {
                    // read tab.selected
                    tabSelected = tab.getSelected();
                }
                // A null tab or null selected observable gives INVISIBLE, so the indicator keeps
                // its space in the layout.
                updateRegistration(1, tabSelected);
                // read tab.selected.get() ? View.VISIBLE : View.INVISIBLE
                tabSelectedVisibility = tabSelected != null && tabSelected.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (tab != null) {
                    // read tab.iconVisible
                    tabIconVisible = tab.getIconVisible();
                }
                // Unlike the indicator, a hidden VIP icon uses GONE and gives up its space; null
                // counts as hidden.
                updateRegistration(2, tabIconVisible);
                // read tab.iconVisible.get() ? View.VISIBLE : View.GONE
                tabIconVisibility = tabIconVisible != null && tabIconVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes happen only after all reads, with the same masks, so each view changes exactly
        // when its value was recomputed above and keeps its old value otherwise.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarTabTitle, tabTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.viewStarTabIndicator.setVisibility(tabSelectedVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ivStarTabVip.setVisibility(tabIconVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab.title
        flag 1 (0x2L): tab.selected
        flag 2 (0x4L): tab.iconVisible
        flag 3 (0x8L): tab
        flag 4 (0x10L): null
    flag mapping end*/
}
