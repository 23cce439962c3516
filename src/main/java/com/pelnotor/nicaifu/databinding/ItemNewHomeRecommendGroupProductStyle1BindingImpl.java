/*
 * Concrete binding for the style-1 product item. The constructor maps eight views: slots 0 to 2
 * are the root, a ConstraintLayout container and the comment TextView, and slots 3 to 7 are
 * resolved by id through sViewsWithIds. It then flags a full rebind. setProductContentConfig
 * stores the config, sets bit 0x1, notifies property 3 and requests a rebind. executeBindings then
 * copies and clears mDirtyFlags under the lock and, when bit 0x1 or 0x2 was set, writes the
 * comment text and shows or hides the container depending on whether that comment is empty.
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
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

public class ItemNewHomeRecommendGroupProductStyle1BindingImpl extends ItemNewHomeRecommendGroupProductStyle1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot: 3 the divider, 4 the product view, 5 the image, 6
        // the comment hint and 7 view2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_new_home_recommend_group_product_style_1_divider, 3);
        sViewsWithIds.put(R.id.recommend_group_product_view_style_1, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.tv_home_financial_common_recommend_comment_hint, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 whose visibility follows whether the product comment is empty.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemNewHomeRecommendGroupProductStyle1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeRecommendGroupProductStyle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order: icon 5, product view 4, comment 2,
        // hint 6, view2 7, divider 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.pelnotor.nicaifu.ui.newhome.view.NewHomeCommonProductView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on slots 0 to 2, the views located through binding tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.productCommentText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the comment and container visibility even before a
        // config exists.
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
            // Any nonzero flag value, including the initial all-ones, reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is routed to the setter; other ids return false. A wrongly typed value throws
        // ClassCastException.
        if (3 == variableId) {
            setProductContentConfig((com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductContentConfig(@Nullable com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity productContentConfig) {
        this.productContentConfig = productContentConfig;
        synchronized(this) {
            // Bit 0x1 marks the config as changed and is tested with 0x2 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 3 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock keeps a setter call made during the pass from being
            // lost: its bit is set again and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the visibility and the text in one pass come from the same config.
        ProductContentConfigDataEntity productContentConfig = this.productContentConfig;
        int commentVisibility = 0;
        String productContentConfigProductComment = null;

        // Mask 0x3 combines bit 0 (config set) and bit 1 (invalidateAll). For example, flags of
        // 0x1 after a setter call give 0x1 & 0x3 = 1, so the views are updated. Flags of 0 skip
        // every write.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null config leaves the comment null, which counts as empty and hides the
            // container.
            if (productContentConfig != null) {
                productContentConfigProductComment = productContentConfig.getProductComment();
            }

            // TextUtils.isEmpty treats null and "" alike. A comment of "" hides the container,
            // while any non-empty string, even a single space, shows it.
            boolean productCommentEmpty = TextUtils.isEmpty(productContentConfigProductComment);
            if ((dirtyFlags & 0x3L) != 0) {
                if (productCommentEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the comment block is hidden when there is no comment
            commentVisibility = productCommentEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both writes run on every pass that meets the mask: the container's visibility first,
            // then the text, which may be null.
            this.mboundView1.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.productCommentText, productContentConfigProductComment);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productContentConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
