/*
 * Renders one recommended-products home module from a FeedItem inside this LinearLayout. setData
 * clears earlier children and replaces a null data list with an empty one. It then inflates one of
 * three layouts, chosen by the item's detail string and, for the two "ZERO" details, by whether a
 * label is present. Each style binds the item, makes the module title open the item's link, and
 * fills a grid RecyclerView with one column per entry that getDisplayEntities keeps. Style three
 * also shows the first entry as a featured product with its own click handler, so
 * getDisplayEntities drops that entry for the "ONEBIG" details.
 */
package com.pelnotor.nicaifu.ui.home;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedProductsStyle1Binding;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedProductsStyle2Binding;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedProductsStyle3Binding;
import com.pelnotor.nicaifu.ui.home.adapter.MainRecommendedProductStyleOneAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.MainRecommendedProductStyleThreeAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.MainRecommendedProductStyleTwoAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLinkRouter;
import unnamed.FeedItem;
import unnamed.GlideRequestWrapper;
import unnamed.ProductIncreaseFormatter;

public final class MainRecommendedProductView extends LinearLayout {
    /**
     * Held for the inflater, the grid layout managers, image loading and link routing.
     */
    @NotNull
    public final Context context;

    public MainRecommendedProductView(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    public MainRecommendedProductView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MainRecommendedProductView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void setData(@NotNull FeedItem dataEntity) {
        Intrinsics.checkNotNullParameter(dataEntity, "dataEntity");
        // inflateBinding attaches each layout to this view, so without this a second setData call
        // would stack a second module under the first.
        if (getChildCount() > 0) {
            this.removeAllViews();
        }

        // 如果list为空，赋值一个空列表，避免检查
        if (dataEntity.getDataList() == null) {
            // This changes the caller's item, so later getDataList() calls in the style methods and in
            // getDisplayEntities never see null.
            dataEntity.setDataList(CollectionsKt.emptyList());
        }

        // 根据detail字段选择样式
        String detail = dataEntity.getDetail();
        // A null detail, or any value outside the four cases, leaves the view empty because the
        // children were already removed.
        if (detail != null) {
            switch (detail) {
                case "ZEROBIGTHREESMALL":
                case "ZEROBIGTWOSMALL":
                    // ImageLabel为空，使用样式1
                    if (TextUtils.isEmpty(dataEntity.getLabel())) {
                        setStyleOneData(dataEntity);
                    } else {
                        // ImageLabel不为空，使用样式2
                        setStyleTwoData(dataEntity);
                    }
                    break;
                case "ONEBIGTWOSMALL":
                case "ONEBIGTHREESMALL":
                    // 大图样式
                    setStyleThreeData(dataEntity);
                    break;
                default:
                    break;
            }
        }
    }


    private final void setStyleOneData(FeedItem dataEntity) {
        // The binding type is inferred from the assignment and must match the generated binding of
        // this layout.
        ItemHomeMainRecommendedProductsStyle1Binding itemBinding = inflateBinding(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_1);
        itemBinding.setData(dataEntity);
        IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle = itemBinding.includeMainRecommendedProductsModuleTitle;
        Intrinsics.checkNotNullExpressionValue(includeMainRecommendedProductsModuleTitle, "includeMainRecommendedProductsModuleTitle");
        // checkNotNullExpressionValue throws if getLink returns null; an empty link passes and
        // bindTitleClick then adds no listener.
        String moduleClickTo = dataEntity.getLink();
        Intrinsics.checkNotNullExpressionValue(moduleClickTo, "getLink(...)");
        bindTitleClick(includeMainRecommendedProductsModuleTitle, moduleClickTo);

        List<HomeModel.DataBaseEntity> list = dataEntity.getDataList();
        Intrinsics.checkNotNullExpressionValue(list, "getDataList(...)");
        // With no entries only the title is shown and no adapter is set.
        if (!list.isEmpty()) {
            List<HomeModel.DataBaseEntity> displayList = getDisplayEntities(dataEntity);
            RecyclerView recyclerView = itemBinding.productList;
            // One column per displayed item keeps them on a single row; ZEROBIGTHREESMALL with
            // five entries keeps three, giving three columns. On this path a non-empty list never
            // yields an empty display list, so the span count is at least 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, displayList.size());
            recyclerView.setLayoutManager(gridLayoutManager);
            MainRecommendedProductStyleOneAdapter adapter = new MainRecommendedProductStyleOneAdapter(displayList);
            recyclerView.setAdapter(adapter);
        }
    }

    private final void setStyleTwoData(FeedItem dataEntity) {
        ItemHomeMainRecommendedProductsStyle2Binding itemBinding = inflateBinding(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_2);
        itemBinding.setData(dataEntity);
        // The label string is loaded as an image into productImage; a non-empty label is what
        // selected this style.
        GlideRequestWrapper.with(this.context).loadString(dataEntity.getLabel()).intoImageView(itemBinding.productImage);

        IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle = itemBinding.includeMainRecommendedProductsModuleTitle;
        Intrinsics.checkNotNullExpressionValue(includeMainRecommendedProductsModuleTitle, "includeMainRecommendedProductsModuleTitle");
        String moduleClickTo = dataEntity.getLink();
        Intrinsics.checkNotNullExpressionValue(moduleClickTo, "getLink(...)");
        bindTitleClick(includeMainRecommendedProductsModuleTitle, moduleClickTo);

        List<HomeModel.DataBaseEntity> list = dataEntity.getDataList();
        Intrinsics.checkNotNullExpressionValue(list, "getDataList(...)");
        if (!list.isEmpty()) {
            List<HomeModel.DataBaseEntity> displayList = getDisplayEntities(dataEntity);
            RecyclerView recyclerView = itemBinding.productList;
            int spanCount = displayList.size();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, spanCount);
            recyclerView.setLayoutManager(gridLayoutManager);
            MainRecommendedProductStyleTwoAdapter adapter = new MainRecommendedProductStyleTwoAdapter(displayList);
            recyclerView.setAdapter(adapter);
        }
    }

    private final void setStyleThreeData(FeedItem dataEntity) {
        ItemHomeMainRecommendedProductsStyle3Binding itemBinding = inflateBinding(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_3);
        IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle = itemBinding.includeMainRecommendedProductsModuleTitle;
        Intrinsics.checkNotNullExpressionValue(includeMainRecommendedProductsModuleTitle, "includeMainRecommendedProductsModuleTitle");
        String moduleClickTo = dataEntity.getLink();
        Intrinsics.checkNotNullExpressionValue(moduleClickTo, "getLink(...)");
        bindTitleClick(includeMainRecommendedProductsModuleTitle, moduleClickTo);


        List<HomeModel.DataBaseEntity> list = dataEntity.getDataList();
        Intrinsics.checkNotNullExpressionValue(list, "getDataList(...)");
        if (!list.isEmpty()) {
            // This changes the caller's first entry so it carries at least one tip before the
            // binding receives the item on the following step.
            if (dataEntity.getDataList().get(0).getButtonTips() == null || dataEntity.getDataList().get(0).getButtonTips().isEmpty()) {
                dataEntity.getDataList().get(0).setButtonTips(CollectionsKt.listOf(new HomeModel.TagEntity()));
            }

            // Unlike styles one and two, the binding gets the item only when the list is
            // non-empty, after the tip default is in place.
            itemBinding.setData(dataEntity);

            ProductIncreaseFormatter formatter = ProductIncreaseFormatter.INSTANCE;
            // The increase text is looked up by id on the inflated root and formatted from the
            // first entry only.
            TextView tvMainRecommendedProductIncrease = itemBinding.getRoot().findViewById(com.pelnotor.nicaifu.R.id.tv_main_recommended_product_increase);
            Intrinsics.checkNotNullExpressionValue(tvMainRecommendedProductIncrease, "tvMainRecommendedProductIncrease");
            HomeModel.DataBaseEntity dataBaseEntity = dataEntity.getDataList().get(0);
            Intrinsics.checkNotNullExpressionValue(dataBaseEntity, "get(...)");
            formatter.applyTo(tvMainRecommendedProductIncrease, dataBaseEntity);

            // A click anywhere on the module opens the first entry's target and reports it with a
            // position key of moduleOrder and nOrder joined by a dash, for example "2-0". The
            // lambda reads get(0) at click time, so it uses whatever the list holds then.
            itemBinding.getRoot().setOnClickListener((view) -> {
                HomeModel.DataBaseEntity dataBaseEntity2 = dataEntity.getDataList().get(0);
                AppLinkRouter.openLink(this.context, dataBaseEntity2.getClickTo());
                String positionKey = dataBaseEntity2.getModuleOrder() + "-" + dataBaseEntity2.getnOrder();
                Intrinsics.checkNotNull(dataBaseEntity2);
                HomeRecommendTracker.reportProductClick(positionKey, dataBaseEntity2);
            });

            List<HomeModel.DataBaseEntity> displayList = getDisplayEntities(dataEntity);
            RecyclerView recyclerView = itemBinding.productList;
            // An "ONEBIG" item with exactly one entry gives an empty display list, and
            // GridLayoutManager rejects a span count below 1, so the count is clamped to 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, Math.max(1, displayList.size()));
            recyclerView.setLayoutManager(gridLayoutManager);
            MainRecommendedProductStyleThreeAdapter adapter = new MainRecommendedProductStyleThreeAdapter(displayList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Views are inflated fresh on each setData, so skipping an empty target leaves the title with
     * no click listener rather than a stale one.
     */
    public final void bindTitleClick(IncludeMainRecommendedProductsModuleTitleBinding include, String clickTo) {
        if (!TextUtils.isEmpty(clickTo)) {
            include.getRoot().setOnClickListener((view) -> AppLinkRouter.openLink(this.context, clickTo));
        }
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view. The unchecked
     * cast fails only when the caller assigns the result to a binding type that does not match the
     * layout.
     */
    public final <R extends ViewDataBinding> R inflateBinding(int layout) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (R) binding;
    }

    /**
     * For the "ONEBIG" details, entry 0 is the featured product and is excluded. More than four
     * entries gives entries 1 to 3. Two to four entries gives entries 1 and 2 for TWOSMALL with
     * three or more, otherwise everything from entry 1. One or zero entries gives an empty list.
     * For all other details, more than three entries gives the first three. ZEROBIGTWOSMALL with
     * two or three entries gives the first two, and any other case returns the list unchanged.
     */
    public final List<HomeModel.DataBaseEntity> getDisplayEntities(FeedItem dataEntity) {
        List<HomeModel.DataBaseEntity> displayList = dataEntity.getDataList();
        String detail = dataEntity.getDetail();
        if (Intrinsics.areEqual(detail, "ONEBIGTWOSMALL") || Intrinsics.areEqual(detail, "ONEBIGTHREESMALL")) {
            if (displayList.size() > 4) {
                // subList returns a view backed by the item's list, not a copy; six entries give
                // entries 1, 2 and 3.
                displayList = displayList.subList(1, 4);
            } else if (displayList.size() > 1) {
                if (Intrinsics.areEqual(detail, "ONEBIGTWOSMALL") && displayList.size() >= 3) {
                    // ONEBIGTWOSMALL with four entries keeps entries 1 and 2, while
                    // ONEBIGTHREESMALL with four keeps entries 1 to 3 through the next branch.
                    displayList = displayList.subList(1, 3);
                } else {
                    displayList = displayList.subList(1, displayList.size());
                }
            } else {
                displayList = CollectionsKt.emptyList();
            }
        } else {
            if (displayList.size() > 3) {
                displayList = displayList.subList(0, 3);
            } else if (Intrinsics.areEqual(detail, "ZEROBIGTWOSMALL")) {
                if (displayList.size() >= 2) {
                    displayList = displayList.subList(0, 2);
                }
            }
            // setData has already replaced a null data list, so this throws only when the method
            // is called directly with a null list.
            Intrinsics.checkNotNull(displayList);
        }

        return displayList;
    }
}
