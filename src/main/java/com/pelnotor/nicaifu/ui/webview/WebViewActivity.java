/*
 * Hosts H5 pages in a WebView screen and routes links to it: the static launch methods reject
 * empty, non-http and untrusted URLs, hand hosts containing a fixed marker to the Flutter page,
 * and otherwise start this activity with title, URL and sign extras. While a page runs, the two
 * injected JS bridges deliver menu models to onMenuReceived, which reverses and stores the menu,
 * builds title-bar items and remembers the share and join entries; onMenuItemClick later maps a
 * clicked item id back to those entries. Both share dialogs use request code 20112, and
 * onActivityResult then runs the page's stored success or failure JS, clears it and reports the
 * share to the server. Login results with code 1104 arrive in onUserActionResult, which syncs
 * cookies and then either reloads or calls page JS with the session id.
 */
package com.pelnotor.nicaifu.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfWebView;
import com.pelnotor.nicaifu.framework.ui.widgets.NcfActionBar;
import com.pelnotor.nicaifu.models.MenuJsModel;
import com.pelnotor.nicaifu.share.entity.ShareData;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.pelnotor.nicaifu.ui.base.NcfWebViewActivity;
import com.pelnotor.nicaifu.ui.flutter.FlutterPageActivity;
import com.pelnotor.nicaifu.ui.modules.search.control.SearchActivity;
import com.pelnotor.nicaifu.ui.webview.model.BankRunJavaScript;
import com.pelnotor.nicaifu.ui.webview.model.ReqLoginJsModel;
import com.pelnotor.nicaifu.ui.webview.model.ReqWebUrlJsModel;
import com.pelnotor.nicaifu.ui.webview.model.RunJavaScript;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.WebViewHelper;
import unnamed.ToastUtils3;
import unnamed.ApiService2;
import unnamed.RequestHandler;
import unnamed.WebViewUtils;
import unnamed.ActivityResultListener;
import unnamed.ApiClient;
import unnamed.ShareHelper;
import unnamed.ShareLauncher;
import unnamed.AccountPrefs;
import unnamed.AppLinkRouter;
import unnamed.SettingsCache;
import unnamed.PreferenceStore;
import unnamed.AppLogger;
import unnamed.WechatShareDialog;

/**
 * H5 页面
 */
public class WebViewActivity extends NcfWebViewActivity implements ActivityResultListener
{
    /**
     * These type strings are matched against each menu entity's type in onMenuReceived and
     * onMenuItemClick; TYPE_SHARE is also compared case-insensitively in onActivityResult.
     */
    public static final String TYPE_SEARCH = "search";
    public static final String TYPE_SHARE = "share";
    public static final String TYPE_JOIN = "join";
    public static final String TYPE_JOIN2 = "join2";
    public static final String TYPE_CUSTOM = "custom";
    public static final String TYPE_EVALUATE_JS = "evaluateJavascript";

    /**
     * When true, the next launchWithOptions call leaves out FLAG_ACTIVITY_SINGLE_TOP, and that
     * same call resets the flag to false, so it affects one launch only.
     */
    public static boolean reuseTaskFlag = false;
    /** Set when a title-bar menu item opened the page. */
    public static boolean fromActionBarMenu = false;

    /**
     * Matches a dotted identifier path such as page.onLogin or $cb, with no parentheses, spaces or
     * quotes; handleLoginAction injects a callback only when the whole string matches.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * Both bridges are created lazily in injectNativeBridge; applyTitleBarColor calls bankJsBridge
     * and so needs injection to have run first.
     */
    public RunJavaScript nicaifuJsBridge;
    public BankRunJavaScript bankJsBridge;

    /**
     * Both views are looked up on the first showTip call and cached here.
     */
    public TextView tipTextView;
    public View tipLayout;

    // 分享按钮
    public MenuJsModel.MenuEntity shareMenuEntity;
    // 参加活动按钮
    public MenuJsModel.MenuEntity joinMenuEntity;
    /**
     * Holds the same list object as the last menu model after its reversal, so an item id that is
     * a position indexes straight into it.
     */
    public List<MenuJsModel.MenuEntity> menuList;

    public static void launch(Context context, String url)
    {
        // Opens with no title, no sign parameters and no new task.
        launchWithTitle(context, null, url);
    }

    public static void launchWithTitle(Context context, String title, String url)
    {
        launchWithOptions(context, title, url, false, false);
    }

    public static void launchWithSign(Context context, String url, boolean addSign)
    {
        launchWithOptions(context, null, url, addSign, false);
    }

    /**
     * app 外，Push 主动引起的 WebView 展示 (跨任务栈)
     */
    public static void launchFromPush(Context context, String url)
    {
        launchWithOptions(context, null, url, false, true);
    }

    /**
     * 统一的 open 入口：先做 URL 可信校验，再判断是否进入 Flutter 页面，
     * 否则回退到 WebView 加载。
     *
     * @param context   上下文
     * @param title     页面标题（可空）
     * @param urlString 目标 URL（http/https）
     * @param addSign   WebView 跳转时是否追加签名等参数
     * @param fromPush  是否为 push 等非标准入口，决定是否强制 NEW_TASK 拉起
     */
    public static void launchWithOptions(Context context, String title, String urlString,
                                          boolean addSign, boolean fromPush)
    {
        // A null or empty URL shows a toast and opens nothing.
        if (TextUtils.isEmpty(urlString))
        {
            ToastUtils3.showText(context, "跳转链接为空");
            return;
        }

        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        // Only schemes starting with "http" pass, which covers http and https; other schemes
        // return without any toast.
        if (scheme == null || !scheme.startsWith("http"))
        {
            return;
        }

        // 域名白名单校验：仅允许信任域名
        if (!WebViewUtils.isTrustedUrl(urlString))
        {
            ToastUtils3.showRes(context, R.string.error_load_url);
            AppLogger.error("WebViewActivity", "Blocked launch with untrusted URL: " + urlString);
            return;
        }

        // The Flutter check runs after the trust check, so a Flutter page must also pass
        // WebViewUtils.isTrustedUrl.
        if (openInFlutterIfMatched(uri, context, urlString))
        {
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        // setFlags replaces any flags, so SINGLE_TOP is the only flag at this point; the push
        // branch adds NEW_TASK afterwards.
        if (!reuseTaskFlag)
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        // Reset on every launch that gets this far, whichever branch ran above.
        reuseTaskFlag = false;

        // Push starts add NEW_TASK so the activity can start across task stacks, and mark the
        // intent with "from_push".
        if (fromPush)
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from_push", true);
        }

        intent.putExtra("title", title);
        // "mUrl" is the same key onUserActionResult reads from login results.
        intent.putExtra("mUrl", urlString);
        intent.putExtra("addsign", addSign);

        context.startActivity(intent);
    }

    /**
     * 已接入 Flutter 端的域名走 Flutter 承载页。
     *
     * @return 已交由 Flutter 处理并拉起与否；调用方应据此决定是否继续走 WebView。
     */
    public static boolean openInFlutterIfMatched(Uri uri, Context context, String urlString)
    {
        // getHost is null for URIs without an authority; the contains test matches any host that
        // has the marker text anywhere in it.
        String host = uri.getHost();
        if (host != null && host.contains("flutterpages.example"))
        {
            // A true return tells the caller Flutter took the URL, so no WebView intent is built.
            FlutterPageActivity.Companion.openPage(context, urlString);
            return true;
        }
        return false;
    }

    /**
     * Turns a value into a quoted, escaped JSON string literal that JavaScript also accepts, e.g.
     * abc becomes "abc" and a"b becomes "a\"b"; a null value becomes the quoted text "null"
     * through String.valueOf.
     */
    private static String jsString(String value)
    {
        return JSONObject.quote(String.valueOf(value));
    }

    /**
     * Runs one JS string on the current WebView; it does nothing when there is no WebView or the
     * code is empty.
     */
    private void runJsOnWebView(String jsCode)
    {
        NcfWebView webView = getWebView();
        if (webView == null) {
            return;
        }
        if (!TextUtils.isEmpty(jsCode))
        {
            WebViewHelper.loadUrlSafely(webView, jsCode);
        }
    }

    /**
     * 分享
     *
     * @param entity 数据实体
     */
    public static void showShareDialog(Activity activity, MenuJsModel.MenuEntity entity)
    {
        // A missing entity or data entity shows no dialog.
        if (entity == null)
        {
            return;
        }

        MenuJsModel.MenuEntity.DataEntity dataEntity = entity.getData();

        if (dataEntity == null)
        {
            return;
        }

        // This entity always uses the main link and is the one put under key 32, which
        // getShareChannelName reports as SHORTMESSAGE.
        ShareEntity qqShareEntity = new ShareEntity(dataEntity.getTitle(), dataEntity.getDesc(),
                dataEntity.getLink(), dataEntity.getImg_url());
        ShareEntity wbShareEntity;
        // A Weibo-specific link replaces the main link when present; otherwise the main link is
        // reused.
        if (!TextUtils.isEmpty(dataEntity.getLink_weibo()))
        {
            wbShareEntity = new ShareEntity(dataEntity.getTitle(), dataEntity.getDesc(),
                    dataEntity.getLink_weibo(), dataEntity.getImg_url());
        }
        else
        {
            wbShareEntity = new ShareEntity(dataEntity.getTitle(), dataEntity.getDesc(),
                    dataEntity.getLink(), dataEntity.getImg_url());
        }
        ShareEntity wxShareEntity;
        // The big-image flag is applied only in the fallback branch, when no WeChat-specific link
        // is given.
        if (!TextUtils.isEmpty(dataEntity.getLink_weixin()))
        {
            wxShareEntity = new ShareEntity(dataEntity.getTitle(), dataEntity.getDesc(),
                    dataEntity.getLink_weixin(), dataEntity.getImg_url());
        }
        else
        {
            wxShareEntity = new ShareEntity(dataEntity.getTitle(), dataEntity.getDesc(),
                    dataEntity.getLink(), dataEntity.getImg_url());
            wxShareEntity.setSelected(dataEntity.isShareBigImag());
        }

        // Keys are platform codes; the same WeChat entity goes under 1 and 2, both of which
        // getShareChannelName reports as WEICHAT.
        SparseArray<ShareEntity> shareEntities = new SparseArray<>();
        shareEntities.put(1, wxShareEntity);
        shareEntities.put(2, wxShareEntity);

        // For the "caishang" channel only keys 1 and 2 are offered; otherwise Weibo and SMS are
        // added only when their show flags are set.
        if (!"caishang".equals(dataEntity.getChannel()))
        {
            if (dataEntity.isShowWeiboShare())
            {
                shareEntities.put(4, wbShareEntity);
            }
            if (dataEntity.isShowSmsShare())
            {
                shareEntities.put(32, qqShareEntity);
            }
        }

        // The request code 20112 is what onActivityResult matches to run share callbacks and
        // report the result.
        ShareHelper.startShareList(activity, shareEntities, 20112);
    }

    /**
     * Runs the same empty, scheme, trust and Flutter checks as launchWithOptions, but starts the
     * activity with only the URL, no flags, and leaves reuseTaskFlag untouched.
     */
    public static void openWebView(Context context, String urlString)
    {
        if (TextUtils.isEmpty(urlString))
        {
            ToastUtils3.showText(context, "跳转链接为空");
            return;
        }

        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.startsWith("http"))
        {
            return;
        }

        // 域名白名单校验：仅允许信任域名
        if (!WebViewUtils.isTrustedUrl(urlString))
        {
            ToastUtils3.showRes(context, R.string.error_load_url);
            AppLogger.error("WebViewActivity", "Blocked openWebView with untrusted URL: " + urlString);
            return;
        }

        if (openInFlutterIfMatched(uri, context, urlString)) {
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("mUrl", urlString);
        context.startActivity(intent);
    }

    /**
     * 显示Tip内容
     *
     * @param isShow 是否显示
     * @param tip    提示内容(Tip内容为空显示默认文案)
     */
    public void showTip(boolean isShow, String tip)
    {

        // Precondition: the content view must contain layout_tip_content with a tv_tip child, or
        // the lookup fails on first use.
        if (tipLayout == null)
        {
            tipLayout = findViewById(R.id.layout_tip_content);
            tipTextView = tipLayout.findViewById(R.id.tv_tip);
        }

        if (isShow)
        {
            tipLayout.setVisibility(View.VISIBLE);
            // An empty tip keeps whatever text the view already shows.
            if (!TextUtils.isEmpty(tip))
            {
                tipTextView.setText(tip);
            }
        }
        else
        {
            tipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 微信  WEICHAT
     * 微信朋友圈  WEICHAT
     * QQ空间  QQ
     * 微博  WEIBO
     * SHORTMESSAGE  短信
     * <p>
     * 关于微信 选了朋友圈 和 发送给朋友 之类的 需要确定是哪一个么？
     */
    public String getShareChannelName(int platformType)
    {
        // Any code not listed, including the -1 default from onActivityResult, reports "ALL".
        String shareType = "ALL";

        switch (platformType)
        {
            case 1:
            case 2:
                shareType = "WEICHAT";
                break;
            case 4:
                shareType = "WEIBO";
                break;
            case 8:
                shareType = "QQ";
                break;
            case 32:
                shareType = "SHORTMESSAGE";
                break;
        }

        return shareType;
    }

    public final void initMoreOperationsMenu()
    {
        // With "more_operations=true" in the current URL the right button opens the page's popup;
        // onMenuReceived also skips setting menu items in that case.
        if (getCurrentUrl() != null && getCurrentUrl().contains("more_operations=true"))
        {
            setActionBarRightListener(v -> showMorePopup(v));
        }
        else
        {
            showActionBarItems();
        }
    }

    public final void showMorePopup(View anchor)
    {
        // The function name is passed as written; the page must define a function with exactly
        // this name.
        WebViewHelper.evaluateJs(getWebView(), "showMorePoup()");
    }

    @Override
    public void onMenuItemClick(View view, NcfActionBar.Item item)
    {
        super.onMenuItemClick(view, item);

        // 601, 603, 604 and 605 are the fixed ids onMenuReceived gives share, search, join and
        // join2 items; custom and evaluateJavascript items get their list position as id and reach
        // the default branch.
        switch (item.getId())
        {
            case 601:
                onShare();
                break;

            case 603:
                SearchActivity.launch(this);
                break;

            case 604:
                // Both join cases use the last join or join2 entry seen by onMenuReceived.
                if (joinMenuEntity != null && joinMenuEntity.getData() != null)
                {
                    showWechatShareDialog(joinMenuEntity);
                }
                break;

            case 605:
                if (joinMenuEntity != null && joinMenuEntity.getData() != null)
                {
                    String weChat = joinMenuEntity.getData().getCallback();
                    if (!TextUtils.isEmpty(weChat))
                    {
                        // The callback is called with no arguments, e.g. callback onJoin gives
                        // onJoin().
                        String js = weChat + "()";
                        WebViewHelper.evaluateJs(getWebView(), js);
                    }
                }
                break;

            default:

                // Only ids below the list size are positions; e.g. with three menu entries the
                // refresh item's id 600 fails this test and nothing more happens here.
                if (menuList != null && menuList.size() > item.getId())
                {
                    MenuJsModel.MenuEntity entity = menuList.get(item.getId());
                    // Only custom entries act here; an evaluateJavascript entry with the same kind
                    // of id passes this test but does nothing.
                    if (entity != null && TYPE_CUSTOM.equals(entity.getType()))
                    {
                        String weChat = entity.getData().getCallback();
                        if (!TextUtils.isEmpty(weChat))
                        {
                            // A callback wins and returns at once; the link is opened only when no
                            // callback is given.
                            String js = weChat + "()";
                            WebViewHelper.evaluateJs(getWebView(), js);
                            return;
                        }

                        String functionFill = entity.getData().getLink();
                        if (!TextUtils.isEmpty(functionFill))
                        {
                            AppLinkRouter.openLink(this, functionFill);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void injectNativeBridge()
    {
        // Existing bridges are reused, so repeated injection registers the same objects under
        // "nicaifuJs" and "NCFBridge".
        if (nicaifuJsBridge == null)
        {
            nicaifuJsBridge = new RunJavaScript(this);
        }

        if (bankJsBridge == null)
        {
            bankJsBridge = new BankRunJavaScript(this);
        }

        addJsInterface("nicaifuJs", nicaifuJsBridge);
        addJsInterface("NCFBridge", bankJsBridge);
    }

    public void showWechatShareDialog(MenuJsModel.MenuEntity entity)
    {
        // The dialog is stored in the inherited pendingCallback field; the caller must already
        // have checked that the entity's data is not null.
        pendingCallback = new WechatShareDialog(this, entity.getData().getWechat(), entity.getData().getImg_url(), entity.getData().getTitle());
        pendingCallback.show();
    }

    /**
     * Share path used by onShare when the data has a mini URL; it builds ShareData objects instead
     * of ShareEntity and starts them through ShareLauncher.
     */
    public void showShareDataDialog(MenuJsModel.MenuEntity entity)
    {
        if (entity == null)
        {
            return;
        }

        MenuJsModel.MenuEntity.DataEntity dataEntity = entity.getData();

        if (dataEntity == null)
        {
            return;
        }

        ShareData qqShareData = new ShareData(dataEntity.getTitle(), dataEntity.getDesc(),
                dataEntity.getLink(), dataEntity.getImg_url());

        ShareData wbShareData;

        if (!TextUtils.isEmpty(dataEntity.getLink_weibo()))
        {
            wbShareData = new ShareData(dataEntity.getTitle(), dataEntity.getDesc(),
                    dataEntity.getLink_weibo(), dataEntity.getImg_url());
        }
        else
        {
            wbShareData = new ShareData(dataEntity.getTitle(), dataEntity.getDesc(),
                    dataEntity.getLink(), dataEntity.getImg_url());
        }

        ShareData wxShareData;

        // Both branches build the same WeChat data from the main link; the only difference is that
        // the mini URL is attached as the tag.
        if (!TextUtils.isEmpty(dataEntity.getMini_url()))
        {
            wxShareData = new ShareData(dataEntity.getTitle(), dataEntity.getDesc(),
                    dataEntity.getLink(), dataEntity.getImg_url());

            wxShareData.setTag(dataEntity.getMini_url());
        }
        else
        {
            wxShareData = new ShareData(dataEntity.getTitle(), dataEntity.getDesc(),
                    dataEntity.getLink(), dataEntity.getImg_url());
        }

        SparseArray<ShareData> shareData = new SparseArray<>();
        // Here the WeChat data goes under keys 6 and 2, unlike 1 and 2 in showShareDialog.
        shareData.put(6, wxShareData);
        shareData.put(2, wxShareData);

        // Unlike showShareDialog, Weibo and SMS are added for every channel except "caishang",
        // whatever the show flags are.
        if (!"caishang".equals(dataEntity.getChannel()))
        {
            // 微博
            shareData.put(4, wbShareData);
            // 短信
            shareData.put(32, qqShareData);
        }

        // Uses the same request code 20112, so the result goes through onActivityResult like the
        // other share path.
        ShareLauncher.INSTANCE.startShareWithDefaultChannel(this, shareData, 20112);
    }

    public final void handleLoginAction(Bundle data)
    {
        // A missing action does nothing; any action other than "login" (case ignored) only
        // reloads.
        String result = data.getString("action");
        if (result == null)
        {
            return;
        }

        if (!result.equalsIgnoreCase("login"))
        {
            reloadData();
            return;
        }

        NcfWebView mWebView = getWebView();
        // The page is reloaded before the callback URL is loaded, so the JS call is issued after
        // the reload request.
        reloadData();

        String callback = data.getString("callback");
        // The token and extension are always passed as quoted strings. For example, callback
        // "page.onLogin", token abc and no extension produce javascript:page.onLogin("abc","").
        if (!TextUtils.isEmpty(callback) && JS_FUNCTION_NAME.matcher(callback).matches())
        {
            // A missing extension becomes an empty string, which jsString turns into "".
            String extension = data.getString("extension", "");
            // The two %s slots take arguments that jsString has already quoted, so String.format
            // adds no quotes of its own.
            String js = "javascript:" + callback + "(%s,%s)";
            WebViewHelper.loadUrlSafely(mWebView, String.format(js, jsString(AccountPrefs.getSessionId()), jsString(extension)));
        }
    }

    @Override
    public int getStatusBarColor()
    {
        // A last finished URL containing "nav_type=clear" gives a transparent status bar;
        // getStatusBarMode returns 0 for the same condition.
        if (!TextUtils.isEmpty(lastFinishedUrl) && lastFinishedUrl.contains("nav_type=clear"))
        {
            return Color.TRANSPARENT;
        }
        else
        {
            return super.getStatusBarColor();
        }
    }

    public final void handleJsActionResult(Bundle data)
    {
        // A missing code defaults to 0 and so takes the login-model branch.
        int actionCode = data.getInt("js_action_code", 0);

        if (actionCode == 205)
        {
            // Code 205 assumes "js_model" holds a ReqWebUrlJsModel and loads its ncfdata URL when
            // present.
            ReqWebUrlJsModel jsModel = (ReqWebUrlJsModel) data.getSerializable("js_model");
            ReqWebUrlJsModel.NcfdataEntity object = jsModel.getNcfdata();
            if (object != null)
            {
                WebViewHelper.loadUrlSafely(getWebView(), object.getUrl());
            }
        }
        else
        {
            // Every other code reads "js_model" as a ReqLoginJsModel; when it or its data is
            // missing the page simply reloads.
            ReqLoginJsModel jsModel = (ReqLoginJsModel) data.getSerializable("js_model");

            ReqLoginJsModel.DataEntity object = null;
            if (jsModel != null)
            {
                object = jsModel.getData();
            }

            if (object != null)
            {
                //回调
                if (!object.getForbidRefresh())
                {
                    reloadData();
                }
                else
                {
                    String js = String.format("javascript:nicaifuJs.callback(%s,%s)",
                            jsString(AccountPrefs.getSessionId()), jsString(object.getCall_back()));
                    WebViewHelper.loadUrlSafely(getWebView(), js);
                }
            }
            else
            {
                reloadData();
            }
        }
    }

    @Override
    public int getStatusBarMode()
    {
        if (!TextUtils.isEmpty(lastFinishedUrl) && lastFinishedUrl.contains("nav_type=clear"))
        {
            return 0;
        }
        else
        {
            return super.getStatusBarMode();
        }
    }

    public final void applyTitleBarColor()
    {
        // onDestroy stores an empty string under this key, so after that this call skips the
        // bridge until new JSON is stored.
        String json = PreferenceStore.getString("titleBarColorJson");
        if (!TextUtils.isEmpty(json))
        {
            bankJsBridge.setTitleBarColors(json);
        }
    }

    public void setScrollEnabled(boolean isEnabled)
    {
        // Stores the flag in the inherited refreshEnabled field and passes it to the refresh
        // layout.
        refreshEnabled = isEnabled;
        refreshLayout.setCanScroll(isEnabled);
    }

    public void reportShareResult(String shareBizCode, String shareBizType, String shareChannelName)
    {
        // The request is handed to RequestHandler and its response is not read here.
        RequestHandler requestHandler = new RequestHandler<>();
        Map<String, Object> params = new HashMap<>();
        // The body becomes a JSON object with the keys shareBizCode, shareBizType and
        // actShareTarget.
        params.put("shareBizCode", shareBizCode);
        params.put("shareBizType", shareBizType);
        params.put("actShareTarget", shareChannelName);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        requestHandler.execute(ApiService2.create(ApiClient.getServerUrl()).uploadShareResult(requestBody));
    }

    @Override
    public void onMenuReceived(MenuJsModel menuModel)
    {
        // A null or empty menu leaves the current items, list and share and join entries as they
        // were.
        if (menuModel == null)
        {
            return;
        }

        if (menuModel.getMenu() == null || menuModel.getMenu().isEmpty())
        {
            return;
        }

        // This reverses the model's own list in place, and menuList points at that same list. The
        // index-based ids given to custom and evaluateJavascript items therefore match menuList
        // positions in onMenuItemClick.
        Collections.reverse(menuModel.getMenu());

        menuList = menuModel.getMenu();

        // Refresh item 600 is created only when the URL contains "need_refresh=false"; otherwise
        // the last array slot is set to null.
        NcfActionBar.ImageItem refresh = null;
        String url = getCurrentUrl();
        if (!TextUtils.isEmpty(url) && url.contains("need_refresh=false"))
        {
            refresh = new NcfActionBar.ImageItem(600, R.drawable.nav_icon_refresh_selector);
        }

        // One slot per entry plus a last slot for refresh; entries that are null, untyped or of an
        // unknown type leave their slot null, e.g. reversed [share, custom] fills slot 0 with id
        // 601, slot 1 with id 1 and slot 2 with refresh or null.
        NcfActionBar.Item[] menuItems = new NcfActionBar.Item[menuModel.getMenu().size() + 1];

        for (int i = 0; i < menuModel.getMenu().size(); i++)
        {
            MenuJsModel.MenuEntity entity = menuModel.getMenu().get(i);
            if (entity == null || TextUtils.isEmpty(entity.getType()))
                continue;

            String menuType = entity.getType();

            NcfActionBar.Item menuItem = null;

            switch (menuType)
            {
                case TYPE_SEARCH:
                    menuItem = new NcfActionBar.ImageItem(603, R.mipmap.nav_icon_search_normal);
                    break;

                case TYPE_SHARE:
                    // The last share entry in the list wins, and this field is never cleared here,
                    // so a later menu without a share entry keeps the old one.
                    shareMenuEntity = entity;
                    menuItem = new NcfActionBar.ImageItem(601, com.pelnotor.nicaifu.framework.R.mipmap
                            .nav_icon_share_selected);
                    break;

                case TYPE_JOIN:
                    joinMenuEntity = entity;
                    // 参加活动，微信分享
                    menuItem = new NcfActionBar.ImageItem(604, R.mipmap.ic_join);
                    break;

                case TYPE_JOIN2:
                    joinMenuEntity = entity;
                    // 参加活动，回调 JS
                    menuItem = new NcfActionBar.ImageItem(605, R.mipmap.ic_join);
                    break;

                case TYPE_EVALUATE_JS:
                    // js 接口回调
                    if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getImg_url()))
                    {
                        // An image URL is preferred over a title; an entry with neither, or with
                        // no data, gets no item.
                        menuItem = new NcfActionBar.ImageItem(i, entity.getData().getImg_url());
                    }
                    else if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getTitle()))
                    {
                        menuItem = new NcfActionBar.TextItem(i, entity.getData().getTitle());
                    }
                    break;

                case TYPE_CUSTOM:
                    // 默认回调 menu
                    if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getImg_url()))
                    {
                        menuItem = new NcfActionBar.ImageItem(i, entity.getData().getImg_url());
                    }
                    else if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getTitle()))
                    {
                        menuItem = new NcfActionBar.TextItem(i, entity.getData().getTitle());
                    }
                    break;
            }

            if (menuItem != null)
            {
                menuItems[i] = menuItem;
            }
        }

        // 立即刷新按钮
        if (getCurrentUrl() != null && getCurrentUrl().contains("more_operations=true"))
        {
            // 不设置
        }
        else
        {
            // In more_operations mode no items are set and title colours and the share button are
            // not updated, although menuList and the share and join entries above were already
            // replaced.
            menuItems[menuModel.getMenu().size()] = refresh;
            setMenuItems(menuItems);
            applyTitleBarColor();
            onExtraSetup();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 20112 && data != null)
        {
            // 分享回调状态：1 成功 / 2 失败
            int status = data.getIntExtra("extra_share_status", -1);

            // 成功回调执行显示页面的JS方法
            if (status == 1 && !TextUtils.isEmpty(AppLinkRouter.shareSuccessCallback))
            {
                runJsOnWebView(AppLinkRouter.shareSuccessCallback);
            }

            if (status == 2 && !TextUtils.isEmpty(AppLinkRouter.shareFailedCallback))
            {
                runJsOnWebView(AppLinkRouter.shareFailedCallback);
            }

            // Stored callbacks are cleared after every share result, so they cannot run again on a
            // later share.
            AppLinkRouter.clearShareCallbacks();

            // 添加分享按钮 => 上报
            MenuJsModel menuModel = SettingsCache.getShareInfo();
            // Reporting needs a session and cached share info whose first entry is a share type
            // with both biz fields set; the channel comes from "extra_show_channel" through
            // getShareChannelName.
            if (AccountPrefs.hasSession() && menuModel != null && menuModel.getMenu() != null && menuModel.getMenu().size() > 0)
            {
                MenuJsModel.MenuEntity menuItem = menuModel.getMenu().get(0);
                if (menuItem.getType().equalsIgnoreCase(WebViewActivity.TYPE_SHARE))
                {
                    MenuJsModel.MenuEntity.DataEntity dataEntity = menuItem.getData();
                    if (!TextUtils.isEmpty(dataEntity.getShareBizCode()) &&
                            !TextUtils.isEmpty(dataEntity.getShareBizType()))
                    {
                        reportShareResult(dataEntity.getShareBizCode(), dataEntity.getShareBizType(),
                                getShareChannelName(data.getIntExtra("extra_show_channel", -1)));
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The right-button behaviour is chosen once, from the URL current at creation.
        initMoreOperationsMenu();
    }

    @Override
    public void onDestroy()
    {
        // Clearing the stored colours makes applyTitleBarColor skip until new JSON is stored.
        PreferenceStore.putString("titleBarColorJson", "");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // On every start a page whose URL contains this path gets appDidBecomeActive() called.
        if (getCurrentUrl().contains("/personal/push-manager"))
        {
            WebViewHelper.evaluateJs(getWebView(), "appDidBecomeActive()");
        }
    }

    @Override
    public void onResetMenu()
    {
        AppLogger.debugWithTag("menu", "onResetMenu");
        setMenuItems();
    }

    @Override
    public void onShare()
    {
        // With no share entry nothing happens; an empty mini URL takes the ShareEntity dialog,
        // otherwise the ShareData dialog.
        if (shareMenuEntity != null)
        {
            MenuJsModel.MenuEntity.DataEntity data = shareMenuEntity.getData();
            AppLogger.debugWithTag(tag, "data toString = " + data);
            if (data != null)
            {
                if (TextUtils.isEmpty(data.getMini_url()))
                {
                    WebViewActivity.showShareDialog(this, shareMenuEntity);
                }
                else
                {
                    showShareDataDialog(shareMenuEntity);
                }
            }
        }
    }

    @Override
    public void onUserActionResult(int requestCode, int resultCode, Bundle data)
    {
        AppLogger.debugFormat(getClass().getSimpleName(), "activity result:%s,%d", requestCode, resultCode);

        switch (requestCode)
        {
            // Code 1104 handles only RESULT_OK and RESULT_CANCELED; other result codes do nothing.
            case 1104:
                if (Activity.RESULT_OK == resultCode)
                {
                    //登录之后刷新
                    ToastUtils3.showText(this, "登录成功");
                    if (data != null)
                    {
                        // 登录返回 => 保证 WebView 全部刷新 <通过 loadInternalUrl>
                        NcfWebView webView = getWebView();
                        if (webView != null)
                        {
                            // The "mUrl" extra falls back to the WebView's current URL when
                            // absent.
                            String action = data.getString("mUrl", webView.getUrl());
                            String currentUrl = getCurrentUrl();
                            String routerUrl = webView.getUrl();

                            // loadInternalUrl only syncs cookies here, so these three calls sync
                            // cookies for up to three URLs, possibly the same one more than once.
                            loadInternalUrl(WebViewActivity.this, currentUrl);
                            loadInternalUrl(WebViewActivity.this, routerUrl);
                            loadInternalUrl(WebViewActivity.this, action);
                        }

                        // The presence of this key chooses handleLoginAction; otherwise the bundle
                        // is handled as a JS action result.
                        if (data.containsKey("shcme_nicaifu_vername"))
                        {
                            handleLoginAction(data);
                        }
                        else
                        {
                            handleJsActionResult(data);
                        }
                    }
                }
                else if (Activity.RESULT_CANCELED == resultCode)
                {
                    // On cancel the fallbacks are tried in order: reload an articleDetail return
                    // URL, go back in WebView history, reopen the Flutter page if it is in the
                    // stack, or finish.
                    if (returnUrlParam.contains("articleDetail"))
                    {
                        WebViewHelper.loadUrlSafely(getWebView(), returnUrlParam);
                    }
                    else if (getWebView().canGoBack())
                    {
                        getWebView().goBack();
                    }
                    else if (ActivityUtils.isActivityExistsInStack(FlutterPageActivity.class))
                    {
                        FlutterPageActivity.Companion.openPage(WebViewActivity.this, "");
                    }
                    else
                    {
                        finish();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onExtraSetup()
    {
        // The top share button is shown exactly when a share entry has been received.
        if (shareMenuEntity != null)
        {
            topShareButton.setVisibility(View.VISIBLE);
        }
        else
        {
            topShareButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadInternalUrl(Context context, String url)
    {
        // Overridden so that an internal URL is not loaded; only its cookies are synced for the
        // given context.
        WebViewHelper.syncWebCookies(context, url);
    }
}
