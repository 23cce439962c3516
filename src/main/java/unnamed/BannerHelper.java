/*
 * Binds a list of banner items to a CustomerBanner through an anonymous BannerAdapter that draws
 * each page as an ImageView loaded by Glide. setup is the single path: start, setupBanner and bind
 * all call it, and bind does so with fixed defaults. The banner most recently set up is kept so
 * that stop can pause its auto-play later. A tap goes to the caller's listener when one is given,
 * and otherwise opens the item's link through AppLinkRouter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.pelnotor.nicaifu.ui.view.banner.BannerAdapter;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a CustomerBanner with one picture per banner item and reports page changes and taps.
 * The source number tells which page's banner this is.
 */
public class BannerHelper {
    public final int source;
    /**
     * This is null until setup runs, and stop checks for that.
     */
    private CustomerBanner banner;

    public BannerHelper(int source) {
        this.source = source;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Shows the items with the given corner radius (dp); the indicator is hidden when asked, the
     * pages turn by themselves when autoPlay is set and there is more than one.
     */
    public void setup(CustomerBanner banner, final List<BannerItem> items, boolean hideIndicator, boolean autoPlay,
                      final int cornerDp, CustomerBanner.OnBannerSelectedListener onSelected, final OnItemClickListener onClick) {
        // A null list becomes an empty one, so the banner gets no pages rather than failing.
        // Otherwise the adapter reads the caller's own list, not a copy.
        final List<BannerItem> pages = items == null ? new ArrayList<>() : items;
        this.banner = banner;
        banner.setAdapter(new BannerAdapter() {
            @Override
            public int getRealCount() {
                return pages.size();
            }

            @Override
            public View createView(LayoutInflater inflater, int position) {
                // The adapter position is mapped through getRealPosition before it indexes pages,
                // and that item index, not the adapter position, is what a tap reports.
                final int index = getRealPosition(position);
                Context context = inflater.getContext();
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RequestBuilder<?> request = Glide.with(context).load(pages.get(index).getImgUrl());
                if (cornerDp > 0) {
                    // The radius is converted from dp to pixels, so 8 dp on a 3x screen is 24 px.
                    // A radius of zero or less leaves square corners.
                    request = request.transform(new RoundedCorners(SizeUtils.dp2px(cornerDp)));
                }
                request.into(image);
                image.setOnClickListener(v -> {
                    // A given listener takes the tap instead of the link, so the caller decides
                    // whether the item's URL opens.
                    if (onClick != null) {
                        onClick.onItemClick(v, index);
                    } else {
                        AppLinkRouter.openLink(v.getContext(), pages.get(index).getUrl());
                    }
                });
                return image;
            }
        }, hideIndicator, autoPlay, onSelected);
    }

    public void start(CustomerBanner banner, List<BannerItem> items, boolean hideIndicator, boolean autoPlay,
                      int cornerDp, CustomerBanner.OnBannerSelectedListener onSelected, OnItemClickListener onClick) {
        setup(banner, items, hideIndicator, autoPlay, cornerDp, onSelected, onClick);
    }

    public void setupBanner(CustomerBanner banner, List<BannerItem> items, boolean hideIndicator, boolean autoPlay,
                            int cornerDp, CustomerBanner.OnBannerSelectedListener onSelected, OnItemClickListener onClick) {
        setup(banner, items, hideIndicator, autoPlay, cornerDp, onSelected, onClick);
    }

    /** Stops the pages turning. */
    public void stop() {
        if (banner != null) {
            // This pauses only the banner from the latest setup; banners set up earlier are not
            // tracked.
            banner.pauseAutoPlay();
        }
    }

    /** Auto-playing with its indicator; a null listener opens the tapped banner's link. */
    public void bind(CustomerBanner banner, List<BannerItem> items, OnItemClickListener onClick) {
        // The same as setup with the indicator shown, auto-play on, square corners and no
        // page-change listener.
        setup(banner, items, false, true, 0, null, onClick);
    }

    /** One banner: its picture, link, title and where it sits in the page. */
    public static class BannerItem {
        private String id;
        private String moduleId;
        private String parentId;
        private String type;
        private String order;
        private String imgUrl;
        private String url;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * setImgSrc and setImgUrl write the same field, as do setClickTo and setUrl, so whichever
         * is called last wins. getLinkUrl reads the same url as getUrl.
         */
        public void setImgSrc(String imgSrc) {
            this.imgUrl = imgSrc;
        }

        public String getUrl() {
            return url;
        }

        public String getLinkUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setClickTo(String clickTo) {
            this.url = clickTo;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The title is filled only through setContentName; there is no setTitle.
         */
        public void setContentName(String contentName) {
            this.title = contentName;
        }
    }
}
