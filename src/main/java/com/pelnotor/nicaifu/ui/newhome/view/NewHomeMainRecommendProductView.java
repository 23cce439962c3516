/*
 * Builds the main recommended-products card from one home-page component. setData clears the view,
 * parses the title config, takes the products from the first card, and picks the layout from the
 * style of the first product's config. Both layouts get a vertical list filled by bindList. The
 * product list is kept so that trackProductExposure can later report each product. parse is the
 * shared JSON helper, and the header view calls it too.
 */
package com.pelnotor.nicaifu.ui.newhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.databinding.LayoutNewHomeMainRecommendProduct1Binding;
import com.pelnotor.nicaifu.databinding.LayoutNewHomeMainRecommendProduct3Binding;
import com.pelnotor.nicaifu.ui.newhome.adapter.MainRecommendProductSmallStyleAdapter;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

import java.util.Collections;
import java.util.List;

import unnamed.AnalyticsTracker;

/**
 * The main recommended products card of the new home page. The component's config is its title;
 * the components of its first card are the products. With style "three" the first product is
 * shown large (layout_new_home_main_recommend_product_3) above the others, otherwise all are
 * listed (layout_new_home_main_recommend_product_1).
 */
public class NewHomeMainRecommendProductView extends FrameLayout {
    /**
     * Products of the last setData call, read again by trackProductExposure. It is empty until
     * then, and whenever the component has no cards.
     */
    public List<? extends NewHomeCommonDataEntity> products = Collections.emptyList();

    public NewHomeMainRecommendProductView(Context context) {
        this(context, null);
    }

    public NewHomeMainRecommendProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(NewHomeCommonDataEntity component) {
        // Each call rebuilds the card from scratch, so binding again never stacks layouts.
        removeAllViews();
        CommonTitleConfigDataEntity titleConfig = parse(component.getConfig(), CommonTitleConfigDataEntity.class);
        // Only the first card counts; any cards after it are ignored.
        products = component.getCardInfos().isEmpty() ? Collections.emptyList()
                : component.getCardInfos().get(0).getComponentInfos();
        ProductContentConfigDataEntity first = products.isEmpty() ? null
                : parse(products.get(0).getConfig(), ProductContentConfigDataEntity.class);
        // With no product, or a first config that is empty or won't parse, the style falls back to
        // "one". A null style from the config also ends in the else branch, since
        // "three".equals(null) is false.
        String style = first == null ? "one" : first.getStyle();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if ("three".equals(style)) {
            LayoutNewHomeMainRecommendProduct3Binding binding = LayoutNewHomeMainRecommendProduct3Binding.inflate(inflater, this, true);
            binding.setTitleConfig(titleConfig);
            binding.setProductContent(first);
            // The first product is bound on its own above, so the list starts at index 1: with
            // three products the list gets items 1 and 2. products is non-empty here because first
            // is non-null.
            bindList(binding.productList, style, products.subList(1, products.size()));
        } else {
            LayoutNewHomeMainRecommendProduct1Binding binding = LayoutNewHomeMainRecommendProduct1Binding.inflate(inflater, this, true);
            binding.setTitleConfig(titleConfig);
            // All products, the first one included, go into the list.
            bindList(binding.productList, style, products);
        }
    }

    public final void bindList(RecyclerView list, String style, List<? extends NewHomeCommonDataEntity> items) {
        // Each bind creates a new vertical layout manager and a new adapter, and the adapter also
        // receives the style.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new MainRecommendProductSmallStyleAdapter(style, items));
    }

    /** Reports one page view per product shown. */
    public void trackProductExposure() {
        for (NewHomeCommonDataEntity item : products) {
            // A product whose config fails to parse is skipped without a report. In style "three"
            // the large first product is reported too.
            ProductContentConfigDataEntity config = parse(item.getConfig(), ProductContentConfigDataEntity.class);
            if (config != null) {
                AnalyticsTracker.INSTANCE.trackPageView(item.getParentId(), item.getId(),
                        AnalyticsTracker.INSTANCE.buildProductParams(config.getProductCode(), config.getProductName()));
            }
        }
    }

    public static <T> T parse(String config, Class<T> type) {
        try {
            // A null or empty config and malformed JSON all give null. A null config throws
            // NullPointerException inside the try, and the RuntimeException catch takes it.
            return config.isEmpty() ? null : GsonUtils.fromJson(config, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
