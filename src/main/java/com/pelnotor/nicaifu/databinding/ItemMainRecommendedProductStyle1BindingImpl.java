/*
 * Fills the style 1 recommended product row from a HomeModel.DataBaseEntity: the first tag's text,
 * the product comments, the increase tip and the first button tip. setItem and invalidateAll set
 * dirty bits and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock, reads the item with null and empty checks, and writes all four TextViews
 * together. The constructor maps six views by index: five come from binding tags, and one, slot 5,
 * comes by id through sViewsWithIds.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

public class ItemMainRecommendedProductStyle1BindingImpl extends ItemMainRecommendedProductStyle1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view with id tv_main_recommended_product_increase to slot 5, which the
        // constructor hands on as extraText, not as increaseTipText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_recommended_product_increase, 5);
    }
    // views
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView productCommentsText;
    @NonNull
    public final TextView increaseTipText;

    public ItemMainRecommendedProductStyle1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array: slots 0 to 4 hold the tagged views and slot 5 holds the
        // view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMainRecommendedProductStyle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 4 and 5 go to the parent as rootLayout, buttonTipText and extraText; slots 1 to
        // 3 are kept in this class.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The tag is cleared on each view read from slots 0 to 4; extraText in slot 5 was found by
        // id, not by tag, and is left alone.
        this.rootLayout.setTag(null);
        this.tagText = (TextView) bindings[1];
        this.tagText.setTag(null);
        this.productCommentsText = (TextView) bindings[2];
        this.productCommentsText.setTag(null);
        this.increaseTipText = (TextView) bindings[3];
        this.increaseTipText.setTag(null);
        this.buttonTipText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind,
        // so until setItem runs the TextViews get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x2 bit alone is enough to pass the 0x3 test in
                // executeBindings.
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
        // 3 matches the id that setItem sends to notifyPropertyChanged; other ids return false and
        // change nothing.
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
            // ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked (the local field count is 0), so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem after this point sets a new bit and gets
            // its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        HomeModel.DataBaseEntity item = mItem;
        List<HomeModel.TagEntity> itemTags = null;
        String itemTagsProductTag = null;
        String itemTagsProductProductComments = null;
        String itemTagsProductButtonTips = null;
        String itemIncreaseTip = null;
        List<HomeModel.TagEntity> itemTagsButtonButtonTips = null;
        HomeModel.TagEntity itemTagsProductObjectItemTagsButtonButtonTipsTag = null;
        HomeModel.TagEntity itemTagsButtonButtonTipsButtonTip = null;

        // The item is the only input, so either bit leads to the same full read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getTags()
                    itemTags = item.getTags();
                    // read item.productComments
                    itemTagsProductProductComments = item.getProductComments();
                    // read item.buttonTips
                    itemTagsButtonButtonTips = item.getButtonTips();
                    // read item.increaseTip
                    itemIncreaseTip = item.getIncreaseTip();
                }

                // Only element 0 is used, and a null or empty list leaves the value null. Example:
                // with tags [A, B] and A.getTag() = "New", tagText shows "New" and B is ignored.
                if (itemTags != null && !itemTags.isEmpty()) {
                    // read item.tags[0]
                    itemTagsProductObjectItemTagsButtonButtonTipsTag = itemTags.get(0);
                }
                if (itemTagsButtonButtonTips != null && !itemTagsButtonButtonTips.isEmpty()) {
                    // read item.buttonTips[0]
                    itemTagsButtonButtonTipsButtonTip = itemTagsButtonButtonTips.get(0);
                }

                // A null first element leaves the text null rather than throwing.
                if (itemTagsProductObjectItemTagsButtonButtonTipsTag != null) {
                    // read item.tags[0].tag
                    itemTagsProductTag = itemTagsProductObjectItemTagsButtonButtonTipsTag.getTag();
                }
                if (itemTagsButtonButtonTipsButtonTip != null) {
                    // read item.buttonTips[0].buttonTip
                    itemTagsProductButtonTips = itemTagsButtonButtonTipsButtonTip.getButtonTip();
                }
        }
        // All four views are written together, so a null item sets null text on every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, itemTagsProductTag);
            TextViewBindingAdapter.setText(this.productCommentsText, itemTagsProductProductComments);
            TextViewBindingAdapter.setText(this.increaseTipText, itemIncreaseTip);
            TextViewBindingAdapter.setText(this.buttonTipText, itemTagsProductButtonTips);
        }
    }
    // dirty flag bits: 0x1 item changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
