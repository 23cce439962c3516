/*
 * Turns a server-supplied list of page templates into a flat list of FeedItem rows, and the item
 * type stored on each row selects its layout. buildTemplateItems walks the templates in order and
 * dispatches first on module type, then on module style and on the tab name passed as type. Many
 * modules add an optional TYPE_HEADER row ahead of their content row when showName is "1" and
 * sub-items exist. Column-group layouts are expanded through buildEntityItems, and the activity
 * grid is built through buildSimpleItem. Apart from the returned list, the only side effect is a
 * PreferenceStore write made for each video row.
 */
package unnamed;

import android.text.TextUtils;

import com.pelnotor.nicaifu.ui.home.HomeMessageBoxListBean;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class HomeItemFactory {

    /**
     * Row type codes stored on a FeedItem through setItemType. Within this class they are chosen
     * by module type, module style, tab name and sometimes template position, so the value of a
     * code matters to whatever later reads getItemType back.
     */
    public static final  int TYPE_HEADER = 0;
    public static final  int TYPE_SPACER = 1;
    public static final int TYPE_LOOP_BANNER = 2;
    public static final int TYPE_FIXED_BANNER = 3;
    public static final int TYPE_ICON_GRID = 4;
    public static final int TYPE_NEWS = 5;
    public static final int TYPE_PRODUCT = 6;
    public static final int TYPE_GROUP = 7;
    public static final int TYPE_MAIN_SUGGEST = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_FUNCTION = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_OVERLAP = 13;
    public static final int TYPE_VERTICAL_LIST = 14;

    public static final int TYPE_15 = 15;
    public static final int TYPE_FINANCIAL_GROUP = 16;
    public static final int TYPE_VIDEO = 17;
    public static final int TYPE_LOOP_MAIN = 18;
    public static final int TYPE_FIXED_BANNER_HOME = 19;
    public static final int TYPE_THREE_COLUMN = 20;
    public static final int TYPE_MODULE_TWO = 21;
    public static final int TYPE_FIXED_BANNER_STAR = 19;
    public static final int TYPE_FIVE_COLUMN = 23;
    public static final int TYPE_MISSION = 24;
    public static final int TYPE_MODULE_ONE = 25;
    public static final int TYPE_STAR_BIG = 26;
    public static final int TYPE_STAR_NEWS = 27;
    public static final int TYPE_SINGLE_COLUMN = 28;
    public static final int TYPE_MESSAGE_BOX = 29;
    public static final int TYPE_ACTIVITY_GRID = 33;

    public static final int TYPE_FIXED_PRODUCT = 30;
    public static final int TYPE_SLIDE_SUGGEST = 31;

    /**
     * Tab names compared against the type argument of buildTemplateItems. The banner branch
     * switches on the literal strings "home", "star" and "mine" rather than on these constants, so
     * a changed value here must also be changed in those case labels.
     */
    public static final String TAB_HOME = "home";
    public static final String TAB_MINE = "mine";
    public static final String TAB_FINANCIAL = "financial";
    public static final String TAB_STAR = "star";

    /**
     * Module type values matched against TemplateEntity.getModuleType(). They serve as
     * string-switch case labels and so must stay compile-time constants. A template whose module
     * type matches none of them passes through the switch without adding anything.
     */
    public static final String MODULE_TYPE_BANNER = "BANNER";
    public static final String MODULE_TYPE_ICON = "ICON";
    public static final String MODULE_TYPE_NEWS = "NEWS";
    public static final String MODULE_TYPE_MAIN_SUGGEST_PRODUCT = "MAIN_SUGGEST_PRODUCT";
    public static final String MODULE_TYPE_GROUP_SUGGEST = "GROUP_SUGGEST";

    public static final String MODULE_TYPE_MAIN_SUGGEST = "MAIN_SUGGEST";
    public static final String MODULE_TYPE_MISSION = "MISSION";
    public static final String MODULE_TYPE_FUNCTION_SUGGEST = "FUNCTION_SUGGEST";

    public static final String MODULE_TYPE_VIDEO = "VIDEO";
    public static final String MODULE_TYPE_CONTENT = "CONTENT";
    public static final String MODULE_TYPE_MESSAGE_BOX = "MESSAGE_BOX";
    public static final String MODULE_TYPE_ACTIVITY_PALACE_GRID = "ACTIVITY_PALACE_GRID";

    /**
     * Returns null for a null or empty template list; otherwise returns a new list, which can be
     * empty when no template yields a row. The type argument is the tab name and changes which
     * rows and item types are produced. The loop index i also matters, because a FIXED home banner
     * at index 0 is treated differently. The index counts skipped null entries as well.
     */
    public static List<FeedItem> buildTemplateItems(List<HomeModel.TemplateEntity> templates, String type) {
        if (templates != null && !templates.isEmpty()) {

            List<FeedItem> items = new ArrayList<>();
            for (int i = 0; i < templates.size(); i++) {
                HomeModel.TemplateEntity templateEntity = templates.get(i);

                // Null templates and templates without a module type are skipped before the
                // switch, because a string switch on a null value throws NullPointerException.
                if (templateEntity == null){
                    continue;
                }
                if (TextUtils.isEmpty(templateEntity.getModuleType())) {
                    continue;
                }
                switch (templateEntity.getModuleType()) {
                    case MODULE_TYPE_MESSAGE_BOX:
                        // Only the first sub-item of a message box template is read. Because the
                        // continue sits inside a switch, it moves the enclosing for loop to the
                        // next template when that first entry is null.
                        if (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            HomeModel.DataBaseEntity entity = templateEntity.getSubItems().get(0);
                            if (entity == null) {
                                continue;
                            }
                            List<HomeMessageBoxListBean.QueryMessageCenterResponse> list = entity.getMessageCenterModelList();
                            // The box is added when there is no session, or when the message list
                            // has entries. For example, if hasSession() is true and the list is
                            // empty or null, no row is added for this template.
                            if (!AccountPrefs.hasSession() || (list != null && !list.isEmpty())) {
                                FeedItem messageBoxItem = new FeedItem();
                                messageBoxItem.setItemType(HomeItemFactory.TYPE_MESSAGE_BOX);
                                // The template's nOrder goes into remark, the entity's content
                                // into pageNum, and the unread count into count. The click target
                                // comes from ApiClient rather than from the template.
                                messageBoxItem.setRemark(templateEntity.getnOrder());
                                messageBoxItem.setPageNum(entity.getContent());
                                messageBoxItem.setClickTo(ApiClient.getMessageCenterUrl());
                                messageBoxItem.setCount(entity.getNoClickCount());
                                messageBoxItem.setMessageList(list);
                                items.add(messageBoxItem);
                            }
                        }
                        break;
                    case MODULE_TYPE_CONTENT:
                        // On any tab other than home the content row is added even without
                        // sub-items. On the home tab it needs at least one sub-item.
                        if (!TAB_HOME.equals(type) || (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty())) {
                            FeedItem feedItem = new FeedItem();
                            // Only MODULE_ONE and MODULE_TWO set a type and data. Any other style
                            // still adds the freshly created FeedItem with none of these fields
                            // set.
                            switch (templateEntity.getModuleStyle()) {
                                case "MODULE_ONE":
                                    feedItem.setItemType(HomeItemFactory.TYPE_MODULE_ONE);
                                    feedItem.setModuleName(templateEntity.getModuleName());
                                    feedItem.setTag(templateEntity.getRemark());
                                    feedItem.setSource(templateEntity.getModuleClickTo());
                                    feedItem.setDataList(templateEntity.getSubItems());
                                    break;
                                case "MODULE_TWO":
                                    feedItem.setRemark(templateEntity.getnOrder());
                                    feedItem.setItemType(HomeItemFactory.TYPE_MODULE_TWO);
                                    feedItem.setTitle(templateEntity.getModuleId());
                                    feedItem.setDataList(templateEntity.getSubItems());
                                    break;
                            }
                            items.add(feedItem);
                        }
                        break;
                    case MODULE_TYPE_VIDEO:
                        if (templateEntity.getSubItems() != null && templateEntity.getSubItems().size() > 0) {
                            // Only the first sub-item is used, and a video row is added only when
                            // that entry carries VideoInfo. The row's title is that sub-item's
                            // moduleId, not the template's.
                            HomeModel.VideoInfo videoInfo = templateEntity.getSubItems().get(0).getVideoInfo();
                            if (videoInfo != null) {
                                FeedItem item = new FeedItem();
                                item.setVideo(videoInfo);
                                item.setTitle(templateEntity.getSubItems().get(0).getModuleId());
                                item.setItemType(TYPE_VIDEO);
                                // A showName of "1" is the switch this class uses to copy the
                                // module name onto a row. Elsewhere the same value also decides
                                // whether a separate header row is added.
                                if ("1".equals(templateEntity.getShowName())) {
                                    item.setModuleName(templateEntity.getModuleName());
                                }
                                items.add(item);
                                // After the row is added, a long value of 0 is stored under
                                // "video_" plus the title. For example, a first sub-item with
                                // moduleId "42" writes key "video_42". This happens on every
                                // build.
                                PreferenceStore.putLong("video_" + item.getTitle(), 0L);
                            }
                        }
                        break;
                    case MODULE_TYPE_MAIN_SUGGEST:
                        // LOOP and SLIDE styles produce a single TYPE_SLIDE_SUGGEST row, even when
                        // sub-items are null or empty. The style string is passed along as the
                        // subtitle. The break here ends the case, so neither the header nor the
                        // steps below run for these styles.
                        if ("LOOP".equals(templateEntity.getModuleStyle()) || "SLIDE".equals(templateEntity.getModuleStyle())) {
                            FeedItem feedItem = new FeedItem();
                            feedItem.setItemType(HomeItemFactory.TYPE_SLIDE_SUGGEST);
                            feedItem.setSubtitle(templateEntity.getModuleStyle());
                            feedItem.setRemark(templateEntity.getnOrder());
                            feedItem.setDataList(templateEntity.getSubItems());
                            items.add(feedItem);
                            break;
                        }
                        // A header row precedes the suggestion row only if showName is "1",
                        // sub-items exist, the style is not OVERLAP, and the tab is not financial.
                        if ("1".equals(templateEntity.getShowName())
                                && templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            if (!"OVERLAP".equals(templateEntity.getModuleStyle())
                                    && !TAB_FINANCIAL.equals(type)
                                    && !"LOOP".equals(templateEntity.getModuleStyle())) {
                                FeedItem item = new FeedItem();
                                item.setModuleName(templateEntity.getModuleName());
                                item.setItemType(TYPE_HEADER);
                                items.add(item);
                            }
                        }

                        if (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            FeedItem item = new FeedItem();
                            // The style first picks OVERLAP, LOOP_MAIN or plain MAIN_SUGGEST, and
                            // the financial tab then forces TYPE_MAIN_SUGGEST. For example, an
                            // OVERLAP template on the financial tab ends up as TYPE_MAIN_SUGGEST
                            // with no header.
                            if ("OVERLAP".equals(templateEntity.getModuleStyle())) {
                                item.setItemType(TYPE_OVERLAP);
                            } else if ("LOOP".equals(templateEntity.getModuleStyle())){
                                item.setItemType(TYPE_LOOP_MAIN);
                            } else {
                                item.setItemType(TYPE_MAIN_SUGGEST);
                            }
                            if (TAB_FINANCIAL.equals(type)) {
                                item.setItemType(TYPE_MAIN_SUGGEST);
                            }
                            if ("1".equals(templateEntity.getShowName())) {
                                item.setModuleName(templateEntity.getModuleName());
                            }
                            // Suggestion rows carry their sub-items in recommendList, where most
                            // other rows use dataList. The view reading this row must look there.
                            item.setRecommendList(templateEntity.getSubItems());
                            item.setTitle(templateEntity.getModuleId());
                            items.add(item);

                        }
                        break;
                    case MODULE_TYPE_MISSION:
                        // A mission row needs a first sub-item with at least one mission entry.
                        // Only the first mission of the first sub-item is kept, so any further
                        // missions are not shown.
                        if (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty() && templateEntity.getSubItems().size() > 0) {
                            HomeModel.DataBaseEntity dataBaseEntity = templateEntity.getSubItems().get(0);
                            if (dataBaseEntity.getMissionInfoVos() != null && !dataBaseEntity.getMissionInfoVos().isEmpty() && dataBaseEntity.getMissionInfoVos().size() > 0) {

                                FeedItem feedItem = new FeedItem();
                                feedItem.setModuleName(templateEntity.getModuleName());
                                feedItem.setItemType(HomeItemFactory.TYPE_MISSION);
                                feedItem.setMission(dataBaseEntity.getMissionInfoVos().get(0));
                                feedItem.setTitle(templateEntity.getModuleId());


                                items.add(feedItem);
                            }
                        }
                        break;
                    case MODULE_TYPE_FUNCTION_SUGGEST:
                        // When showName is "1", the function-suggest header also carries the
                        // template remark as its tag. The function row then takes the template's
                        // module id, module name and full sub-item list.
                        if ("1".equals(templateEntity.getShowName())
                                && templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            FeedItem feedItem1 = new FeedItem();
                            feedItem1.setModuleName(templateEntity.getModuleName());
                            feedItem1.setTag(templateEntity.getRemark());
                            feedItem1.setItemType(HomeItemFactory.TYPE_HEADER);
                            items.add(feedItem1);
                        }
                        if (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            FeedItem feed = new FeedItem();
                            feed.setItemType(TYPE_FUNCTION);
                            feed.setTitle(templateEntity.getModuleId());
                            feed.setModuleName(templateEntity.getModuleName());
                            feed.setDataList(templateEntity.getSubItems());
                            items.add(feed);
                        }
                        break;
                    case MODULE_TYPE_BANNER:
                        if ("1".equals(templateEntity.getShowName())
                                && templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            FeedItem headerItem = new FeedItem();
                            headerItem.setModuleName(templateEntity.getModuleName());
                            headerItem.setItemType(HomeItemFactory.TYPE_HEADER);
                        }

                        // A banner template without sub-items is skipped, and continue moves on to
                        // the next template. After that, each non-null sub-item is copied into a
                        // BannerItem, keeping its image, click target, ids, name and order.
                        if (templateEntity.getSubItems() == null || templateEntity.getSubItems().isEmpty()) {
                            continue;
                        }
                        List<BannerHelper.BannerItem> bannerItems = new ArrayList<>();
                        for (HomeModel.DataBaseEntity bannerBean : templateEntity.getSubItems()) {
                            if (bannerBean == null) {
                                continue;
                            }
                            BannerHelper.BannerItem bannerItem = new BannerHelper.BannerItem();
                            bannerItem.setImgSrc(bannerBean.getImgSrc());
                            bannerItem.setClickTo(bannerBean.getClickTo());
                            bannerItem.setId(bannerBean.getId());
                            bannerItem.setModuleId(bannerBean.getModuleId());
                            bannerItem.setContentName(bannerBean.getContentName());
                            bannerItem.setOrder(bannerBean.getnOrder());

                            bannerItems.add(bannerItem);
                        }

                        // If every sub-item was null, the banner list is empty and the template
                        // adds nothing.
                        if (bannerItems.isEmpty()) {
                            continue;
                        }
                        // Banner rows depend on the tab. A tab name other than home, star or mine
                        // adds no row for a banner template.
                        switch (type) {
                            case "home":
                                FeedItem feedItem = new FeedItem();
                                feedItem.setRemark(templateEntity.getnOrder());
                                // On home, LOOP produces a TYPE_LOOP_BANNER row carrying the
                                // converted BannerItem list.
                                if ("LOOP".equals(templateEntity.getModuleStyle())) {
                                    feedItem.setItemType(HomeItemFactory.TYPE_LOOP_BANNER);
                                    feedItem.setModuleName(templateEntity.getModuleName());
                                    feedItem.setTitle(templateEntity.getModuleId());
                                    feedItem.setItems(bannerItems);
                                } else if ("FIXED".equals(templateEntity.getModuleStyle())) {
                                    // A FIXED banner that sits first in the template list with
                                    // colNum "1" becomes TYPE_FIXED_BANNER_HOME with BannerItems.
                                    // Otherwise colNum "1" gives TYPE_SINGLE_COLUMN, and any other
                                    // colNum gives TYPE_FIXED_BANNER with the module click target.
                                    // Both of those carry raw sub-items instead. For example,
                                    // index 3 with colNum "2" yields TYPE_FIXED_BANNER.
                                    if (i == 0 && "1".equals(templateEntity.getColNum())) {
                                        feedItem.setItemType(HomeItemFactory.TYPE_FIXED_BANNER_HOME);
                                        feedItem.setItems(bannerItems);
                                    } else {
                                        if ("1".equals(templateEntity.getColNum())) {
                                            feedItem.setItemType(HomeItemFactory.TYPE_SINGLE_COLUMN);
                                        } else {
                                            feedItem.setClickTo(templateEntity.getModuleClickTo());
                                            feedItem.setItemType(HomeItemFactory.TYPE_FIXED_BANNER);
                                        }
                                        feedItem.setDataList(templateEntity.getSubItems());
                                    }
                                    feedItem.setTag(templateEntity.getRemark());
                                    feedItem.setModuleName(templateEntity.getModuleName());
                                    feedItem.setTitle(templateEntity.getModuleId());
                                    // colNum is stored in content, and the template remark in tag,
                                    // for every FIXED home banner whichever type was chosen above.
                                    feedItem.setContent(templateEntity.getColNum());
                                } else if ("FIXED_BANNER".equals(templateEntity.getModuleStyle())) {
                                    feedItem.setItemType(HomeItemFactory.TYPE_FIXED_BANNER_HOME);
                                    feedItem.setTitle(templateEntity.getModuleId());
                                    feedItem.setContent(templateEntity.getColNum());
                                    feedItem.setItems(bannerItems);
                                }
                                // The home row is added for any style. A style matching none of
                                // the branches yields a row with only its remark set.
                                items.add(feedItem);
                                break;
                            case "star":
                                FeedItem feedItem1 = new FeedItem();
                                feedItem1.setRemark(templateEntity.getnOrder());
                                // On the star tab, FIXED_BANNER maps to TYPE_LOOP_BANNER, not to
                                // the home fixed-banner type. That row carries both the
                                // BannerItems and the raw sub-items.
                                switch (templateEntity.getModuleStyle()) {
                                    case "FIXED_BANNER":
                                        feedItem1.setItemType(HomeItemFactory.TYPE_LOOP_BANNER);
                                        feedItem1.setItems(bannerItems);
                                        feedItem1.setDataList(templateEntity.getSubItems());
                                        break;
                                    case "FIXED":

                                        String moduleName = templateEntity.getModuleName();
                                        // For one specific module name, FIXED becomes
                                        // TYPE_STAR_BIG, and every other name gets
                                        // TYPE_FIXED_BANNER. Renaming the module on the server
                                        // changes the layout.
                                        if ("大咖买什么".equals(moduleName)) {
                                            feedItem1.setItemType(TYPE_STAR_BIG);
                                        } else {
                                            feedItem1.setItemType(HomeItemFactory.TYPE_FIXED_BANNER);
                                        }
                                        feedItem1.setDataList(templateEntity.getSubItems());
                                        feedItem1.setTag(templateEntity.getRemark());
                                        feedItem1.setContent(templateEntity.getColNum());
                                        feedItem1.setItems(bannerItems);
                                        break;

                                }

                                // Title and module name are set after the style switch, so every
                                // star banner row gets them, including styles matched by neither
                                // case.
                                feedItem1.setTitle(templateEntity.getModuleId());
                                feedItem1.setModuleName(templateEntity.getModuleName());
                                items.add(feedItem1);
                                break;
                            case "mine":
                                // On the mine tab, LOOP_BANNER and FIXED both yield
                                // TYPE_LOOP_BANNER. Any other style adds no row, unlike home and
                                // star, which add one for any style.
                                switch (templateEntity.getModuleStyle()) {
                                    case "LOOP_BANNER":
                                    case "FIXED":
                                        FeedItem feedItem2 = new FeedItem();
                                        feedItem2.setRemark(templateEntity.getnOrder());
                                        feedItem2.setItemType(HomeItemFactory.TYPE_LOOP_BANNER);
                                        feedItem2.setItems(bannerItems);
                                        items.add(feedItem2);
                                        break;
                                }
                                break;
                        }
                        break;


                    case MODULE_TYPE_ICON:
                        // An icon module may add a header, followed by a TYPE_ICON_GRID row. The
                        // grid row keeps colNum in content alongside the order, the name and the
                        // sub-items.
                        if ("1".equals(templateEntity.getShowName())
                                && templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            FeedItem header = new FeedItem();
                            header.setModuleName(templateEntity.getModuleName());
                            header.setItemType(HomeItemFactory.TYPE_HEADER);
                            items.add(header);
                        }

                        if (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            FeedItem feedItem2 = new FeedItem();
                            feedItem2.setItemType(HomeItemFactory.TYPE_ICON_GRID);
                            feedItem2.setRemark(templateEntity.getnOrder());
                            feedItem2.setContent(templateEntity.getColNum());
                            feedItem2.setModuleName(templateEntity.getModuleName());
                            feedItem2.setDataList(templateEntity.getSubItems());
                            items.add(feedItem2);
                        }
                        break;

                    case MODULE_TYPE_ACTIVITY_PALACE_GRID:
                        // Activity grids are built only on the mine tab. They are added through
                        // buildSimpleItem even when the template has no sub-items.
                        if (TAB_MINE.equals(type)) {
                            FeedItem feedItemPalace = buildSimpleItem(templateEntity, HomeItemFactory.TYPE_ACTIVITY_GRID);
                            items.add(feedItemPalace);
                        }
                        break;
                    case MODULE_TYPE_NEWS:
                        // The news header is added only on the home tab. The news row below does
                        // not depend on the tab.
                        if (TAB_HOME.equals(type)) {
                            if ("1".equals(templateEntity.getShowName())
                                    && templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                                FeedItem header = new FeedItem();
                                header.setModuleName(templateEntity.getModuleName());
                                header.setItemType(HomeItemFactory.TYPE_HEADER);
                                items.add(header);
                            }
                        }

                        FeedItem feedItem3;
                        // News with sub-items becomes a TYPE_NEWS row on any tab. Without
                        // sub-items, only a star-tab template with one specific module name gets a
                        // TYPE_STAR_NEWS row, which carries just the click target.
                        if (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            feedItem3 = new FeedItem();
                            feedItem3.setItemType(HomeItemFactory.TYPE_NEWS);
                            feedItem3.setModuleName(templateEntity.getModuleName());
                            feedItem3.setDataList(templateEntity.getSubItems());
                            items.add(feedItem3);
                        } else if ("star".equals(type) && "每日资讯".equals(templateEntity.getModuleName())) {
                            feedItem3 = new FeedItem();
                            feedItem3.setItemType(TYPE_STAR_NEWS);
                            feedItem3.setModuleName(templateEntity.getModuleName());
                            feedItem3.setClickTo(templateEntity.getModuleClickTo());
                            items.add(feedItem3);
                        }
                        break;
                    case MODULE_TYPE_MAIN_SUGGEST_PRODUCT:
                        // A FIXED product module adds its row whether or not sub-items exist.
                        // moduleDes goes into brief, lineStyle into detail, and backgroundSrc into
                        // label.
                        if ("FIXED".equals(templateEntity.getModuleStyle())) {
                            FeedItem feedItem = new FeedItem();
                            feedItem.setItemType(HomeItemFactory.TYPE_FIXED_PRODUCT);
                            feedItem.setModuleName(templateEntity.getModuleName());
                            feedItem.setBrief(templateEntity.getModuleDes());
                            feedItem.setClickTo(templateEntity.getModuleClickTo());
                            feedItem.setDetail(templateEntity.getLineStyle());
                            feedItem.setLabel(templateEntity.getBackgroundSrc());
                            feedItem.setDataList(templateEntity.getSubItems());
                            items.add(feedItem);
                        } else {
                            // Other product styles follow the header-then-row pattern. Both rows
                            // need sub-items, and the product row also carries the module id as
                            // its title.
                            if ("1".equals(templateEntity.getShowName())
                                    && templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                                FeedItem feedItem4 = new FeedItem();
                                feedItem4.setModuleName(templateEntity.getModuleName());
                                feedItem4.setItemType(HomeItemFactory.TYPE_HEADER);
                                items.add(feedItem4);
                            }

                            FeedItem feedItem5;
                            if (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                                feedItem5 = new FeedItem();
                                feedItem5.setItemType(HomeItemFactory.TYPE_PRODUCT);
                                feedItem5.setModuleName(templateEntity.getModuleName());
                                feedItem5.setDataList(templateEntity.getSubItems());
                                feedItem5.setTitle(templateEntity.getModuleId());
                                items.add(feedItem5);
                            }
                        }
                        break;
                    case MODULE_TYPE_GROUP_SUGGEST:
                        // Only child entries that themselves have sub-items are collected into
                        // historys. If none qualify, the template adds nothing, not even its
                        // header.
                        if (templateEntity.getSubItems() != null && !templateEntity.getSubItems().isEmpty()) {
                            FeedItem group = new FeedItem();
                            group.setModuleName(templateEntity.getModuleName());
                            List<HomeModel.DataBaseEntity> historys = new ArrayList<>();
                            for (int r = 0; r < templateEntity.getSubItems().size(); r++) {
                                HomeModel.DataBaseEntity child = templateEntity.getSubItems().get(r);
                                if (child != null && child.getSubItems() != null && child.getSubItems().size() > 0) {
                                    historys.add(child);
                                }
                            }

                            if (historys.size() > 0) {
                                if ("1".equals(templateEntity.getShowName())) {
                                    FeedItem packer = new FeedItem();
                                    packer.setModuleName(templateEntity.getModuleName());
                                    if (!TextUtils.isEmpty(templateEntity.getModuleType())) {
                                        // With the TOP style, remark and click target go onto the
                                        // header row. With any other style they go, together with
                                        // the style as subtitle, onto the group row.
                                        if ("TOP".equals(templateEntity.getModuleStyle())) {
                                            packer.setAuthor(templateEntity.getRemark());
                                            packer.setSource(templateEntity.getModuleClickTo());
                                        }
                                    }
                                    packer.setItemType(HomeItemFactory.TYPE_HEADER);
                                    // The header is held back for show styles "3" and "5". Those
                                    // styles add one column row per child, and each of those rows
                                    // carries the child's own name and link.
                                    if (!"3".equals(templateEntity.getModuleShowStyle()) && !"5".equals(templateEntity.getModuleShowStyle()))
                                        items.add(packer);
                                }
                                group.setHistory(historys);
                                if (!TextUtils.isEmpty(templateEntity.getModuleType())) {
                                    if (!"TOP".equals(templateEntity.getModuleStyle())) {
                                        group.setSubtitle(templateEntity.getModuleStyle());
                                        group.setAuthor(templateEntity.getRemark());
                                        group.setSource(templateEntity.getModuleClickTo());
                                    }
                                }
                                // Show style "5" expands the children into TYPE_FIVE_COLUMN rows
                                // and "3" into TYPE_THREE_COLUMN rows, with nOrder as remark. The
                                // full sub-item list is passed and filtered again there, and the
                                // group object built above is not added in these branches.
                                if ("5".equals(templateEntity.getModuleShowStyle())) {
                                    items.addAll(buildEntityItems(templateEntity.getSubItems(), templateEntity.getnOrder(), TYPE_FIVE_COLUMN));
                                } else if ("3".equals(templateEntity.getModuleShowStyle())) {
                                    items.addAll(buildEntityItems(templateEntity.getSubItems(), templateEntity.getnOrder(), TYPE_THREE_COLUMN));
                                    break;
                                } else {
                                    // Any other show style adds the single group row holding
                                    // historys. On the financial tab its type becomes
                                    // TYPE_FINANCIAL_GROUP.
                                    group.setItemType(HomeItemFactory.TYPE_GROUP);
                                    if (TAB_FINANCIAL.equals(type)) {
                                        group.setItemType(TYPE_FINANCIAL_GROUP);
                                    }
                                    group.setTitle(templateEntity.getModuleId());
                                    items.add(group);
                                }

                            }

                        }
                        break;
                }

            }
            //去除末尾间距条
            if (items.size() > 0) {
                // Only the final row is checked, so at most one trailing spacer is removed and any
                // spacer earlier in the list stays.
                FeedItem last = items.get(items.size() - 1);
                if (last != null && last.getViewType() == TYPE_SPACER)
                    items.remove(last);
            }
            return items;
        } else
            return null;
    }


    /**
     * Builds one row per non-null entity that has sub-items, in input order, using style as the
     * item type. The parameter named type is stored as remark, and callers here pass the
     * template's nOrder. dataList must be non-null, since its size is read directly.
     */
    public static List<FeedItem> buildEntityItems(List<HomeModel.DataBaseEntity> dataList, String type, int style) {
        List<FeedItem> items = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            HomeModel.DataBaseEntity dataBaseEntity = dataList.get(i);
            if (dataBaseEntity == null)
                continue;
            if (dataBaseEntity.getSubItems() == null || dataBaseEntity.getSubItems().size() <= 0)
                continue;
            FeedItem feedItem = new FeedItem();
            feedItem.setItemType(style);
            feedItem.setDataBase(dataBaseEntity);
            feedItem.setRemark(type);
            feedItem.setModuleName(dataBaseEntity.getModuleName());
            // Author and click target are copied only from entities that have a module type. Other
            // entities give rows without them.
            if (!TextUtils.isEmpty(dataBaseEntity.getModuleType())) {
                feedItem.setAuthor(dataBaseEntity.getRemark());
                feedItem.setSource(dataBaseEntity.getModuleClickTo());
            }
            items.add(feedItem);
        }
        return items;
    }

    /**
     * Wraps a template into a single row with the given item type, copying its name, its
     * description as brief, and its sub-item list. It does no filtering, so entity must be
     * non-null and empty sub-items pass through unchanged.
     */
    public static FeedItem buildSimpleItem(HomeModel.TemplateEntity entity, int type) {
        FeedItem feedItem = new FeedItem();
        feedItem.setItemType(type);
        feedItem.setModuleName(entity.getModuleName());
        feedItem.setBrief(entity.getModuleDes());
        feedItem.setDataList(entity.getSubItems());
        return feedItem;
    }
}
