/*
 * Implements the news item binding. It maps the inflated views and keeps a dirty mask: 0x1 marks a
 * new news entry and 0x2 a full invalidate. setNewsData stores the entry, sets 0x1, notifies
 * observers with id 6 and requests a rebind. executeBindings takes and clears the mask under the
 * lock. It then writes the entry's title and its formatted deploy time into two text views.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

import unnamed.DateFormatter;

public class ItemStarInfoNewsBindingImpl extends ItemStarInfoNewsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by id; mapBindings fills slots 0 to 2 from the views' tags.
        sViewsWithIds.put(R.id.tv_star_info_see_more, 3);
        sViewsWithIds.put(R.id.cl_star_info_content, 4);
    }
    // views
    @NonNull
    public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemStarInfoNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStarInfoNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
        // Clears the tags used to locate the bound views; slots 3 and 4 were found by id and are
        // not touched.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone. It falls inside the 0x3 mask, so the first pass writes both
                // texts even before an entry is set.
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
        // Only id 6, the news entry, is accepted; any other id changes nothing and returns false.
        if (6 == variableId) {
            setNewsData((com.pelnotor.nicaifu.ui.modules.star.model.info.ColumnistTabListEntity.ApiResultEntity.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsData(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.info.ColumnistTabListEntity.ApiResultEntity.DataEntity NewsData) {
        this.mNewsData = NewsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings; the 0x1 bit stays set until that pass takes it.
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
            // Snapshot and clear happen under the lock, so a setNewsData call made during binding
            // leaves its bit for a later pass.
            mDirtyFlags = 0;
        }
        com.pelnotor.nicaifu.ui.modules.star.model.info.ColumnistTabListEntity.ApiResultEntity.DataEntity newsData = mNewsData;
        java.lang.Long newsDataDeployTime = null;
        java.lang.String newsDataTitle = null;
        java.lang.String deployTimeString = null;

        // If the entry is null, both locals stay null. safeUnbox then turns the null deploy time
        // into 0, so DateFormatter.format still runs, with 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (newsData != null) {
                    // read newsData.title
                    newsDataTitle = newsData.getTitle();
                    // read newsData.deployTime
                    newsDataDeployTime = newsData.getDeployTime();
                }


                // read DateFormatter.format(newsData.deployTime)
                deployTimeString = DateFormatter.format(androidx.databinding.ViewDataBinding.safeUnbox(newsDataDeployTime));
        }
        // Repeats the 0x3 test to apply the values: mboundView2 gets the formatted time and
        // titleText the title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deployTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsData
        flag 1 (0x2L): null
    flag mapping end*/
}
