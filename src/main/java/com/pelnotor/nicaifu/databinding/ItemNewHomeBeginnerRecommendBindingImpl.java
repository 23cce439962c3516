/*
 * Concrete binding for the beginner-recommend item: it locates its five views once, then keeps a
 * two-bit dirty mask. setTitleConfig and invalidateAll raise bits in that mask, and
 * executeBindings consumes it to push the title and more-description text into two TextViews. The
 * setters only record a change and call requestRebind, so text reaches the views on the next
 * executeBindings, not inside the setter. The mask is read and reset under the instance lock,
 * while the views are written outside it.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;

public class ItemNewHomeBeginnerRecommendBindingImpl extends ItemNewHomeBeginnerRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id. The value is their slot in the
        // bindings array, so slots 3 and 4 hold the more icon and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_new_home_beginner_recommend_more_icon, 3);
        sViewsWithIds.put(R.id.rv_home_novice_recommend_list, 4);
    }
    @NonNull
    public final ShadowLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public ItemNewHomeBeginnerRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a five-slot array. Slot 0 is the ShadowLayout root,
        // slots 1 and 2 are the two bound TextViews, and slots 3 and 4 are the id-only views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeBeginnerRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ShadowLayout) bindings[0];
        // Clearing the tags drops the markers the layout used to find these views for binding;
        // setRootTag then ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Java has already applied the all-ones field initializer for mDirtyFlags before this body
        // runs, so invalidateAll replaces it with 0x2 and the first executeBindings does a full
        // pass.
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
        // 3 is the variable id for titleConfig. Any other id returns false, so a caller setting
        // variables generically learns this layout did not take it.
        if (3 == variableId) {
            setTitleConfig((CommonTitleConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleConfig(@Nullable CommonTitleConfigDataEntity TitleConfig) {
        this.mTitleConfig = TitleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Example: flags go from 0 to 0x1, and executeBindings tests against 0x3, so the texts
        // refresh even when no full rebind is pending.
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
            // The mask is copied and then zeroed under the lock. A setTitleConfig that arrives
            // while the views are being written raises 0x1 again and schedules another pass, so
            // that update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleConfigMoreDesc = null;
        String titleConfigTitle = null;
        CommonTitleConfigDataEntity titleConfig = mTitleConfig;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null titleConfig leaves both strings null, so both TextViews are cleared
                // rather than keeping earlier text.
                if (titleConfig != null) {
                    // read titleConfig.title
                    titleConfigTitle = titleConfig.getTitle();
                    // read titleConfig.moreDesc
                    titleConfigMoreDesc = titleConfig.getMoreDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, titleConfigMoreDesc);
            TextViewBindingAdapter.setText(this.titleView, titleConfigTitle);
        }
    }
    // dirty flags: 0x1 titleConfig changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
