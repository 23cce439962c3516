/*
 * A FlutterActivity that hosts one Flutter page in a new engine, identified by activityId, the
 * identity hash of the instance. Launcher starts it with a dev or release initial route and the
 * url extra; when the engine is configured the activity creates its FlutterMessageHandler, sets up
 * the bridge channel for its id and sends the url as a router message. Messages from Flutter come
 * back through the handler into methods here: postNativeMessage unwraps nested actions, while
 * updateWebViewState and applyCloseButtonStyle keep back and close button state. onResume marks
 * the page as top for the bridge and onDestroy releases its channel.
 */
package com.pelnotor.nicaifu.ui.flutter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutFlutterPageActionBarBinding;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.models.MenuJsModel;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.newhome.data.ChooseFundDataEntity;
import com.pelnotor.nicaifu.ui.view.loading.LoadingDialog;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.ActivityResultListener;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.AppLogger;
import unnamed.HomePresenter;
import unnamed.ImageSaver;
import unnamed.PendingOpsHolder;
import unnamed.SaveImageResult;
import unnamed.Throttle;
import unnamed.ToastUtils3;

public final class FlutterPageActivity extends FlutterActivity implements ActivityResultListener, ApiCallback {
   @NotNull
   public static final String LOG_TAG = "FlutterPageActivityTAG";
   @NotNull
   public static final String EXTRA_URL = "extra_url";
   @NotNull
   public static final FlutterPageActivity.Launcher Companion = new FlutterPageActivity.Launcher(null);
   /**
    * Fixed at construction, so it is ready before configureFlutterEngine uses it; every bridge
    * call of this page is keyed by it.
    */
   public final int activityId = System.identityHashCode(this);
   @Nullable
   public FlutterMessageHandler messageHandler;
   /**
    * Starts false, so back closes the page until Flutter reports a finished load that can go back.
    */
   public boolean canGoBack;
   /**
    * The dialog, the save throttle and the HomePresenter are each built on first use only.
    */
   @NotNull
   public final Lazy loadingDialogLazy;
   @NotNull
   public final Lazy saveImageThrottleLazy;
   /**
    * Built with this activity in both arguments; only attentionFund uses it.
    */
   @NotNull
   public final Lazy messageBridgeLazy;
   @Nullable
   public LayoutFlutterPageActionBarBinding actionBarBinding;
   // Guards against opening the page several times in a row
   @NotNull
   public static final Throttle clickThrottle = new Throttle(1000L);

   public FlutterPageActivity() {
      this.loadingDialogLazy = LazyKt.lazy(() -> createLoadingDialog(this));
      this.saveImageThrottleLazy = LazyKt.lazy(() -> createSaveImageThrottle());
      this.messageBridgeLazy = LazyKt.lazy(() -> createMessageBridge(this));
   }

   /**
    * Only the exact reply "Success" completes the pending operation and closes the page; any other
    * reply leaves the page open with no message to the user.
    */
   public static final Unit onAttentionFundReply(ChooseFundDataEntity opsData, FlutterPageActivity activity, String res) {
      Intrinsics.checkNotNullParameter(res, "res");
      if (Intrinsics.areEqual(res, "Success")) {
         PendingOpsHolder.complete(opsData);
         activity.finish();
      }
      return Unit.INSTANCE;
   }

   /**
    * The loading dialog goes up before the save starts, and both callbacks hide it again. A
    * message without a "data" object saves nothing and shows no dialog.
    */
   public static final Unit saveImageNow(FlutterPageActivity activity, JSONObject jsonData) {
      JSONObject data = jsonData.optJSONObject("data");
      if (data != null) {
         activity.showLoading();
         // A missing image field reads as an empty string, which still reaches saveImage;
         // checkNotNull only guards against null.
         String image = data.optString("image");
         ImageSaver imageSaver = ImageSaver.INSTANCE;
         Intrinsics.checkNotNull(image);
         imageSaver.saveImage(
            activity,
            image,
            null,
            result -> onImageSaved(activity, result),
            () -> onImageSaveFailed(activity)
         );
      }

      return Unit.INSTANCE;
   }

   /**
    * The dialog is hidden first, then the share dialog is built from the saved file.
    */
   public static final Unit onImageSaved(FlutterPageActivity activity, SaveImageResult it) {
      activity.hideLoading();
      Intrinsics.checkNotNull(it);
      WebViewActivity.showShareDialog(activity, activity.buildShareMenu(it));
      return Unit.INSTANCE;
   }

   public static final Unit onImageSaveFailed(FlutterPageActivity activity) {
      activity.hideLoading();
      ToastUtils3.show(activity, "保存图片失败，请重试");
      return Unit.INSTANCE;
   }

   public static final LoadingDialog createLoadingDialog(FlutterPageActivity activity) {
      LoadingDialog dialog = new LoadingDialog(activity);
      // Not cancelable, so the user cannot dismiss it; only hideLoading closes it.
      dialog.setCancelable(false);
      return dialog;
   }

   public static final Throttle createSaveImageThrottle() {
      // A 5000 ms window for saveImg, separate for each page instance.
      return new Throttle(5000L);
   }

   public static final HomePresenter createMessageBridge(FlutterPageActivity activity) {
      return new HomePresenter(activity, activity);
   }

   public static final Throttle getClickThrottle() {
      return clickThrottle;
   }

   public static final void onCloseClicked(FlutterPageActivity activity, View it) {
      activity.finish();
   }

   public final LoadingDialog getLoadingDialog() {
      return (LoadingDialog)this.loadingDialogLazy.getValue();
   }

   public final Throttle getDelayThrottle() {
      return (Throttle)this.saveImageThrottleLazy.getValue();
   }

   public final HomePresenter getMessageBridge() {
      return (HomePresenter)this.messageBridgeLazy.getValue();
   }

   /**
    * The data object is turned into a ChooseFundDataEntity by Gson and sent as three form fields:
    * opsFlag, originParam from originCode and param from newCode. A message without data does
    * nothing.
    */
   public final void attentionFund(JSONObject jsonData) {
      JSONObject data = jsonData.optJSONObject("data");
      if (data != null) {
         ChooseFundDataEntity opsData = GsonUtils.fromJson(data.toString(), ChooseFundDataEntity.class);
         HomePresenter bridge = this.getMessageBridge();
         Pair[] pairs = new Pair[]{
            TuplesKt.to("opsFlag", opsData.getOpsFlag()),
            TuplesKt.to("originParam", opsData.getOriginCode()),
            TuplesKt.to("param", opsData.getNewCode())
         };
         bridge.postFormQuery((java.util.Map<String, String>) (java.util.Map) MapsKt.mapOf(pairs), res -> onAttentionFundReply(opsData, this, res));
      }

   }

   /**
    * Maps a tab name to an index: fund 13, main 10, mine 1, star 14. For example "star" starts
    * MainActivity with 14 and then finishes this page; an unknown or missing name returns without
    * starting or finishing anything.
    */
   public final void openNativeTab(@NotNull JSONObject jsonData) {
      Intrinsics.checkNotNullParameter(jsonData, "jsonData");
      JSONObject data = jsonData.optJSONObject("data");
      if (data != null) {
         String tabName = data.optString("tabName");
         int tabIndex;
         if (tabName != null) {
            switch (tabName) {
               case "fund":
                  tabIndex = 13;
                  break;
               case "main":
                  tabIndex = 10;
                  break;
               case "mine":
                  tabIndex = 1;
                  break;
               case "star":
                  tabIndex = 14;
                  break;
               default:
                  return;
            }

            MainActivity.startWithTab(this, tabIndex);
            this.finish();
         }

      }
   }

   public final void saveImg(JSONObject jsonData) {
      // Calls within 5 s of an accepted save are dropped, which keeps a second loading dialog and
      // share dialog from stacking up.
      this.getDelayThrottle().run(() -> saveImageNow(this, jsonData));
   }

   /**
    * The outer data field is a string holding JSON, parsed a second time here; the inner object
    * carries actionName and its own data object, which the action methods read, for example
    * {"actionName":"SaveImg","data":{"image":...}}.
    */
   public final void postNativeMessage(@Nullable JSONObject jsonData) {
      if (jsonData != null) {
         String payload = jsonData.optString("data");
         if (payload != null) {
            try {
               JSONObject message = new JSONObject(payload);
               String actionName = message.optString("actionName");
               if (actionName != null) {
                  switch (actionName) {
                     case "AttentionFund":
                        this.attentionFund(message);
                        break;
                     case "SaveImg":
                        this.saveImg(message);
                        break;
                     case "openNativeTab":
                        this.openNativeTab(message);
                        break;
                  }
               }
            } catch (Exception e) {
               AppLogger.error("postNativeMessage: ", e.getMessage());
            }
         }
      }
   }

   /**
    * Left empty; attentionFund handles its reply through the callback given to postFormQuery.
    */
   @Override
   public void onApiSuccess(@Nullable BaseApiModel t, @Nullable String urlTag) {
   }

   @Override
   public void onApiError(@Nullable BaseApiModel t, @Nullable String urlTag) {
   }

   @Override
   public void onUserActionResult(int requestCode, int resultCode, @Nullable Bundle bundle) {
   }

   // Hooks this page's engine up to the message bridge
   @Override
   public void configureFlutterEngine(@NotNull FlutterEngine flutterEngine) {
      Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
      // The handler registers its callback before the channel is initialised, and the initial url
      // is sent last, once the channel for this activityId is set up.
      super.configureFlutterEngine(flutterEngine);
      AppLogger.debugWithTag("FlutterPageActivityTAG", "configureFlutterEngine, activityId=" + this.activityId);
      this.messageHandler = new FlutterMessageHandler(this, this.activityId);
      BasicMessageBridge.INSTANCE.initActivityChannel(this.activityId, flutterEngine);
      this.loadInitialUrl();
   }

   @Override
   public void onBackPressed() {
      // While the Flutter page reports it can go back, back is forwarded as a webViewBack message
      // instead of closing the page.
      if (!this.canGoBack) {
         super.onBackPressed();
      } else {
         ActivityFlutterMessenger.INSTANCE.sendWebViewBack(this.activityId);
      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppLogger.debugWithTag("FlutterPageActivityTAG", "onCreate");
      // Runs after super.onCreate, so android.R.id.content already holds the Flutter view.
      this.setupActionBar();
   }

   @Override
   public void onRequestCompleted(@Nullable String urlTag) {
   }

   public final void setupActionBar() {
      // The bar is added only when the content view is a FrameLayout; it is inflated without a
      // parent and added as the last child, so it is drawn over the views added earlier.
      ViewGroup content = (ViewGroup)this.findViewById(android.R.id.content);
      if (content instanceof FrameLayout) {
         LayoutFlutterPageActionBarBinding binding = (LayoutFlutterPageActionBarBinding)DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.layout_flutter_page_action_bar, null, false
         );
         this.actionBarBinding = binding;
         if (binding != null) {
            binding.closeButton.setOnClickListener(v -> onCloseClicked(this, v));
            // The back button goes through onBackPressed and so follows the same canGoBack rule as
            // the system back key.
            binding.backButton.setOnClickListener(v -> onBackPressed());
            ((FrameLayout)content).addView(binding.getRoot());
         }

      }
   }

   @Override
   public void onDestroy() {
      AppLogger.debugWithTag(
         "FlutterPageActivityTAG", "onDestroy, activityId=" + this.activityId + ", isFinishing=" + this.isFinishing()
      );
      // The engine is released on every destroy: a page that the system rebuilds gets a new
      // activityId, so nothing is ever sent to the old one again.
      this.messageHandler = null;
      BasicMessageBridge.INSTANCE.release(BasicMessageBridge.EngineScope.ACTIVITY, this.activityId);

      super.onDestroy();
   }

   @Override
   public void onResume() {
      super.onResume();
      AppLogger.debugWithTag("FlutterPageActivityTAG", "onResume, activityId=" + this.activityId);
      // Each resume marks this page as the top one for the bridge, so the most recently resumed
      // page wins.
      BasicMessageBridge.INSTANCE.updateTopActivity(this.activityId);
   }

   /**
    * Uses fixed texts, an empty link and the path of the saved file; SMS and Weibo sharing are
    * hidden and the image is shared large.
    */
   public final MenuJsModel.MenuEntity buildShareMenu(SaveImageResult saveResult) {
      MenuJsModel.MenuEntity menu = new MenuJsModel.MenuEntity();
      menu.setName("分享");
      menu.setType("share");
      MenuJsModel.MenuEntity.DataEntity data = new MenuJsModel.MenuEntity.DataEntity();
      data.setTitle("年终总结");
      data.setDesc("年终总结");
      data.setLink("");
      data.setImg_url(saveResult.getImageFile().getAbsolutePath());
      data.setShowSmsShare(false);
      data.setShowWeiboShare(false);
      data.setShareBigImag(true);
      menu.setData(data);
      return menu;
   }

   /**
    * Only "dark" switches to the dark background and icon; any other or missing style gets the
    * light ones. Nothing changes if the action bar was never set up.
    */
   public final void applyCloseButtonStyle(@NotNull JSONObject dataJson) {
      Intrinsics.checkNotNullParameter(dataJson, "dataJson");
      String style = dataJson.optString("style");
      int bgDrawableId = R.drawable.bg_card_transparent_black_r14;
      int iconResId = R.mipmap.ic_close_flutter_container_light;
      if (Intrinsics.areEqual("dark", style)) {
         bgDrawableId = R.drawable.bg_card_d8dee7_r14;
         iconResId = R.mipmap.ic_close_flutter_container_dark;
      }

      LayoutFlutterPageActionBarBinding binding = this.actionBarBinding;
      if (binding != null) {
         ImageView closeButton = binding.closeButton;
         if (closeButton != null) {
            closeButton.setBackgroundResource(bgDrawableId);
            closeButton.setImageResource(iconResId);
         }
      }

   }

   /**
    * Below 100 progress canGoBack keeps its old value: {loadingProgress:60, canGoBack:true}
    * changes nothing, while at 100 a missing canGoBack reads as false.
    */
   public final void updateWebViewState(@NotNull JSONObject dataJson) {
      Intrinsics.checkNotNullParameter(dataJson, "dataJson");
      int progress = dataJson.optInt("loadingProgress");
      if (progress >= 100) {
         this.canGoBack = dataJson.optBoolean("canGoBack");
      }

   }

   /**
    * A missing or empty url extra sends no router message, leaving the page on its initial route.
    */
   public final void loadInitialUrl() {
      String url = this.getIntent().getStringExtra("extra_url");
      if (url != null && url.length() != 0) {
         ActivityFlutterMessenger.INSTANCE.sendRouter(url, this.activityId);
      }

   }

   /**
    * Hiding first keeps one dialog showing at a time; a finishing activity shows nothing.
    */
   public final void showLoading() {
      this.hideLoading();
      if (!this.isFinishing()) {
         this.getLoadingDialog().show();
      }

   }

   /**
    * Calling this creates the lazy dialog if it does not exist yet.
    */
   public final void hideLoading() {
      if (this.getLoadingDialog().isShowing()) {
         this.getLoadingDialog().dismiss();
      }

   }

   // Starts FlutterPageActivity with the given url as its first route
   public static final class Launcher {
      public Launcher() {
      }

      public final void openPage(@Nullable Context context, @NotNull String url) {
         Intrinsics.checkNotNullParameter(url, "url");
         // The throttle is static and shared by all pages, so a second open within 1000 ms of the
         // last accepted one is dropped, whatever its url.
         FlutterPageActivity.getClickThrottle().run(() -> startPage(context, url));
      }

      public static final Unit startPage(Context context, String url) {
         if (context != null) {
            // The initial route only picks dev or release mode; the url travels as an extra and is
            // sent as a router message once the engine is configured. A null context starts
            // nothing.
            context.startActivity(new FlutterActivity.NewEngineIntentBuilder(FlutterPageActivity.class)
               .initialRoute(ApiClient.isDevMode() ? "/?mode=dev" : "/?mode=release")
               .build(context)
               .putExtra("extra_url", url));
         }

         return Unit.INSTANCE;
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
