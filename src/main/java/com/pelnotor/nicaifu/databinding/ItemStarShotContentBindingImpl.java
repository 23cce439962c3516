/*
 * Fills the option row: the Select's label text goes into titleView2 (slot 1), a view separate
 * from the titleView held by the base class. setSelect raises bit 0x1, invalidateAll sets 0x2, and
 * executeBindings writes the label when either bit is set. All other views are only looked up.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

public class ItemStarShotContentBindingImpl extends ItemStarShotContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by id; slot 0 is the root and slot 1 is the bound title.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_star_shot_content_title, 2);
        sViewsWithIds.put(R.id.view_star_shot_content_split_line, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView titleView2;

    public ItemStarShotContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStarShotContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // The bound title is located through its tag, which is cleared once the mapping is done.
        this.titleView2 = (android.widget.TextView) bindings[1];
        this.titleView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 passes the 0x3 mask, so the first executeBindings writes the label even if no Select
     * was ever set.
     */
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

    /**
     * Only id 3 is accepted, the same id setSelect passes to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setSelect((com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity.ApiResultEntity.Record.Select) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock; the text changes only when executeBindings runs later.
     */
    @Override
    public void setSelect(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity.ApiResultEntity.Record.Select Select) {
        this.mSelect = Select;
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

    /**
     * The bits are copied and cleared under the lock, so a setSelect made during the write
     * triggers a new pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity.ApiResultEntity.Record.Select select = mSelect;
        java.lang.String selectLabelText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Select leaves the label null, and setText with null clears the title.
                if (select != null) {
                    // read select.labelText
                    selectLabelText = select.getLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, selectLabelText);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
