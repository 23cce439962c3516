/*
 * Builds, stores and loads the bottom tab bar's configuration in two stages. fetchTabs requests
 * the tab list, and a non-empty reply goes through loadTabs to buildAndSave. That method turns
 * each AppTabEntity entry into a typed ControlMenuModel item, records page codes and the fund URL
 * in AppInfo and UrlBuilder, starts icon downloads through cacheIcons, and saves the model with
 * SettingsCache. loadTabConfig later reads the saved model into the static tabItems, backImage and
 * colors, pointing each icon at a file in the external files directory. It leaves valid true only
 * if every item and the background pass its checks. The static getters read that shared state, so
 * they reflect the last loadTabConfig run.
 */
package com.pelnotor.nicaifu.ui.base.bottomtab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscriber;

import unnamed.ApiClient;
import unnamed.ApiService2;
import unnamed.AppInfo;
import unnamed.AppUtil;
import unnamed.AppLogger;
import unnamed.RequestHandler;
import unnamed.SettingsCache;
import unnamed.UrlBuilder;

public class TabBarConfig {

    /**
     * Shared, mutable list that loadTabConfig fills; index order is the display order. The index
     * getters below read it.
     */
    public static final List<TabItem> tabItems = new ArrayList<>();

    /**
     * Decoded from the cached background file by loadTabConfig. It stays null, or keeps an older
     * bitmap, when decoding fails.
     */
    public static Bitmap backImage = null;
    public static String normalColor = "";
    public static String selectColor = "";
    /**
     * loadTabConfig sets this to true at its start, and any failing check clears it. checkValid
     * can clear it but never sets it to true.
     */
    public static boolean valid = false;

    public TabBarConfig() {
    }

    public static void loadTabs(Context context, List<AppTabEntity.DataEntity> entities) {
        buildAndSave(context, entities);
    }

    public static void buildAndSave(Context context, List<AppTabEntity.DataEntity> entities) {
        Object controlMenuModel = new ControlMenuModel();
        ControlMenuModel.DataEntity.BackImgEntity backImgEntity = new ControlMenuModel.DataEntity.BackImgEntity();
        // Joins ApiClient.getServerUrl() with only the path part of a fixed image link, so the
        // background is fetched from the configured server. Both colors are fixed hex values.
        backImgEntity.setUrl(ApiClient.getServerUrl() + Uri.parse("https://images.example/cms/201708/875f9d2a089dada6cc9cebddb7cda60f.jpg").getPath());
        backImgEntity.setNormal_color("#A1ADBB");
        backImgEntity.setSelect_color("#282C3C");
        ControlMenuModel.DataEntity dataEntity = new ControlMenuModel.DataEntity();
        List<ControlMenuModel.DataEntity.TabbarItemEntity> tabbarItemList = new LinkedList<>();
        Iterator<AppTabEntity.DataEntity> entityIterator = entities.iterator();

        while(entityIterator.hasNext()) {
            AppTabEntity.DataEntity item = entityIterator.next();
            ControlMenuModel.DataEntity.TabbarItemEntity tabbarItemEntity = new ControlMenuModel.DataEntity.TabbarItemEntity();
            tabbarItemEntity.setTitle(item.getDetailTitle());
            tabbarItemEntity.setNormal_icon(item.getOffIconUrl());
            tabbarItemEntity.setNormal_icon_select(item.getOnIconUrl());
            String menuType = "home";
            int detailNo = item.getDetailNo();
            // Besides choosing the type, case 1 records the home version and page code, case 2 the
            // fund page code and fund URL, and case 3 the star page code. Cases 4 and 5 record
            // nothing beyond the type.
            switch(detailNo) {
                case 1:
                    menuType = "home";
                    AppInfo.INSTANCE.setHomeAppVersion(item.getAppVersion());
                    AppInfo.INSTANCE.setHomePageCode(item.getPageCode());
                    break;
                case 2:
                    menuType = "fund";
                    AppInfo.INSTANCE.setFundPageCode(item.getPageCode());
                    UrlBuilder.fundUrl = item.getClickUrl();
                    break;
                case 3:
                    menuType = "star";
                    AppInfo.INSTANCE.setStarPageCode(item.getPageCode());
                    break;
                case 4:
                    menuType = "ucenter";
                    break;
                case 5:
                    menuType = "web";
            }

            tabbarItemEntity.setType(menuType);
            tabbarItemEntity.setDefaultStart(item.getDefaultStart());
            tabbarItemEntity.setPage(item.getClickUrl());
            // The web tab always goes to the third position
            if (item.getDetailNo() == 5) {
                // With fewer than two tabs already in the list it goes at the end instead.
                tabbarItemList.add(Math.min(2, tabbarItemList.size()), tabbarItemEntity);
            } else {
                tabbarItemList.add(tabbarItemEntity);
            }
        }

        dataEntity.setTabbar_item(tabbarItemList);
        dataEntity.setBack_img(backImgEntity);
        ((ControlMenuModel)controlMenuModel).setData(dataEntity);
        // cacheIcons runs before saveControlMenu, so it sees the previously saved model. If a
        // model was saved before, only missing files are downloaded; on the first save, everything
        // is downloaded.
        cacheIcons(context, dataEntity);
        SettingsCache.saveControlMenu((ControlMenuModel)controlMenuModel);
    }

    public static void cacheIcons(Context context, ControlMenuModel.DataEntity data) {
        // Does nothing unless there is a background entry and at least one tab item.
        if (data != null && data.getBack_img() != null && data.getTabbar_item() != null && data.getTabbar_item().size() > 0) {
            ControlMenuModel cmm = SettingsCache.getControlMenu();
            boolean exit = cmm != null && cmm.getData() != null;
            ControlMenuModel.DataEntity.BackImgEntity backImg = data.getBack_img();
            List<ControlMenuModel.DataEntity.TabbarItemEntity> tabbarItemEntityList = data.getTabbar_item();
            int size = tabbarItemEntityList.size();
            File file;
            ControlMenuModel.DataEntity.TabbarItemEntity item;
            int i;
            if (exit) {
                // Only download the images that are not cached yet
                String basePath = context.getExternalFilesDir(null) + File.separator;
                String backImgPath = basePath + AppUtil.getFileName(backImg.getUrl());
                file = new File(backImgPath);
                if (!file.exists()) {
                    downloadIcon(context, backImg.getUrl());
                }

                for(i = 0; i < size; ++i) {
                    item = tabbarItemEntityList.get(i);
                    if (item != null) {
                        String txtIconPath = basePath + AppUtil.getFileName(item.getNormal_icon());
                        file = new File(txtIconPath);
                        if (!file.exists()) {
                            downloadIcon(context, item.getNormal_icon());
                        }

                        String selectIconPath = basePath + AppUtil.getFileName(item.getNormal_icon_select());
                        file = new File(selectIconPath);
                        if (!file.exists()) {
                            downloadIcon(context, item.getNormal_icon_select());
                        }
                    }
                }
            } else {
                // No model saved yet, so every icon and the background are requested without
                // checking for existing files.
                downloadIcon(context, backImg.getUrl());

                for(i = 0; i < size; ++i) {
                    item = tabbarItemEntityList.get(i);
                    if (item != null) {
                        downloadIcon(context, item.getNormal_icon());
                        downloadIcon(context, item.getNormal_icon_select());
                    }
                }
            }

        }
    }

    /**
     * Skips null or empty URLs and any URL not starting with "http". Errors are ignored, so a
     * failed file stays absent. cacheIcons requests it again on a later save that finds a saved
     * model, and until then loadTabConfig fails to decode a missing background.
     */
    public static void downloadIcon(final Context context, String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            final String fileName = AppUtil.getFileName(url);
            (new RequestHandler<>()).execute(ApiService2.getApi().downloadFile(url), new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    AppLogger.debugWithTag("home_icon", fileName + "  下载成功");
                    AppUtil.saveResponseToFile(context, responseBody, fileName);
                }
            });
        }
    }


    /**
     * Flattened tab data built by loadTabConfig. The icon fields hold local file paths, and they
     * stay null when the source icon URL was empty.
     */
    public static class TabItem {
        public String title;
        public String type;
        public String page;
        public String normalIconPath;
        public String selectIconPath;
        public String redDot;
        public boolean defaultStart;

        public TabItem() {
        }

        public static String getNormalIconPath(TabItem item) {
            return item.normalIconPath;
        }

        public static String getSelectIconPath(TabItem item) {
            return item.selectIconPath;
        }

        public static String getTitle(TabItem item) {
            return item.title;
        }

        public static void setDefaultStart(TabItem item, boolean defaultStart) {
            item.defaultStart = defaultStart;
        }

        public static void setNormalIconPath(TabItem item, String normalIconPath) {
            item.normalIconPath = normalIconPath;
        }

        public static void setPage(TabItem item, String page) {
            item.page = page;
        }

        public static void setSelectIconPath(TabItem item, String selectIconPath) {
            item.selectIconPath = selectIconPath;
        }

        public static void setRedDot(TabItem item, String redDot) {
            item.redDot = redDot;
        }

        public static void setTitle(TabItem item, String title) {
            item.title = title;
        }

        public static void setType(TabItem item, String type) {
            item.type = type;
        }

        public String getNormalIconPath() {
            return this.normalIconPath;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Returns "" for a null type, so getPageByType can call equals on it without a null check.
         */
        public String getType() {
            return null == this.type ? "" : this.type;
        }

        public String getPage() {
            return this.page;
        }

        public boolean isDefaultStart() {
            return this.defaultStart;
        }

        public String getSelectIconPath() {
            return this.selectIconPath;
        }

        public String getRedDot() {
            return redDot;
        }
    }

    public static Bitmap getBackImage() {
        return backImage;
    }

    public static List<TabItem> getTabItems() {
        return tabItems;
    }

    public static int getTabCount() {
        return tabItems.size();
    }

    /**
     * Returns null when the list is empty or the index is past the end. A negative index passes
     * the check, and get then throws IndexOutOfBoundsException.
     */
    public static String getNormalIconPath(int index) {
        return tabItems.size() > 0 && index < tabItems.size() ? TabItem.getNormalIconPath((TabItem)tabItems.get(index)) : null;
    }

    public static String getSelectIconPath(int index) {
        return tabItems.size() > 0 && index < tabItems.size() ? TabItem.getSelectIconPath((TabItem)tabItems.get(index)) : null;
    }

    /**
     * Returns the type of the first item flagged defaultStart. Otherwise, and also when tabItems
     * is empty, it returns "home".
     */
    public static String getDefaultPage() {
        if (tabItems.size() > 0) {
            Iterator<TabItem> itemIterator = tabItems.iterator();

            while(itemIterator.hasNext()) {
                TabItem ti = itemIterator.next();
                if (ti.isDefaultStart()) {
                    return ti.getType();
                }
            }
        }

        return "home";
    }

    public static String getNormalColor() {
        return normalColor;
    }

    public static String getSelectColor() {
        return selectColor;
    }

    /**
     * The first item whose type matches wins. Returns "" when nothing matches or the list is
     * empty.
     */
    public static String getPageByType(String type) {
        if (tabItems.size() > 0) {
            for (TabItem ti : tabItems) {
                if (ti.getType().equals(type)) {
                    return ti.getPage();
                }
            }
        }

        return "";
    }

    /**
     * Returns "" for an out-of-range index or a null title.
     */
    public static String getTitle(int index) {
        return tabItems.size() > 0 && index < tabItems.size() && TabItem.getTitle((TabItem)tabItems.get(index)) != null ? TabItem.getTitle((TabItem)tabItems.get(index)) : "";
    }

    /**
     * Returns the item's type, not its page, for an in-range index whose title is non-null.
     * Otherwise it returns "".
     */
    public static String getTabPage(int index) {
        return tabItems.size() > 0 && index < tabItems.size() && TabItem.getTitle((TabItem)tabItems.get(index)) != null ? ((TabItem)tabItems.get(index)).getType() : "";
    }

    /**
     * A null or empty apiResult leaves the saved configuration as it was.
     */
    public static void fetchTabs(final Context context) {
        new RequestHandler<>().execute(ApiService2.create(ApiClient.getServerUrl()).getAppTabs(), new SHNCFResponse<AppTabEntity>(context) {
            @Override
            public void onSuccessData(AppTabEntity appTabEntity) {
                if (appTabEntity.getApiResult() != null && !appTabEntity.getApiResult().isEmpty()) {
                    TabBarConfig.loadTabs(context, appTabEntity.getApiResult());
                }

            }
        });
    }

    /**
     * Stops at the first item missing either icon path and sets valid to false. Because
     * loadTabConfig leaves a path null when its icon URL is empty, such an item makes the result
     * false here. If every path is present, the earlier value of valid is returned unchanged.
     */
    public static boolean checkValid() {
        int i = 0;

        for(int count = tabItems.size(); i < count; ++i) {
            String normalIconPath = getNormalIconPath(i);
            if (normalIconPath == null) {
                valid = false;
                break;
            }

            String selectIconPath = getSelectIconPath(i);
            if (selectIconPath == null) {
                valid = false;
                break;
            }
        }

        return valid;
    }

    public static void loadTabConfig(Context context) {
        // Without a saved model, the method returns and leaves the static state and valid as they
        // were.
        ControlMenuModel cmm = SettingsCache.getControlMenu();
        if (cmm != null && cmm.getData() != null) {
            ControlMenuModel.DataEntity data = cmm.getData();
            if (data.getShow_back_img() == 0) {
                return;
            }

            // Set before the checks, so any check below that fails turns the result false.
            valid = true;
            List<ControlMenuModel.DataEntity.TabbarItemEntity> items = data.getTabbar_item();
            TabItem tabItem;
            if (null != items && items.size() > 0) {
                if (tabItems.size() > 0) {
                    // Once cleared, an early return below leaves tabItems holding only the items
                    // before the failing one.
                    tabItems.clear();
                }

                Iterator<ControlMenuModel.DataEntity.TabbarItemEntity> tabbarIterator = items.iterator();

                while(tabbarIterator.hasNext()) {
                    ControlMenuModel.DataEntity.TabbarItemEntity item = tabbarIterator.next();
                    // A null item, an empty type, or an empty title or page each return at once
                    // with valid false.
                    if (item == null) {
                        valid = false;
                        return;
                    }

                    tabItem = new TabItem();
                    if (TextUtils.isEmpty(item.getType())) {
                        valid = false;
                        return;
                    }

                    TabItem.setType(tabItem, item.getType());
                    if (item.getTitle() != null && !"".equals(item.getTitle())) {
                        TabItem.setTitle(tabItem, item.getTitle());
                        if (item.getPage() != null && !"".equals(item.getPage())) {
                            TabItem.setPage(tabItem, item.getPage());
                            TabItem.setRedDot(tabItem, item.getRedDot());
                            TabItem.setDefaultStart(tabItem, item.isDefaultStart());
                            String normalIconPath;
                            if (item.getNormal_icon() != null && !"".equals(item.getNormal_icon())) {
                                normalIconPath = context.getExternalFilesDir(null) + File.separator + AppUtil.getFileName(item.getNormal_icon());
                                if (normalIconPath == null) {
                                    valid = false;
                                    return;
                                }

                                TabItem.setNormalIconPath(tabItem, normalIconPath);
                            }

                            if (item.getNormal_icon_select() != null && !"".equals(item.getNormal_icon_select())) {
                                normalIconPath = context.getExternalFilesDir(null) + File.separator + AppUtil.getFileName(item.getNormal_icon_select());
                                if (normalIconPath == null) {
                                    valid = false;
                                    return;
                                }

                                TabItem.setSelectIconPath(tabItem, normalIconPath);
                            }

                            tabItems.add(tabItem);
                        } else {
                            valid = false;
                            return;
                        }
                    } else {
                        valid = false;
                        return;
                    }
                }

                ControlMenuModel.DataEntity.BackImgEntity backImg = data.getBack_img();
                if (backImg != null && backImg.getUrl() != null && !"".equals(backImg.getUrl())) {
                    String backImgPath = context.getExternalFilesDir(null) + File.separator + AppUtil.getFileName(backImg.getUrl());
                    // decodeFile returns null when the file is missing or cannot be decoded, for
                    // example before downloadIcon has saved it. valid then becomes false, although
                    // tabItems stays filled.
                    Bitmap bitmap = BitmapFactory.decodeFile(backImgPath);
                    if (bitmap != null) {
                        backImage = bitmap;
                        // The normal color is required before the select color is checked. A
                        // missing select color still leaves normalColor updated.
                        if (backImg.getNormal_color() != null && !"".equals(backImg.getNormal_color())) {
                            normalColor = backImg.getNormal_color();
                            if (backImg.getSelect_color() != null && !"".equals(backImg.getSelect_color())) {
                                selectColor = backImg.getSelect_color();
                            } else {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }

                } else {
                    valid = false;
                }
            } else {
                // A null or empty tab list sets valid to false and leaves tabItems as it was
                // before.
                valid = false;
            }
        }
    }

    public static void setValid(boolean val) {
        valid = val;
    }
}
