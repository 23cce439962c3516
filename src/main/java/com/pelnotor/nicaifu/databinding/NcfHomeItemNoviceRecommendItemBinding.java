/*
 * Binds the ncf_home_item_novice_recommend_item layout to typed final fields: a ConstraintLayout
 * root with an included product layout, a label RecyclerView and two plain Views. The included
 * layout is exposed as its own InculdeHomeRecommendProductBinding, built by calling that class's
 * bind on the view found under the include's id. Its children are therefore reached through the
 * nested binding rather than through fields here. bind checks the children in a fixed order and
 * throws a NullPointerException naming the first absent one.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfHomeItemNoviceRecommendItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the nested binding built from the view found under
     * include_home_novice_recommend_product, not that View itself.
     */
    @NonNull
    public final InculdeHomeRecommendProductBinding includeHomeNoviceRecommendProduct;

    @NonNull
    public final RecyclerView rvHomeNoviceRecommendItemLabelList;

    /**
     * Typed as plain View, so a view of any class at this id satisfies bind.
     */
    @NonNull
    public final View viewHomeNoviceRecommendItemBottom;

    @NonNull
    public final View viewHomeNoviceRecommendItemBottomSplitLine;

    public NcfHomeItemNoviceRecommendItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull InculdeHomeRecommendProductBinding includeHomeNoviceRecommendProduct,
                                                 @NonNull RecyclerView rvHomeNoviceRecommendItemLabelList,
                                                 @NonNull View viewHomeNoviceRecommendItemBottom,
                                                 @NonNull View viewHomeNoviceRecommendItemBottomSplitLine) {
        this.rootView = rootView;
        this.includeHomeNoviceRecommendProduct = includeHomeNoviceRecommendProduct;
        this.rvHomeNoviceRecommendItemLabelList = rvHomeNoviceRecommendItemLabelList;
        this.viewHomeNoviceRecommendItemBottom = viewHomeNoviceRecommendItemBottom;
        this.viewHomeNoviceRecommendItemBottomSplitLine = viewHomeNoviceRecommendItemBottomSplitLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ncf_home_item_novice_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_home_novice_recommend_product;
            // Looked up as a plain View because it only serves as the argument handed to the
            // nested binding's bind.
            View includeHomeNoviceRecommendProduct = ViewBindings.findChildViewById(rootView, id);
            if (includeHomeNoviceRecommendProduct == null) {
                break missingId;
            }
            // The nested binding is made as soon as the include is found, so its own bind runs
            // before the later ids here are checked. Any exception it throws propagates out of
            // this method unchanged.
            InculdeHomeRecommendProductBinding binding_includeHomeNoviceRecommendProduct = InculdeHomeRecommendProductBinding.bind(includeHomeNoviceRecommendProduct);

            id = R.id.rv_home_novice_recommend_item_label_list;
            RecyclerView rvHomeNoviceRecommendItemLabelList = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeNoviceRecommendItemLabelList == null) {
                break missingId;
            }

            id = R.id.view_home_novice_recommend_item_bottom;
            View viewHomeNoviceRecommendItemBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeNoviceRecommendItemBottom == null) {
                break missingId;
            }

            id = R.id.view_home_novice_recommend_item_bottom_split_line;
            View viewHomeNoviceRecommendItemBottomSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeNoviceRecommendItemBottomSplitLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. Any other root type fails with a
            // ClassCastException, but only after all lookups and the nested bind have succeeded.
            return new NcfHomeItemNoviceRecommendItemBinding((ConstraintLayout) rootView,
                    binding_includeHomeNoviceRecommendProduct, rvHomeNoviceRecommendItemLabelList,
                    viewHomeNoviceRecommendItemBottom, viewHomeNoviceRecommendItemBottomSplitLine);
        }
        // id still holds the id of the failed lookup here. For example, a missing bottom split
        // line leaves it at R.id.view_home_novice_recommend_item_bottom_split_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
