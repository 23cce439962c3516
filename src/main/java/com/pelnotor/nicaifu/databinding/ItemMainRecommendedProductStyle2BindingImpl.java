/*
 * Fills the style 2 recommended product row from a HomeModel.DataBaseEntity: the product comments,
 * the increase tip and the first button tip. setItem and invalidateAll mark dirty bits and request
 * a rebind. executeBindings then takes and clears those bits under the instance lock, reads the
 * item with null and empty checks, and writes the three TextViews together. Five views are mapped
 * by index, with slot 4 found by id through sViewsWithIds.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

public class ItemMainRecommendedProductStyle2BindingImpl extends ItemMainRecommendedProductStyle2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id tv_main_recommended_product_increase in slot 4, which becomes
        // extraText, not increaseTipText.
        sViewsWithIds.put(R.id.tv_main_recommended_product_increase, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView productCommentsText;
    @NonNull
    public final TextView increaseTipText;

    public ItemMainRecommendedProductStyle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the view array: slots 0 to 3 come from binding tags and slot 4 from the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMainRecommendedProductStyle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 go to the parent as buttonTipText and extraText; slots 0 to 2 are kept in
        // this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCommentsText = (TextView) bindings[1];
        this.productCommentsText.setTag(null);
        this.increaseTipText = (TextView) bindings[2];
        this.increaseTipText.setTag(null);
        // buttonTipText is set by the parent constructor, so its tag can only be cleared after
        // super returns.
        this.buttonTipText.setTag(null);
        setRootTag(root);
        // The all-ones start value is replaced by 0x2 and a first bind is scheduled, so with no
        // item set the three TextViews get null text.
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
        // 3 is the same id that setItem passes to notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setItem((HomeModel.DataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeModel.DataBaseEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll survives.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a later setItem sets a fresh bit and triggers its own
            // rebind.
            mDirtyFlags = 0;
        }
        HomeModel.DataBaseEntity item = mItem;
        String ItemTagsButtonButtonTips = null;
        String itemTagsProductProductComments = null;
        String itemIncreaseTip = null;
        List<HomeModel.TagEntity> itemTagsButtonButtonTips = null;
        HomeModel.TagEntity itemTagsProductObjectItemTagsButtonButtonTipsButtonTip = null;

        // The item is the only input, so either bit causes the full read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.productComments
                    itemTagsProductProductComments = item.getProductComments();
                    // read item.buttonTips
                    itemTagsButtonButtonTips = item.getButtonTips();
                    // read item.increaseTip
                    itemIncreaseTip = item.getIncreaseTip();
                }

                // Only the first button tip is used: for buttonTips [X, Y], only X.getButtonTip()
                // reaches buttonTipText, and a null or empty list leaves the text null.
                if (itemTagsButtonButtonTips != null && !itemTagsButtonButtonTips.isEmpty()) {
                    // read item.buttonTips[0]
                    itemTagsProductObjectItemTagsButtonButtonTipsButtonTip = itemTagsButtonButtonTips.get(0);
                }

                if (itemTagsProductObjectItemTagsButtonButtonTipsButtonTip != null) {
                    // read item.buttonTips[0].buttonTip
                    ItemTagsButtonButtonTips = itemTagsProductObjectItemTagsButtonButtonTipsButtonTip.getButtonTip();
                }
        }
        // The three views are written together, so a null item sets null text on all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.productCommentsText, itemTagsProductProductComments);
            TextViewBindingAdapter.setText(this.increaseTipText, itemIncreaseTip);
            TextViewBindingAdapter.setText(this.buttonTipText, ItemTagsButtonButtonTips);
        }
    }
    // dirty flag bits: 0x1 item changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
