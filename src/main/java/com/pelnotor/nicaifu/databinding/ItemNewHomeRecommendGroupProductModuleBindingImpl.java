/*
 * Concrete binding for the product module item. The constructor collects seven views: slots 0 to 3
 * are the root and the three bound TextViews, and slots 4 to 6 are looked up by id through
 * sViewsWithIds. It then marks a full rebind. setCommonTitleConfig stores the config, sets dirty
 * bit 0x1, notifies property 3 and requests a rebind. executeBindings later copies and clears
 * mDirtyFlags under the lock and, when bit 0x1 or 0x2 was set, writes the three texts and the
 * subtitle's visibility. invalidateAll and hasPendingBindings work on the same flag field.
 */
package com.pelnotor.nicaifu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;

public class ItemNewHomeRecommendGroupProductModuleBindingImpl extends ItemNewHomeRecommendGroupProductModuleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its bindings slot: 4 for the more icon, 5 for the product tab
        // list and 6 for the module list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_new_home_recommend_group_product_module_more_icon, 4);
        sViewsWithIds.put(R.id.rv_new_home_recommend_group_product_tab, 5);
        sViewsWithIds.put(R.id.rv_new_home_recommend_group_product_module_list, 6);
    }
    // views
    @NonNull
    public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;

    public ItemNewHomeRecommendGroupProductModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeRecommendGroupProductModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order: icon 4, moduleList 6, productTabList
        // 5, then the TextViews at 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
        // Tags are cleared only on slots 0 to 3, the views found through their binding tags. The
        // id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.moreDescText.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes all texts even before a config is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; other ids return false. A value that is not a
        // CommonTitleConfigDataEntity throws ClassCastException.
        if (3 == variableId) {
            setCommonTitleConfig((CommonTitleConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonTitleConfig(@Nullable CommonTitleConfigDataEntity commonTitleConfig) {
        this.commonTitleConfig = commonTitleConfig;
        synchronized(this) {
            // Bit 0x1 marks the config as changed. executeBindings tests it together with 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 3 changed. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setter call made while views are being
            // written sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a single pass works from one config even if the field is
        // reassigned meanwhile.
        CommonTitleConfigDataEntity commonTitleConfig = this.commonTitleConfig;
        String commonTitleConfigTitle = null;
        String commonTitleConfigMoreDesc = null;
        String commonTitleConfigSubTitle = null;
        int subTitleVisibility = 0;

        // Mask 0x3 covers bit 0 (config set) and bit 1 (invalidateAll). For example, right after
        // construction the flags are 0x2 and 0x2 & 0x3 = 2, so the views are written. Once they
        // are cleared to 0, later passes skip all writes until a bit is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null config all three strings stay null, so the subtitle counts as empty and
            // is hidden.
            if (commonTitleConfig != null) {
                commonTitleConfigTitle = commonTitleConfig.getTitle();
                commonTitleConfigMoreDesc = commonTitleConfig.getMoreDesc();
                commonTitleConfigSubTitle = commonTitleConfig.getSubTitle();
            }

            // TextUtils.isEmpty is true for both null and "". A subtitle of "" therefore gives
            // GONE, while a single space is non-empty and gives VISIBLE.
            boolean subTitleEmpty = TextUtils.isEmpty(commonTitleConfigSubTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if (subTitleEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the subtitle is hidden when it is empty
            subTitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are passed as is, including null. Only the subtitle's visibility depends on
            // emptiness, so an empty title or more-description leaves its view's visibility
            // unchanged.
            TextViewBindingAdapter.setText(this.moreDescText, commonTitleConfigMoreDesc);
            TextViewBindingAdapter.setText(this.subTitleText, commonTitleConfigSubTitle);
            this.subTitleText.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.titleText, commonTitleConfigTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitleConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
