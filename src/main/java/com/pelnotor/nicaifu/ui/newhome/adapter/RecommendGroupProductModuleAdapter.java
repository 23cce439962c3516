/*
 * Renders the mixed rows of a recommended group. Each entry's type string, and for products the
 * name inside its JSON config, picks one of four layouts. convert sends each row to the bind
 * method for its view type. Each bind method records the entry against its binding in boundItems
 * and parses the config through AsyncHelper. In the callback it fills the binding and sets a click
 * that opens a link and records an analytics click. The callback checks boundItems first, so a
 * result arriving after the binding was reused for another entry is dropped.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupImageBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupProductStyle1Binding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupProductStyle2Binding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AsyncHelper;
import unnamed.AnalyticsTracker;
import unnamed.ImageBindings;
import unnamed.AppLinkRouter;
import kotlin.text.StringsKt;

/**
 * 推荐分组模块适配器
 * <p>
 * type=BANNER 显示图片，type=PRODUCT 显示产品（名称含"样式9"时使用样式2布局）
 */
public final class RecommendGroupProductModuleAdapter
        extends BaseMultiItemQuickAdapter<NewHomeCommonDataEntity, DataBindBaseViewHolder> {

    /**
     * Has the same text that getItemViewType searches for, but getItemViewType uses its own
     * literal and does not read this constant.
     */
    @NotNull
    public static final String STYLE_9_NAME = "样式9";

    /**
     * Holds no members and is only created once, as this static instance.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Maps each binding to the entry most recently bound to it, and callbacks compare against that
     * entry by identity. Weak keys let a binding the view system drops be collected without being
     * removed here.
     */
    private final Map<ViewDataBinding, NewHomeCommonDataEntity> boundItems = new WeakHashMap<>();

    public RecommendGroupProductModuleAdapter(@NotNull List<? extends NewHomeCommonDataEntity> dataList) {
        super((List<NewHomeCommonDataEntity>) dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // The numbers must match what getItemViewType returns: 1 banner, 2 product style 1, 3
        // product style 2, and 0 for any other type, which shows the empty-data layout.
        this.addItemType(1, R.layout.item_new_home_recommend_group_image);
        this.addItemType(2, R.layout.item_new_home_recommend_group_product_style_1);
        this.addItemType(3, R.layout.item_new_home_recommend_group_product_style_2);
        this.addItemType(0, R.layout.item_new_home_empty_data);
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // A position outside the data throws here, and the catch below rethrows it unchanged.
            String itemType = ((NewHomeCommonDataEntity) getData().get(position)).getType();
            String itemConfig = ((NewHomeCommonDataEntity) getData().get(position)).getConfig();
            // areEqual accepts a null type, so such entries fall through to 0.
            if (Intrinsics.areEqual(itemType, "BANNER")) {
                return 1;
            } else if (Intrinsics.areEqual(itemType, "PRODUCT")) {
                String productName;
                try {
                    // optString gives an empty string when "name" is absent, and invalid JSON
                    // gives an empty string through the catch. Either way the row uses style 1.
                    productName = new JSONObject(itemConfig).optString("name");
                } catch (JSONException e) {
                    productName = "";
                }
                Intrinsics.checkNotNull(productName);
                // The match is case-sensitive. For example, {"name":"推荐样式9"} gives 3 and
                // {"name":"样式1"} gives 2.
                return StringsKt.contains(productName, "样式9", false) ? 3 : 2;
            } else {
                return 0;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword only lets this path end without a
            // return value.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder helper, @Nullable NewHomeCommonDataEntity item) {
        ViewDataBinding viewDataBinding = null;
        if (helper != null) {
            viewDataBinding = helper.getBinding();
        }
        if (item == null || viewDataBinding == null) {
            return;
        }

        // The holder's view type is the one getItemViewType chose. Rows of type 0 get no binding
        // work, and the instanceof checks skip a binding that does not match.
        int viewType = helper.getItemViewType();
        if (viewType == 1) {
            if (viewDataBinding instanceof ItemNewHomeRecommendGroupImageBinding) {
                bindImageItem((ItemNewHomeRecommendGroupImageBinding) viewDataBinding, item);
            }
        } else if (viewType == 2) {
            if (viewDataBinding instanceof ItemNewHomeRecommendGroupProductStyle1Binding) {
                bindProductStyle1Item((ItemNewHomeRecommendGroupProductStyle1Binding) viewDataBinding, item);
            }
        } else if (viewType == 3) {
            if (viewDataBinding instanceof ItemNewHomeRecommendGroupProductStyle2Binding) {
                bindProductStyle2Item((ItemNewHomeRecommendGroupProductStyle2Binding) viewDataBinding, item);
            }
        }
    }

    /**
     * 解析Banner配置（config字符串 → ImageConfigDataEntity）
     */
    public ImageConfigDataEntity parseImageConfig(String config) {
        try {
            // An empty config returns null without calling Gson. A parse exception also gives
            // null.
            if (config.length() <= 0) {
                return null;
            }
            return GsonUtils.fromJson(config, ImageConfigDataEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 绑定Banner图片Item
     */
    public void bindImageItem(ItemNewHomeRecommendGroupImageBinding imageItemBinding, NewHomeCommonDataEntity item) {
        // Recorded before the empty-config check. A pending callback from an earlier entry on this
        // binding then sees a different entry and is dropped, even when this entry shows nothing.
        boundItems.put(imageItemBinding, item);
        if (item.getConfig().length() == 0){
            return;
        }
        AsyncHelper.INSTANCE.runAsync(() -> {
            return this.parseImageConfig(item.getConfig());
        }, (imageConfig) -> {
            // For example, a binding shows entry A and is reused for B before A's parse finishes.
            // boundItems now holds B, so A's callback returns without touching the views.
            if (imageConfig == null || boundItems.get(imageItemBinding) != item) {
                return Unit.INSTANCE;
            }
            ImageView imgView = imageItemBinding.groupImage;
            Intrinsics.checkNotNullExpressionValue(imgView, "ivNewHomeRecommendGroupImage");
            ImageBindings.loadImage(imgView, imageConfig.getImgUrl());

            // The listener uses the imageConfig parsed for this entry and the entry's ids. It
            // passes no product params.
            imageItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AppLinkRouter.openLink(RecommendGroupProductModuleAdapter.this.mContext, imageConfig.getUrl());
                    AnalyticsTracker.trackAppClick$default(AnalyticsTracker.INSTANCE, item.getParentId(), item.getId(), null, 4, null);
                }
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * 绑定产品Item（样式1）
     */
    public void bindProductStyle1Item(ItemNewHomeRecommendGroupProductStyle1Binding productStyle1Binding, NewHomeCommonDataEntity item) {
        // There is no empty-config check here, because parseProductConfig returns null for an
        // empty config and the callback stops on null.
        boundItems.put(productStyle1Binding, item);
        AsyncHelper.INSTANCE.runAsync(() -> {
            return this.parseProductConfig(item);
        }, (productConfig) -> {
            if (productConfig == null || boundItems.get(productStyle1Binding) != item) {
                return Unit.INSTANCE;
            }
            // The config goes both to the binding variable and to productView's own setData.
            productStyle1Binding.setProductContentConfig(productConfig);
            productStyle1Binding.productView.setData(productConfig);
            productStyle1Binding.getRoot().setOnClickListener(view -> {
                AppLinkRouter.openLink(RecommendGroupProductModuleAdapter.this.mContext, productConfig.getJumpUrl());
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                // Unlike the banner and icon clicks, this click sends params built from the
                // product code and title.
                tracker.trackAppClick(item.getParentId(), item.getId(), tracker.buildProductParams(productConfig.getProductCode(), productConfig.getTitle()));
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * 绑定产品Item（样式9）
     */
    public void bindProductStyle2Item(ItemNewHomeRecommendGroupProductStyle2Binding productStyle2Binding, NewHomeCommonDataEntity item) {
        // Follows the same steps as style 1, but for the layout chosen when the product name
        // contains "样式9".
        boundItems.put(productStyle2Binding, item);
        AsyncHelper.INSTANCE.runAsync(() -> {
            return this.parseProductConfig(item);
        }, (productConfig) -> {
            if (productConfig == null || boundItems.get(productStyle2Binding) != item) {
                return Unit.INSTANCE;
            }
            productStyle2Binding.setProductContentConfig(productConfig);
            productStyle2Binding.productView.setData(productConfig);
            productStyle2Binding.getRoot().setOnClickListener(view -> {
                AppLinkRouter.openLink(RecommendGroupProductModuleAdapter.this.mContext, productConfig.getJumpUrl());
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                tracker.trackAppClick(item.getParentId(), item.getId(), tracker.buildProductParams(productConfig.getProductCode(), productConfig.getTitle()));
            });

            return Unit.INSTANCE;
        });
    }

    /**
     * 解析产品配置（config字符串 → ProductContentConfigDataEntity）
     */
    public ProductContentConfigDataEntity parseProductConfig(NewHomeCommonDataEntity item) {
        // An empty config returns null without calling Gson. A parse exception also gives null.
        if (item.getConfig().length() == 0) {
            return null;
        }
        try {
            return GsonUtils.fromJson(item.getConfig(), ProductContentConfigDataEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 不声明受检异常，原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable, checked or not, is thrown
        // without being wrapped.
        throw (T) thrown;
    }


    /**
     * Companion Object
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
