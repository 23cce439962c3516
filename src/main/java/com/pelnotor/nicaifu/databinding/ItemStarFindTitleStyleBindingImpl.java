/*
 * Fills the title item views from a title entity and a selected flag, recomputing only the parts
 * whose input changed. Bit 0x1 marks the selected flag, 0x2 the entity and 0x4 a full
 * invalidation, so mask 0x5 selects the flag work and 0x6 the entity work. Setters store their
 * value, set their bit under the lock and request a rebind. executeBindings then takes and clears
 * the mask, sets the three texts and sets the visibility of two extra views.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindTitleEntity;

public class ItemStarFindTitleStyleBindingImpl extends ItemStarFindTitleStyleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no included layouts and no views looked up by id.
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.view.View mboundView5;

    public ItemStarFindTitleStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5; slots 4 and 5 have no base-class field and are kept in mboundView4
        // and mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemStarFindTitleStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvDes and slot 1 tvTitle, following the base constructor's parameter
        // order rather than its field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAll.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, which both masks 0x5 and 0x6 accept, so the next
                // pass refreshes every view.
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

    /**
     * Id 1 maps to the selected flag and 3 to the title entity; any other id returns false, and an
     * object of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (3 == variableId) {
            setTitleEntity((com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindTitleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after a finished pass, setSelected(null) leaves mask 0x1. The next pass runs only
     * the selected block, since 0x1 & 0x6 is 0, and safeUnbox turns null into false, hiding
     * mboundView4.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * A null entity is accepted: title, all and description become null, and mboundView5 hides.
     */
    @Override
    public void setTitleEntity(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindTitleEntity TitleEntity) {
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock, so a setter called during the pass marks
        // its bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        StarFindTitleEntity titleEntity = mTitleEntity;
        String titleEntityDes = null;
        int titleEntityDesJavaLangStringEqualsViewVISIBLEViewGONE = 0;
        int selectedBooleanViewGONEViewVISIBLE = 0;
        String titleEntityTitle = null;
        String titleEntityAll = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(selected)
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= selectedBoolean ? 0x40L : 0x20L;
            }


                // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                selectedBooleanViewGONEViewVISIBLE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The entity's title decides whether mboundView5 shows. Calling equals on the literal
        // gives false for a null title instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {
                if(titleEntity != null) {
                        // read titleEntity.title
                        titleEntityTitle = titleEntity.getTitle();
                        // read titleEntity.all
                        titleEntityAll = titleEntity.getAll();
                        // read titleEntity.des
                        titleEntityDes = titleEntity.getDes();
                }
                // read "实盘秀".equals(titleEntity.title)
                boolean titleEntityDesJavaLangStringEqualsTitleEntitySelected = ("实盘秀").equals(titleEntityTitle);
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= titleEntityDesJavaLangStringEqualsTitleEntitySelected ? 0x10L : 0x8L;
                }


                // read "实盘秀".equals(titleEntity.title) ? View.VISIBLE : View.GONE
                titleEntityDesJavaLangStringEqualsViewVISIBLEViewGONE = ((titleEntityDesJavaLangStringEqualsTitleEntitySelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setVisibility(selectedBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setVisibility(titleEntityDesJavaLangStringEqualsViewVISIBLEViewGONE);
            // Texts change only when the entity changed or everything is dirty; a change to the
            // selected flag alone leaves them untouched.
            TextViewBindingAdapter.setText(this.tvDes, titleEntityDes);
            TextViewBindingAdapter.setText(this.tvTitle, titleEntityTitle);
            TextViewBindingAdapter.setText(this.tvAll, titleEntityAll);
        }
    }
}
