/*
 * Binds a message-center tab to a MessageCenterTab whose title is an ObservableField<String> and
 * whose indicator is an ObservableBoolean. The title goes to the text view, and the indicator
 * chooses between VISIBLE and GONE for the indicator view. setTab and the two field handlers set
 * bits in mDirtyFlags, and executeBindings rereads only the parts those bits select. Reading
 * either field also re-registers it in its slot, 0 for the title and 1 for the indicator, so later
 * changes to the current tab's fields trigger a rebind.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.MessageCenterTab;

public class ItemMessageCenterTabBindingImpl extends ItemMessageCenterTabBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID-only views, every slot is found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMessageCenterTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, the title at 1 and the indicator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMessageCenterTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for the title field and one for the indicator field.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewMessageCenterTabIndicator.setTag(null);
        this.tvMessageCenterTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit and appears in both section masks, so it forces
                // both the title and the indicator to be rebound.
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
        if (3 == variableId) {
            setTab((MessageCenterTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable MessageCenterTab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // 0x4 marks a new tab and is in both masks 0xd and 0xe, so both parts are reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the title field and slot 1 the indicator, matching the updateRegistration
        // calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTabIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabTitle(androidx.databinding.ObservableField<java.lang.String> TabTitle, int fieldId) {
        switch (fieldId) {
            // Field ID 0 is what an ObservableField sends for a value change; it sets the title
            // bit 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTabIndicator(androidx.databinding.ObservableBoolean TabIndicator, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean change also arrives with field ID 0 and sets the indicator bit
            // 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        MessageCenterTab tab = mTab;
        // variables
        int tabIndicatorViewVisibleViewGone = 0;
        java.lang.String tabTitleJavaLangStringTabTitle = null;
        boolean tabIndicatorGet = false;
        androidx.databinding.ObservableField<java.lang.String> tabTitle = null;
        androidx.databinding.ObservableBoolean tabIndicator = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the title bit plus the tab and invalidateAll bits; for example, an
            // indicator-only change gives dirty 0x2, which skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (tab != null) {
                    // read tab.title
                    tabTitle = tab.getTitle();
                }
                updateRegistration(0, tabTitle);

                if (tabTitle != null) {
                    // read tab.title.get()
                    tabTitleJavaLangStringTabTitle = tabTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (tab != null) {
                    // read tab.indicator
                    tabIndicator = tab.getIndicator();
                }
                // Registering the current indicator, even null, moves the listener off the
                // previous tab's indicator.
                updateRegistration(1, tabIndicator);

                if (tabIndicator != null) {
                    // read tab.indicator.get()
                    tabIndicatorGet = tabIndicator.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(tabIndicatorGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read tab.indicator.get() ? View.VISIBLE : View.GONE
                tabIndicatorViewVisibleViewGone = ((tabIndicatorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is written only under the indicator mask, so a title-only change leaves
            // it untouched.
            this.viewMessageCenterTabIndicator.setVisibility(tabIndicatorViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCenterTabTitle, tabTitleJavaLangStringTabTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab.title
        flag 1 (0x2L): tab.indicator
        flag 2 (0x4L): tab
        flag 3 (0x8L): null
        flag 4 (0x10L): tab.indicator.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): tab.indicator.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
