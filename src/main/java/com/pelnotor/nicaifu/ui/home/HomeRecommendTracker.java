/*
 * Keeps a process-wide selected index and sends analytics events for clicks on the main
 * recommended product. reportCardClick and reportProductClick both delegate to reportEvent,
 * differing only in the event id. selectedIndex is plain static state that every caller shares,
 * with no synchronization.
 */
package com.pelnotor.nicaifu.ui.home;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsTracker2;

/**
 * Home recommend tracker.
 *
 */
public class HomeRecommendTracker {

    public static final int DEFAULT_INDEX = 0;
    public static int selectedIndex = 0;

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static void setSelectedIndex(int selectedIndex) {
        HomeRecommendTracker.selectedIndex = selectedIndex;
    }

    /**
     * Reports a card click with the fixed label used for this module.
     */
    public static void reportCardClick(@NotNull String nOrder, @NotNull HomeModel.DataBaseEntity entity) {
        reportEvent("card", "主推荐产品", nOrder, entity);
    }

    public static void reportProductClick(@NotNull String nOrder, @NotNull HomeModel.DataBaseEntity entity) {
        reportEvent("product", "主推荐产品", nOrder, entity);
    }

    /**
     * The event id has no separator between "homepage_main" and eventId: eventId "card" with
     * product code "A1" gives "homepage_maincard_A1".
     */
    public static void reportEvent(@NotNull String eventId, @NotNull String eventName, @NotNull String nOrder, @NotNull HomeModel.DataBaseEntity entity) {
        AnalyticsTracker2.track("homepage_main" + eventId + "_" + entity.getProductCode(),
                "首页_" + eventName + "_" + entity.getProductName(), null, entity, "主推荐产品", nOrder);
    }
}
