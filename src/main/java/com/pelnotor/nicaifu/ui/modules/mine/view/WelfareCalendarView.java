/*
 * A LinearLayout that inflates the welfare calendar layout into itself on first use and fills it
 * from a feed item. setData sends style-1 entities to the trends image and writes their names into
 * the feed item's dynamic label. It puts the first two other entities into the two fixed images,
 * then binds the whole feed item to the layout. Each image goes through loadEntityImage, which
 * starts a Glide load into a WelfareCalendarImageTarget and opens the entity's link when the image
 * is tapped.
 */
package com.pelnotor.nicaifu.ui.modules.mine.view;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutWelfareCalendarBinding;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FeedItem;
import unnamed.AppLinkRouter;
import com.bumptech.glide.Glide;

public final class WelfareCalendarView extends LinearLayout {

    // binding is inflated on first access
    @NotNull public final Lazy bindingLazy;

    /**
     * The cast is needed because the Lazy is declared without a type argument; the first call runs
     * inflateBinding.
     */
    private final LayoutWelfareCalendarBinding getDataBinding() {
        return (LayoutWelfareCalendarBinding) bindingLazy.getValue();
    }

    public final void loadEntityImage(HomeModel.DataBaseEntity entity, ImageView imageView) {
        Glide.with(getContext())
           .load(entity.getImgSrc())
           .into(new WelfareCalendarImageTarget(imageView,entity, this));   // 核心：使用自定义 Target

        // Replaces any earlier listener, so a reused image view opens the link of the entity
        // loaded last.
        imageView.setOnClickListener(v -> onEntityClick(entity));
    }

    private final void onEntityClick(HomeModel.DataBaseEntity entity) {
        AppLinkRouter.openLink(getContext(), entity.getClickTo());
    }

    public final void setData(@NotNull FeedItem convertDataEntity) {
        List<HomeModel.DataBaseEntity> activitiesList = new ArrayList<>();
        for (HomeModel.DataBaseEntity entity : convertDataEntity.getDataList()) {
            if (entity.getDetailStyle() == 1) {
                // When several entities have style 1, each one loads into the same trends image in
                // turn.
                convertDataEntity.getDynamicLabel()
                   .setContentName(" " + entity.getContentName());
                loadEntityImage(entity, getDataBinding()
                   .ivTrendsActivities);
            } else {
                activitiesList.add(entity);
            }
        }
        // the first two remaining entries fill the fixed activity slots
        int index = 0;
        for (Object item : activitiesList) {
            // Example: with remaining entities B, C and D, B goes to ivFixedActivities at index 0
            // and C to ivFixedActivities2 at index 1. D is skipped, because index is then 2 and
            // never grows again.
            if (index != 0) {
                if (index != 1) continue;
                loadEntityImage((HomeModel.DataBaseEntity) item, getDataBinding()
                   .ivFixedActivities2);
                ++index;
                continue;
            }
            loadEntityImage((HomeModel.DataBaseEntity) item, getDataBinding()
               .ivFixedActivities);
            ++index;
        }
        // Runs after both loops, so the layout sees the label name written in the first loop.
        getDataBinding()
           .setCalendarInfo(convertDataEntity);
    }

    /**
     * Gives WelfareCalendarImageTarget access to the private getter, which inflates the layout if
     * needed.
     */
    public static final LayoutWelfareCalendarBinding binding(WelfareCalendarView view) {
        return (LayoutWelfareCalendarBinding) view.getDataBinding();
    }

    public static final LayoutWelfareCalendarBinding inflateBinding(Context context, WelfareCalendarView view) {
        // attachToRoot is true, so the inflated layout is added as a child of this view.
        LayoutWelfareCalendarBinding binding = (LayoutWelfareCalendarBinding) DataBindingUtil.inflate(
           LayoutInflater.from(context), R.layout.layout_welfare_calendar, view, true);
        return binding;
    }

    public WelfareCalendarView(@NotNull Context context) {
        this(context, null);
    }

    public WelfareCalendarView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelfareCalendarView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after the super call so the lambda can capture this; LazyKt.lazy without a mode
        // is synchronized, so inflation runs only once.
        bindingLazy = LazyKt.lazy(() -> inflateBinding(context, this));
    }
}
