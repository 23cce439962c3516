/*
 * Shows a coupon tip panel with an arrow above the bottom tabs. startRequest, used by showAt,
 * queries the notice. A successful reply with data is stored in the static couponNotice, and this
 * Runnable is posted after 200 ms. run binds the HTML title, makes the panel visible and, after
 * the next global layout, positions the arrow and subscribes to taps. A tap opens the notice URL,
 * then show(act, true) creates a new manager whose prepare sends the type_token back and hides the
 * panel; that acknowledgement's success clears couponNotice. Because couponNotice is static, one
 * instance's request decides what another instance shows or acknowledges.
 */
package com.pelnotor.nicaifu.ui.base.bottomtab;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.NCFResponse;

import unnamed.ApiService2;
import unnamed.AppLinkRouter;
import unnamed.ViewClicks;
import unnamed.CommonRequestParams;
import unnamed.ThreadUtil;
import unnamed.AppLogger;
import unnamed.RequestHandler;
import unnamed.HtmlTextHelper;
import unnamed.UiUtils;

public class CouponTipManager implements Runnable {
    /**
     * Views looked up once from the activity. If the layout lacks coupon_tip_panel, the panel is
     * null and isUnavailable turns every request and run call into a no-op.
     */
    public CouponTipManager.TipViews tipViews;
    /**
     * Shared by all instances. volatile makes a write on one thread visible to reads on another.
     */
    public static volatile CouponNoticeModel couponNotice;
    /**
     * Count of main tabs. positionTip divides the screen width by it. show passes -1, but that
     * path never posts run, so positionTip is not reached from it.
     */
    public int tabCount = -1;

    public static void setCouponNotice(CouponNoticeModel cnm) {
        couponNotice = cnm;
    }

    public CouponTipManager(Activity activity, int mainTabCountNum) {
        this.tipViews = TipViews.create(activity);
        this.tabCount = mainTabCountNum;
    }

    /**
     * Returns null when the panel is missing or no notice is pending; otherwise it acknowledges
     * the pending notice and hides the panel.
     */
    public static CouponTipManager show(Activity activity, boolean isQueryCouponState) {
        return (new CouponTipManager(activity, -1)).prepare(isQueryCouponState);
    }

    /**
     * Only issues the lookup request. Display happens later in run, if the reply carries data.
     */
    public static CouponTipManager showAt(Activity activity, int mainTabCountNum) {
        return (new CouponTipManager(activity, mainTabCountNum)).startRequest();
    }

    public CouponTipManager prepare(boolean isQueryCouponState) {
        if (!this.isUnavailable() && null != couponNotice) {
            // Copying the volatile field into a local makes the null checks and the token read see
            // the same object.
            CouponNoticeModel cnm = couponNotice;
            CouponNoticeModel.DataEntity ds;
            if (null != cnm && cnm.getData() != null && (ds = cnm.getData()) != null && isQueryCouponState) {
                // Sent only when isQueryCouponState is true; the panel is hidden either way.
                this.requestCouponNotice(true, ds.getType_token());
            }

            // INVISIBLE, not GONE, so the panel keeps its layout space.
            this.setPanelVisibility(View.INVISIBLE);
            return this;
        } else {
            return null;
        }
    }

    public final boolean isUnavailable() {
        return this.tipViews == null || TipViews.getPanel(this.tipViews) == null;
    }



    /**
     * Finds the activity from the tip text view and does nothing if there is none. With notice
     * data, it opens the URL and starts the acknowledgement through show. Without a notice or its
     * data, it just clears couponNotice.
     */
    public final void onTipClicked(Object o) {
        Activity act = UiUtils.getActivityFromView(TipViews.getText(this.tipViews));
        if (act != null) {
            CouponNoticeModel cnm = couponNotice;
            if (cnm != null) {
                CouponNoticeModel.DataEntity ds = cnm.getData();
                if (ds != null) {
                    String url = ds.getUrl();
                    AppLogger.error("CouponTipManager_handleData", "url = " + url);
                    AppLinkRouter.openLink(act, url);
                    show(act, true);
                    return;
                }
            }

            couponNotice = null;
        }
    }

    public final void requestCoupon() {
        this.requestCouponNotice(false, null);
    }

    /**
     * With isQueryCouponState, the request carries type_token and acts as an acknowledgement, and
     * its success clears couponNotice. Without it, the request is a lookup. A lookup reply with
     * null data leaves the current notice and the panel as they are.
     */
    public final void requestCouponNotice(final boolean isQueryCouponState, String couponTokenStr) {
        if (!this.isUnavailable()) {
            final Activity activity = UiUtils.getActivityFromView(TipViews.getPanel(this.tipViews));
            CommonRequestParams params = new CommonRequestParams();
            if (isQueryCouponState) {
                params.put("type_token", couponTokenStr);
            }

            (new RequestHandler<>()).execute(ApiService2.getApi().queryCouponNotice(params.build()), new NCFResponse<CouponNoticeModel>(activity) {
                @Override
                public void handleSuccess(CouponNoticeModel couponNoticeEntity) {
                    if (isQueryCouponState) {
                        setCouponNotice((CouponNoticeModel)null);
                        AppLogger.info("requestCouponNotice", "卡券提示回执发送成功！");
                    } else {
                        if (couponNoticeEntity.getData() == null)
                            return;
                        AppLogger.info("requestCouponNotice", "查询到卡券，即将显示！");
                        setCouponNotice(couponNoticeEntity);
                        // run checks availability and couponNotice again. A notice cleared during
                        // the 200 ms delay is therefore not shown.
                        ThreadUtil.postDelayed(CouponTipManager.this, 200L);
                    }

                }
            });
        }
    }

    public void subscribeClicks() {
        ViewClicks.clicks(TipViews.getText(this.tipViews)).subscribe(o -> this.onTipClicked(o));
    }

    /**
     * The text is cleared first, so a notice without data shows empty text instead of an earlier
     * title.
     */
    public final void bindText() {
        CouponNoticeModel cnm = couponNotice;
        TipViews.getText(this.tipViews).setText("");
        if (null != cnm && cnm.getData() != null) {
            String content = cnm.getData().getTitle();
            TipViews.getText(this.tipViews).setText(HtmlTextHelper.fromHtml(content));
        }

    }

    public final void setPanelVisibility(int visibility) {
        TipViews.getPanel(this.tipViews).setVisibility(visibility);
    }

    public final CouponTipManager startRequest() {
        this.requestCoupon();
        return this;
    }

    public final void positionTip() {
        // Relies on measured widths, so run calls it from a global-layout listener after the panel
        // becomes visible.
        Context context = UiUtils.getActivityFromView(TipViews.getPanel(this.tipViews));
        if (context != null) {
            CouponTipManager.TipViews views = this.tipViews;
            int w = context.getResources().getDisplayMetrics().widthPixels;
            // Example: screen width 1080 and tabCount 4 give tabWidth 270. With a panel 1080 wide
            // and an arrow 30 wide, cX = 1080 − 135 − 15 = 930, so the arrow's center sits at 945,
            // the middle of the last tab.
            float tabWidth = 1.0F * (float)w / (float)this.tabCount;

            // Center the arrow under the last tab
            float cX =(float) TipViews.getPanel(this.tipViews).getMeasuredWidth() - (float)(tabWidth / 2.0F)
                    - (float) (TipViews.getArrow(views).getMeasuredWidth() / 2);
            TipViews.getArrow(views).setX((int)cX);
            this.subscribeClicks();
        }
    }

    @Override
    public void run() {
        if (!this.isUnavailable() && null != couponNotice) {
            this.bindText();
            this.setPanelVisibility(View.VISIBLE);
            ViewTreeObserver observer = TipViews.getPanel(this.tipViews).getViewTreeObserver();
            if (observer != null) {
                ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removes itself before acting, so each run call positions the arrow and
                        // subscribes to clicks once.
                        observer.removeOnGlobalLayoutListener(this);
                        CouponTipManager.reposition(CouponTipManager.this);
                    }
                };
                observer.addOnGlobalLayoutListener(listener);
            }

        }
    }

    public static void reposition(CouponTipManager manager) {
        manager.positionTip();
    }

    /**
     * Holds the panel, tip text and arrow that the activity's layout resolves by id. Any of them
     * is null if the layout lacks that id.
     */
    public static class TipViews {
        public ViewGroup panel;
        public TextView tipText;
        public ImageView arrow;
        public SparseArray<View> viewCache;

        public TipViews(Activity activity) {
            this.panel = (ViewGroup)this.findCachedView(activity, R.id.coupon_tip_panel);
            this.tipText = (TextView)this.findCachedView(activity, R.id.card_tip);
            this.arrow = (ImageView)this.findCachedView(activity, R.id.card_tip_arrow);
        }

        public static TextView getText(CouponTipManager.TipViews v) {
            return v.tipText;
        }

        public static ImageView getArrow(CouponTipManager.TipViews v) {
            return v.arrow;
        }

        public static ViewGroup getPanel(CouponTipManager.TipViews v) {
            return v.panel;
        }

        public static TipViews create(Activity activity) {
            return new TipViews(activity);
        }


        /**
         * Creates the cache on first use. Null lookups are not cached, so a missing id is searched
         * again on every call. The unchecked cast means a view of the wrong class fails with
         * ClassCastException at the caller's assignment.
         */
        public final <T extends View> T findCachedView(Activity activity, int id) {
            if (this.viewCache == null) {
                this.viewCache = new SparseArray<>();
            }

            View v = this.viewCache.get(id);
            if (v != null) {
                return (T) v;
            } else {
                v = activity.findViewById(id) ;
                if (v != null) {
                    this.viewCache.put(id, v);
                }

                return (T) v;
            }
        }
    }
}
