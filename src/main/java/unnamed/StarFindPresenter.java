/*
 * Builds the feed of a discovery screen and forwards user actions on its cards to the server.
 * refreshAll resets the list and the page, fetches the firm-offer block and adds three header
 * items, then calls loadSquareTrends("refresh"). That call appends one item per trend record,
 * hands the list to the view, and then calls loadRecommendColumns to place the column item. Later
 * pages come from loadSquareTrends with another flag and go straight to the view. The items list,
 * pageNo and columnIndex are shared with the callback classes, which reach them through the static
 * access methods.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemStarFindViewpageItemBinding;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.star.model.find.ContentExtEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.PerformanceEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindListMultiItemEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindTitleEntity;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class StarFindPresenter extends BaseRequester {
    @NotNull
    public final Context mContext;

    @NotNull
    public final StarFindView view;

    /**
     * The next page to request. refreshAll resets it to 1, and it rises by one only when a page
     * returns records, so an empty page is asked for again on the next load.
     */
    public int pageNo = 1;
    /**
     * Fixed page size sent with every trends request.
     */
    public int pageSize = 5;
    /**
     * Position of the recommended-column item in the feed, or -1 while none has been placed.
     * RecommendColumnsCallback reads it for updates and sets it on adds.
     */
    public int columnIndex = -1;

    @NotNull
    public ArrayList<StarFindListMultiItemEntity> items = new ArrayList();

    @NotNull
    public DecimalFormat numberFormat;

    public StarFindPresenter(@NotNull Context context, @NotNull StarFindView mRequestView) {
        this.mContext = context;
        this.view = mRequestView;
        // The pattern groups thousands and always shows two decimals; for example, 1234567.5
        // formats as "1,234,567.50".
        this.numberFormat = new DecimalFormat(",###.00");
    }

    /**
     * Default-argument form: when bit 0 of mask is set, flag becomes "add", which
     * RecommendColumnsCallback treats as inserting a new column.
     */
    public static void loadRecommendColumnsDefault(StarFindPresenter starFindPresenter, String flag, int mask, Object obj) {
        if ((mask & 1) != 0) {
            flag = "add";
        }
        starFindPresenter.loadRecommendColumns(flag);
    }

    /**
     * Same pattern with "loadMore" as the default, which sends later pages to the view one item at
     * a time.
     */
    public static void loadSquareTrendsDefault(StarFindPresenter starFindPresenter, String flag, int mask, Object obj) {
        if ((mask & 1) != 0) {
            flag = "loadMore";
        }
        starFindPresenter.loadSquareTrends(flag);
    }

    /**
     * Each static access method forwards to one field or method, giving the callback classes read
     * and write access to presenter state and helpers.
     */
    public static final void accessApplyDeployDate(StarFindPresenter presenter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        presenter.applyDeployDate(records);
    }

    public static final DecimalFormat accessNumberFormat(StarFindPresenter presenter) {
        return presenter.numberFormat;
    }

    public static final ArrayList<StarFindListMultiItemEntity> accessItems(StarFindPresenter presenter) {
        return presenter.items;
    }

    public static final StarFindView accessView(StarFindPresenter presenter) {
        return presenter.view;
    }

    public static final int accessPageNo(StarFindPresenter presenter) {
        return presenter.pageNo;
    }

    public static final void accessLoadFundPerformance(StarFindPresenter presenter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        presenter.loadFundPerformance(records);
    }

    public static final int accessColumnIndex(StarFindPresenter presenter) {
        return presenter.columnIndex;
    }

    public static final void accessToggleCollection(StarFindPresenter presenter, View view,
            StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        presenter.toggleCollection(view, records);
    }

    public static final void accessToggleLike(StarFindPresenter presenter, View view,
            StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        presenter.toggleLike(view, records);
    }

    public static final void accessApplyKeywords(StarFindPresenter presenter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        presenter.applyKeywords(records);
    }

    public static final void accessSetPageNo(StarFindPresenter presenter, int pageNo) {
        presenter.pageNo = pageNo;
    }

    public static final void accessSetColumnIndex(StarFindPresenter presenter, int columnIndex) {
        presenter.columnIndex = columnIndex;
    }

    /**
     * Dates in the current year are shown as month, day, time and weekday; older ones as the full date.
     */
    public final void applyDeployDate(StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        // A zero or negative deploy time leaves deployDate as it was.
        if (records.getDeployTime() > 0L) {
            long deployTime = records.getDeployTime();
            // Calendar and SimpleDateFormat both use the device's default time zone, so the year
            // test and the printed date agree. Locale.CHINA affects only the formatting symbols.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(deployTime);
            String weekdaySuffix;
            String pattern;
            // In the current year the result is "MM.dd HH:mm", then a space and the weekday name.
            // In any other year it is "yyyy.MM.dd" with no weekday.
            if (isThisYear(calendar)) {
                weekdaySuffix = " " + formatWeekday(calendar.get(Calendar.DAY_OF_WEEK));
                pattern = "MM.dd HH:mm";
            } else {
                pattern = "yyyy.MM.dd";
                weekdaySuffix = "";
            }
            records.setDeployDate(new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(deployTime)) + weekdaySuffix);
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values 1 to 7 to a weekday character placed after a fixed prefix.
     * Any other value yields the prefix alone.
     */
    public final String formatWeekday(int weekDay) {
        String valueOf;
        switch (weekDay) {
            case Calendar.SUNDAY /* 1 */:
                valueOf = "日";
                break;
            case Calendar.MONDAY /* 2 */:
                valueOf = "一";
                break;
            case Calendar.TUESDAY /* 3 */:
                valueOf = "二";
                break;
            case Calendar.WEDNESDAY /* 4 */:
                valueOf = "三";
                break;
            case Calendar.THURSDAY /* 5 */:
                valueOf = "四";
                break;
            case Calendar.FRIDAY /* 6 */:
                valueOf = "五";
                break;
            case Calendar.SATURDAY /* 7 */:
                valueOf = "六";
                break;
            default:
                valueOf = "";
                break;
        }
        return "星期" + valueOf;
    }

    public final void loadFundPerformance(final StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        // A record with an empty fund code sends no request. The content-ext entity and the fund
        // detail must already be non-null for these getters.
        if (records.getContentExtEntity().getFundDetail().getCode().length() == 0) {
            return;
        }
        // The server takes a list of codes, so the single code is wrapped in one.
        // FundPerformanceCallback writes the result back into this record.
        Map<String, List<String>> params = MapsKt.mapOf(TuplesKt.to("fundCodes", CollectionsKt.listOf(records.getContentExtEntity().getFundDetail().getCode())));
        RequestHandler<PerformanceEntity> requestHandler = new RequestHandler<>();
        requestHandler.request(ApiService2.create(ApiClient.getServerUrl()).fundPerformance(RequestParamsSource.encode(params)), new FundPerformanceCallback(records, this, this.mContext));
    }

    public final void toggleCollection(View view, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        if (view instanceof TextView) {
            // Only 0 maps to 1; any other value, including 1, becomes 0. The record changes only
            // when the view is a TextView.
            records.setIfCollection(records.getIfCollection() == 0 ? 1 : 0);
            // The collection icon sits in the top drawable slot.
            int iconRes = R.mipmap.ic_bottom_uncollect;
            if (records.getIfCollection() == 1) {
                iconRes = R.mipmap.ic_bottom_collect;
            }
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        }
    }

    public final void toggleLike(View view, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        if (view instanceof TextView) {
            // Flips the like flag and moves the count one step the same way: with 10 likes, liking
            // gives 11 and unliking gives 9. A view that is not a TextView leaves the record
            // unchanged.
            records.setLike(!records.getLike());
            int likeCount = records.getLikeCount();
            int parseColor = Color.parseColor("#475468");
            int iconRes = R.mipmap.ic_star_find_not_liked;
            if (records.getLike()) {
                iconRes = R.mipmap.ic_star_find_like;
                parseColor = Color.parseColor("#ED4E39");
                likeCount++;
                records.setLikeCount(likeCount);
            } else {
                likeCount--;
                records.setLikeCount(likeCount);
            }
            TextView textView = (TextView) view;
            // The icon goes in the left slot, and the text colour and count follow the new state.
            textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            textView.setTextColor(parseColor);
            textView.setText(String.valueOf(likeCount));
        }
    }

    /**
     * Shows only the first comma-separated keyword, prefixed with "#".
     */
    public final void applyKeywords(StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records) {
        CharSequence keywords = records.getKeywords();
        // Empty keywords stay empty, with no "#" added.
        if (keywords.length() == 0) {
            return;
        }
        if (StringsKt.contains(keywords, ",", false)) {
            // For example, "a,b" becomes "#a" and the rest is dropped. Calling this a second time
            // is not harmless: "#a" would become "##a".
            List parts = StringsKt.split(keywords, new String[]{","}, false, 0);
            if (parts.size() > 1) {
                records.setKeywords("#" + parts.get(0));
            }
            return;
        }
        records.setKeywords("#" + records.getKeywords());
    }

    public static final void onResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * The collection flag flips only after the server returns a body, so a failed request leaves
     * the icon as it was.
     */
    public final void collectArticle(@NotNull final View view, @NotNull final StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records record) {
        Map<String, String> params = MapsKt.mapOf(TuplesKt.to("sourceId", record.getId()));
        RequestHandler<BaseApiModel> requestHandler = new RequestHandler<>();
        requestHandler.request(ApiService2.create(ApiClient.getServerUrl()).collectArticle(RequestParamsSource.encode(params)), new SHNCFResponse<BaseApiModel>(this.mContext) {
            @Override
            public void onSuccessData(BaseApiModel baseApiModel) {
                if (baseApiModel != null) {
                    StarFindPresenter.this.toggleCollection(view, record);
                }
            }
        });
    }

    public final void followCounselor(@NotNull final ItemStarFindViewpageItemBinding binding, @NotNull StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity itemEntity) {
        // Without a session no request is sent, and the login flow starts instead.
        if (AccountPrefs.hasSession()) {
            // Sends the counselor number with follow on and subscribe off. FollowCallback restyles
            // the card's button on success.
            Map params = MapsKt.mapOf(TuplesKt.to("counselorId", itemEntity.getCounselorNo()), TuplesKt.to("isRegard", Boolean.TRUE), TuplesKt.to("isSubscribe", Boolean.FALSE));
            final RequestHandler<BaseApiModel> requestHandler = new RequestHandler<>();
            requestHandler.request(ApiService2.create(ApiClient.getServerUrl()).regardCounselor(RequestParamsSource.encode(params)), new FollowCallback(itemEntity, binding, this.mContext));
        } else {
            showLoginDialog();
        }
    }

    public final void likeArticle(@NotNull final View view, @NotNull final StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records record) {
        // Same session gate as following. The like is sent with source type ARTICLE and toggled
        // locally only on a non-null response.
        if (AccountPrefs.hasSession()) {
            Map<String, String> params = MapsKt.mapOf(TuplesKt.to("sourceId", record.getId()), TuplesKt.to("sourceType", "ARTICLE"));
            RequestHandler<BaseApiModel> requestHandler = new RequestHandler<>();
            requestHandler.request(ApiService2.create(ApiClient.getServerUrl()).likeArticle(RequestParamsSource.encode(params)), new SHNCFResponse<BaseApiModel>(this.mContext) {
                @Override
                public void onSuccessData(BaseApiModel baseApiModel) {
                    if (baseApiModel != null) {
                        StarFindPresenter.this.toggleLike(view, record);
                    }
                }
            });
            return;
        }
        showLoginDialog();
    }

    public final void loadRecommendColumns(@NotNull final String flag) {
        RequestHandler<RecommendColumnsEntity> requestHandler = new RequestHandler<>();
        // The flag travels in the callback and decides whether the response replaces the column
        // item or inserts a new one.
        requestHandler.request(ApiService2.create(ApiClient.getServerUrl()).recommendColumns(), new RecommendColumnsCallback(flag, this, this.mContext));
    }

    public final void loadSquareTrends(@NotNull final String flag) {
        // Uses the current pageNo, which onSuccessData advances only when records come back.
        Map<String, Integer> params = MapsKt.mapOf(TuplesKt.to("pageNo", Integer.valueOf(this.pageNo)), TuplesKt.to("pageSize", Integer.valueOf(this.pageSize)));
        RequestHandler<StarFindSquareTrendsListEntity> requestHandler = new RequestHandler<>();
        requestHandler.request(ApiService2.create(ApiClient.getServerUrl()).squareTrends(RequestParamsSource.encode(params)), new SHNCFResponse<StarFindSquareTrendsListEntity>(this.mContext) {
            @Override
            public void showResultMessage(StarFindSquareTrendsListEntity entity) {
                super.showResultMessage(entity);
                if (Intrinsics.areEqual("refresh", flag)) {
                    StarFindPresenter.this.view.showSquareTrends(entity, "STAR_FIND_REFRESH_COMPLETED");
                } else {
                    StarFindPresenter.this.view.showSquareTrends(entity, "STAR_FIND_LOAD_MORE_COMPLETED");
                }
            }

            @Override
            public void onSuccessData(StarFindSquareTrendsListEntity entity) {
                if (entity != null) {
                    StarFindPresenter starFindPresenter = StarFindPresenter.this;
                    String currentFlag = flag;
                    List<StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records> records = entity.getApiResult().getRecords();
                    // An empty page neither advances pageNo nor adds items, but the follow-up
                    // steps below still run.
                    if (!records.isEmpty()) {
                        starFindPresenter.pageNo = starFindPresenter.pageNo + 1;
                        for (StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records record : records) {
                            // Type code 3 marks a trend item.
                            StarFindListMultiItemEntity starFindListMultiItemEntity = new StarFindListMultiItemEntity(3);
                            starFindPresenter.applyDeployDate(record);
                            starFindPresenter.applyKeywords(record);
                            // A record with a content-ext JSON string has it parsed into
                            // ContentExtEntity first. The asset formatting and the fund
                            // performance request both read that parsed object.
                            if (record.getContentExt().length() > 0) {
                                record.setContentExtEntity(new Gson().fromJson(record.getContentExt(), ContentExtEntity.class));
                                // The asset amount is formatted only when the real-show id is
                                // non-empty.
                                if (record.getContentExtEntity().getRealShow().getId().length() > 0) {
                                    record.getContentExtEntity().getRealShow().setAssertFormat(starFindPresenter.numberFormat.format(record.getContentExtEntity().getRealShow().getAssert()));
                                }
                                starFindPresenter.loadFundPerformance(record);
                            }
                            starFindListMultiItemEntity.setSquareTrendsEntity(record);
                            // On refresh, items collect in the list after the header items and are
                            // pushed once through refreshItems. Other flags add each item straight
                            // to the view.
                            if (Intrinsics.areEqual("refresh", currentFlag)) {
                                starFindPresenter.items.add(starFindListMultiItemEntity);
                            } else {
                                starFindPresenter.view.addItem(starFindListMultiItemEntity);
                            }
                        }
                        if (Intrinsics.areEqual("refresh", currentFlag)) {
                            starFindPresenter.view.refreshItems(starFindPresenter.items);
                        }
                    }
                    // After a refresh the column request runs with the default "add" flag, even
                    // when the page was empty, and its callback then reports refresh completion.
                    // Load-more reports completion here, and any other flag reports nothing.
                    if (Intrinsics.areEqual("refresh", currentFlag)) {
                        StarFindPresenter.loadRecommendColumnsDefault(starFindPresenter, null, 1, null);
                        return;
                    }
                    if (Intrinsics.areEqual("loadMore", currentFlag)) {
                        starFindPresenter.view.onLoadComplete("STAR_FIND_LOAD_MORE_COMPLETED");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // An error reports the completion tag that follows the flag.
                if (Intrinsics.areEqual("refresh", flag)) {
                    StarFindPresenter.this.view.showSquareTrends(null, "STAR_FIND_REFRESH_COMPLETED");
                } else {
                    StarFindPresenter.this.view.showSquareTrends(null, "STAR_FIND_LOAD_MORE_COMPLETED");
                }
            }
        });
    }

    public final void refreshAll() {
        // A fresh list and page 1 start the rebuild. loadSquareTrends runs only after the
        // firm-offer response arrives, so trend items always come after the header items.
        this.items = new ArrayList();
        this.pageNo = 1;
        RequestHandler<StarFindFirmOfferListEntity> requestHandler = new RequestHandler<>();
        // The firm-offer request sends an empty JSON object as its body.
        requestHandler.request(ApiService2.create(ApiClient.getServerUrl()).firmOfferList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}")), new SHNCFResponse<StarFindFirmOfferListEntity>(this.mContext) {
            @Override
            public void onSuccessData(StarFindFirmOfferListEntity entity) {
                if (entity != null) {
                    ArrayList<StarFindListMultiItemEntity> items = StarFindPresenter.this.items;
                    // Three header items are added in order: a title (type 1), the firm-offer
                    // block (type 2), and a second title for the trends.
                    StarFindListMultiItemEntity titleItem = new StarFindListMultiItemEntity(1);
                    titleItem.setTitleEntity(new StarFindTitleEntity("实盘秀", "看牛人账户 聪明抄作业", "查看全部"));
                    items.add(titleItem);
                    StarFindListMultiItemEntity firmOfferItem = new StarFindListMultiItemEntity(2);
                    for (StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity starFindFirmOfferItemEntity : entity.getApiResult().getShipanShowFundPoolList()) {
                        // A zero amount gets no formatted value, because this test is false for
                        // both 0 and NaN.
                        if (starFindFirmOfferItemEntity.getTotalHoldAmt() > 0.0 || starFindFirmOfferItemEntity.getTotalHoldAmt() < 0.0) {
                            starFindFirmOfferItemEntity.setTotalHoldAmtFormat(StarFindPresenter.this.numberFormat.format(starFindFirmOfferItemEntity.getTotalHoldAmt()));
                        }
                        if (starFindFirmOfferItemEntity.getTotalIncome() > 0.0 || starFindFirmOfferItemEntity.getTotalIncome() < 0.0) {
                            String format = StarFindPresenter.this.numberFormat.format(starFindFirmOfferItemEntity.getTotalIncome());
                            // Positive income gets a "+", so 1500.5 becomes "+1,500.50", while -20
                            // stays "-20.00" with the formatter's own sign.
                            if (starFindFirmOfferItemEntity.getTotalIncome() > 0.0) {
                                format = "+" + format;
                            }
                            starFindFirmOfferItemEntity.setTotalIncomeFormat(format);
                        }
                    }
                    firmOfferItem.setFirmOffer(entity);
                    items.add(firmOfferItem);
                    StarFindListMultiItemEntity plazaTitleItem = new StarFindListMultiItemEntity(1);
                    plazaTitleItem.setTitleEntity(new StarFindTitleEntity("广场动态", "", ""));
                    items.add(plazaTitleItem);
                    // The chain continues only on success. An error stops it and reports refresh
                    // completion with no data.
                    StarFindPresenter.this.loadSquareTrends("refresh");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                StarFindPresenter.this.view.showSquareTrends(null, "STAR_FIND_REFRESH_COMPLETED");
            }
        });
    }

    public final void showLoginDialog() {
        // The login flow's result is routed to onResult, and 1108 is passed through as given.
        UserActionManager.getInstance().start(this.mContext, 1108, 0, (requestCode, resultCode, data) -> onResult(requestCode, resultCode, data));
    }

    public final boolean isThisYear(Calendar calendar) {
        // Compares the year of now with the year of the given calendar, both in the default time
        // zone.
        return Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }
}
