/*
 * Analytics hooks for one activity page: a page-view event and a navigation-tab click event, each
 * tagged with the page name, page id and the member id read from AccountPrefs at call time.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

public final class SpotActivityStats {
    public static final void trackPageView() {
        AnalyticsTracker2.trackView("spot_activitypage_view", "亮点活动页_访问", MapsKt.mapOf(TuplesKt.to("page_name", "亮点活动页"), TuplesKt.to("page_id", "spot_activitypage"), TuplesKt.to("user_id", AccountPrefs.getMemberId())));
    }

    public static final void trackNavigationTab() {
        AnalyticsTracker2.trackClick("spot_activitypage_navigation_tab", "亮点活动页_导航tab", MapsKt.mapOf(TuplesKt.to("page_name", "亮点活动页"), TuplesKt.to("page_id", "spot_activitypage"), TuplesKt.to("user_id", AccountPrefs.getMemberId())));
    }
}
