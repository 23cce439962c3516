/*
 * Maps a WelcomeDataEntity onto the welcome card: setWelcomeData records the entity and marks bit
 * 0x1, invalidateAll marks bit 0x2, and executeBindings reads the entity's background and title
 * once per pass and applies both. The ConstraintLayout and the DashTextView are looked up by id
 * and receive no bound values.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeWelcomeBindingImpl extends ItemNewHomeWelcomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 3 and 4; slots 0 to 2, the ShadowLayout root, the image
        // and the title, are found by their binding tags.
        sViewsWithIds.put(R.id.cl_new_home_welcome, 3);
        sViewsWithIds.put(R.id.tv_new_home_welcome_content, 4);
    }
    // views
    @NonNull
    public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;

    public ItemNewHomeWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the three tagged views and the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.pelnotor.nicaifu.ui.view.DashTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three tag-located views have their marker tags cleared.
        this.imageView.setTag(null);
        this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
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
        // 3 is the binding id of the welcomeData variable
        if (3 == variableId) {
            setWelcomeData((com.pelnotor.nicaifu.ui.newhome.data.WelcomeDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelcomeData(@Nullable com.pelnotor.nicaifu.ui.newhome.data.WelcomeDataEntity welcomeData) {
        this.mWelcomeData = welcomeData;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String welcomeDataBackground = null;
        java.lang.String welcomeDataTitle = null;
        com.pelnotor.nicaifu.ui.newhome.data.WelcomeDataEntity welcomeData = mWelcomeData;

        // Example: after setWelcomeData, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so both fields are
        // read again; with nothing pending the mask gives 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null entity both strings stay null and are still passed on, so the image
                // call and the title both receive null.
                if (welcomeData != null) {
                    // read welcomeData.background
                    welcomeDataBackground = welcomeData.getBackground();
                    // read welcomeData.title
                    welcomeDataTitle = welcomeData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background and title are applied together, and no field of the entity is observed,
            // so changing either one takes another setWelcomeData call.
            unnamed.ImageBindings.loadImage(this.imageView, welcomeDataBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, welcomeDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeData
        flag 1 (0x2L): null
    flag mapping end*/
}
