/*
 * Concrete binding for the style 3 item, using the same dirty-flag cycle as style 2: setters and
 * the title callback set bits and request a rebind, and executeBindings later consumes those bits.
 * Besides passing brief, imageUrl and headline to the included title binding, executeBindings
 * reads the first entry of the item's dataList and the first entry of that entry's buttonTips. It
 * writes their strings into five text views. Each step of that chain is checked for null, so a
 * missing item, an empty list or an empty button list just leaves the affected texts null.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import unnamed.FeedItem;

public class ItemHomeMainRecommendedProductsStyle3BindingImpl extends ItemHomeMainRecommendedProductsStyle3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slot 0 is the root, slots 1 to 5 are the text views whose tags the
        // constructor clears, slot 6 is the included title binding, and slots 7 to 9 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_recommended_products_module_title"},
            new int[] {6},
            new int[] {com.pelnotor.nicaifu.R.layout.include_main_recommended_products_module_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.iv_main_recommended_product_bg, 7);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.tv_main_recommended_product_increase, 8);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.rv_main_recommended_products_list, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemHomeMainRecommendedProductsStyle3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHomeMainRecommendedProductsStyle3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order does not follow slot order: productTip comes from slot 5, titleView from
        // 3, yieldTitle from 1 and yieldTitleUnit from 2, while productYield comes from the
        // id-mapped slot 8.
        super(bindingComponent, root, 1
            , (com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.includeMainRecommendedProductsModuleTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 has no field in the parent class. It is kept here because executeBindings writes
        // the first entry's content into it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Each text view that receives bound values has its layout tag cleared once it has been
        // mapped.
        this.productTip.setTag(null);
        this.titleView.setTag(null);
        this.yieldTitle.setTag(null);
        this.yieldTitleUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full refresh, because executeBindings treats
                // that bit the same as a data change.
                mDirtyFlags = 0x4L;
        }
        includeMainRecommendedProductsModuleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work includes any local bit and anything the included binding still has to
            // apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainRecommendedProductsModuleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false without touching state.
        if (3 == variableId) {
            setData((FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FeedItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit is marked and observers of property 3 are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the lifecycle owner.
        includeMainRecommendedProductsModuleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the included binding is observed, as local field 0.
                return onChangeTitle((com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding TitleBinder, int fieldId) {
        // Field id 0 of the included binding sets the title bit; any other field id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so changes made during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity dataDatumGet0 = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataDatumGet0Title = null;
        java.lang.String dataHeadline = null;
        java.lang.String dataDatumGet0YieldUnit = null;
        FeedItem data = mData;
        java.lang.String dataDatumGet0YieldTitle = null;
        java.lang.String dataDatumGet0Url = null;
        java.util.List<com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity> dataDatum = null;
        java.lang.String dataDatumGet0ButtonsGet0ButtonTip = null;
        java.lang.String dataBrief = null;
        com.pelnotor.nicaifu.ui.home.HomeModel.TagEntity dataDatumGet0ButtonsGet0 = null;
        java.util.List<com.pelnotor.nicaifu.ui.home.HomeModel.TagEntity> dataDatumGet0Buttons = null;

        // Mask 0x6 selects the data bit and the invalidate-all bit. A title-only change of 0x1
        // skips every read and text update below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, dataDatum stays null too, so every later step in the chain is
                // skipped.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.dataList
                    dataDatum = data.getDataList();
                    // read data.headline
                    dataHeadline = data.getHeadline();
                    // read data.brief
                    dataBrief = data.getBrief();
                }


                // An empty dataList is treated like null, since get(0) on an empty list throws.
                if (dataDatum != null && !dataDatum.isEmpty()) {
                    // read data.dataList.get(0)
                    dataDatumGet0 = dataDatum.get(0);
                }


                // These reads run only for a present first entry; a null or empty dataList leaves
                // all five strings null. The variable names do not match the getters: content is
                // stored as ...Title, title as ...YieldTitle, increaseTip as ...YieldUnit and
                // contentName as ...Url, and that decides which view each value reaches.
                if (dataDatumGet0 != null) {
                    // read data.dataList.get(0).buttonTips
                    dataDatumGet0Buttons = dataDatumGet0.getButtonTips();
                    // read data.dataList.get(0).content
                    dataDatumGet0Title = dataDatumGet0.getContent();
                    // read data.dataList.get(0).title
                    dataDatumGet0YieldTitle = dataDatumGet0.getTitle();
                    // read data.dataList.get(0).increaseTip
                    dataDatumGet0YieldUnit = dataDatumGet0.getIncreaseTip();
                    // read data.dataList.get(0).contentName
                    dataDatumGet0Url = dataDatumGet0.getContentName();
                }

                // As with dataList, an empty buttonTips is treated like null before get(0).
                if (dataDatumGet0Buttons != null && !dataDatumGet0Buttons.isEmpty()) {
                    // read data.dataList.get(0).buttonTips.get(0)
                    dataDatumGet0ButtonsGet0 = dataDatumGet0Buttons.get(0);
                }


                // Only the first button's tip is used, and any further buttons are ignored.
                if (dataDatumGet0ButtonsGet0 != null) {
                    // read data.dataList.get(0).buttonTips.get(0).buttonTip
                    dataDatumGet0ButtonsGet0ButtonTip = dataDatumGet0ButtonsGet0.getButtonTip();
                }
        }
        // This uses the same mask as above, so the texts are written only in a pass that has just
        // read them. For example, with a two-entry dataList only entry 0 is shown.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeMainRecommendedProductsModuleTitle.setActionText(dataBrief);
            this.includeMainRecommendedProductsModuleTitle.setTitle(dataImageUrl);
            this.includeMainRecommendedProductsModuleTitle.setSubtitle(dataHeadline);
            // content goes to mboundView4, buttonTip to productTip, title to titleView,
            // contentName to yieldTitle and increaseTip to yieldTitleUnit. productYield is not
            // written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDatumGet0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTip, dataDatumGet0ButtonsGet0ButtonTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataDatumGet0YieldTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yieldTitle, dataDatumGet0Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yieldTitleUnit, dataDatumGet0YieldUnit);
        }
        // This runs on every pass so the included binding flushes its own pending work.
        executeBindingsOn(includeMainRecommendedProductsModuleTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
