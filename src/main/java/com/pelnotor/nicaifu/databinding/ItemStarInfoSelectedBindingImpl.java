/*
 * Shows one HomeModel.DataBaseEntity in a star-info list item. The icon image is loaded from the
 * entity's background source through ImageBindings.loadImage, and the title, subtitle and tag
 * texts take its content, remark2 and module name. setDataBase and invalidateAll set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and writes the values into the views. With a null entity all four values stay null
 * and are still written.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import unnamed.ImageBindings;

public class ItemStarInfoSelectedBindingImpl extends ItemStarInfoSelectedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The label has no bound value, so it is found by its resource id and placed in slot 5 of
        // the array that mapBindings fills; the bound views land in slots 1 to 4.
        sViewsWithIds.put(R.id.tv_star_info_selected_label, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStarInfoSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemStarInfoSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in numeric order: 4 is the
        // icon, 3 the title, 2 the subtitle, 5 the label and 1 the tag text. A local field count
        // of 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, but a full pass still runs because
                // 0x2 alone passes the 0x3 test in executeBindings; the constructor relies on this
                // to fill the views even if setDataBase is never called.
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
        // 3 is the id of the dataBase variable and is also sent to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (3 == variableId) {
            setDataBase((HomeModel.DataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBase(@Nullable HomeModel.DataBaseEntity DataBase) {
        this.mDataBase = DataBase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Copying and zeroing the flags in one locked step means a setDataBase that runs
            // during this pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBaseRemark2 = null;
        java.lang.String dataBaseContent = null;
        com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity dataBase = mDataBase;
        java.lang.String dataBaseModuleName = null;
        java.lang.String dataBaseBackgroundSrc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dataBase != null) {
                    // read dataBase.remark2
                    dataBaseRemark2 = dataBase.getRemark2();
                    // read dataBase.content
                    dataBaseContent = dataBase.getContent();
                    // read dataBase.moduleName
                    dataBaseModuleName = dataBase.getModuleName();
                    // read dataBase.backgroundSrc
                    dataBaseBackgroundSrc = dataBase.getBackgroundSrc();
                }
        }
        // Uses the same 0x3 mask as the read step, so views are written only in a pass that read
        // the entity. For example, after invalidateAll alone (0x2) with no entity set, the icon
        // and all three texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadImage(this.iconImage, dataBaseBackgroundSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataBaseContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataBaseRemark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, dataBaseModuleName);
        }
    }
    // dirty flags: 0x1 = variable set, 0x2 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
