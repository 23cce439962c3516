/*
 * Concrete binding for the big-picture item, whose root view is itself the ImageView, found as
 * slot 0 of a one-slot array. setPicUrl and invalidateAll raise bits in a two-bit dirty mask and
 * request a rebind. executeBindings clears the mask under the lock and, when either bit was set,
 * passes the current address to ImageBindings.loadImage.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ImageBindings;

public class ItemNewHomeBigPicBindingImpl extends ItemNewHomeBigPicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed, because the one view is the root and is reached through its
        // binding tag.
        sViewsWithIds = null;
    }

    public ItemNewHomeBigPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeBigPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.picView.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this leaves the mask at exactly 0x2
        // and the first pass loads the image.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for picUrl. Other ids leave state untouched and return false.
        if (15 == variableId) {
            setPicUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicUrl(@Nullable String PicUrl) {
        this.mPicUrl = PicUrl;
        synchronized(this) {
            // Example: from 0 this makes 0x1, which passes the 0x3 test below, so loadImage runs
            // with the new address.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so a setPicUrl that lands after this read raises its
        // bit again and is picked up by the rebind it schedules.
        String picUrl = mPicUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a null address too, so loadImage receives null when no picture has been
            // set.
            ImageBindings.loadImage(this.picView, picUrl);
        }
    }
    // dirty flags: 0x1 picUrl changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
