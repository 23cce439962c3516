/*
 * Receives JSON strings that one page's Flutter engine sends through BasicMessageBridge and turns
 * them into actions on the host FlutterPageActivity. The constructor registers a callback for the
 * ACTIVITY scope and this activityId, so messages for that id reach handleMessage, which reads
 * messageType and the data object and dispatches to one method per type. Most types hand data
 * straight to the activity. openUrl and requestLogin are throttled by the time of their last
 * accepted call, kept in lastOpenUrlTime and lastLoginTime.
 */
package com.pelnotor.nicaifu.ui.flutter;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountPrefs;
import unnamed.AppLinkRouter;
import unnamed.AppLogger;
import unnamed.UserActionManager;

public final class FlutterMessageHandler {
   @NotNull
   public final FlutterPageActivity hostActivity;
   /**
    * Key under which the callback is registered and to which login codes are addressed back.
    */
   public final int activityId;
   /**
    * Both timestamps start at 0, so the first openUrl and the first requestLogin always pass the
    * interval check.
    */
   public long lastLoginTime;
   public long lastOpenUrlTime;
   @NotNull
   public static final String TAG = "FlutterMessageHandler";
   public static final long LOGIN_INTERVAL_MS = 500L;
   public static final long OPEN_URL_INTERVAL_MS = 200L;
   @NotNull
   public static final FlutterMessageHandler.Companion Companion = new FlutterMessageHandler.Companion(null);

   public FlutterMessageHandler(@NotNull FlutterPageActivity activity, int activityId) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.hostActivity = activity;
      this.activityId = activityId;
      // Registration happens in the constructor, so creating the handler is enough to start
      // receiving; the lambda keeps a reference to this handler.
      BasicMessageBridge.INSTANCE.setMessageCallback(BasicMessageBridge.EngineScope.ACTIVITY, activityId, message -> onBridgeMessage(this, message));
   }

   public static final Unit onBridgeMessage(FlutterMessageHandler handler, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      handler.handleMessage(message);
      return Unit.INSTANCE;
   }

   public final void handleMessage(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      try {
         // An empty string is dropped here instead of reaching the parser and being logged as
         // invalid JSON.
         if (message.length() == 0) {
            return;
         }

         JSONObject json = new JSONObject(message);
         // A missing messageType reads as an empty string and matches no case; a missing or
         // non-object data gives null, and then nothing is dispatched, even closeWindow or
         // requestLogin, which never read data.
         String messageType = json.optString("messageType");
         JSONObject data = json.optJSONObject("data");
         if (data != null && messageType != null) {
            // Unknown message types match no case and are ignored without a log.
            switch (messageType) {
               case "openUrl":
                  this.openUrl(data);
                  break;
               case "setCapsule":
                  this.setCapsule(data);
                  break;
               case "webViewStateChanged":
                  this.updateWebViewState(data);
                  break;
               case "postNativeMessage":
                  this.postNativeMessage(data);
                  break;
               case "closeWindow":
                  this.finishActivity();
                  break;
               case "requestLogin":
                  this.requestLogin();
                  break;
            }
         }
      } catch (JSONException e) {
         AppLogger.errorWithThrowable("FlutterMessageHandler", "Invalid JSON message: " + message, e);
      }

   }

   /**
    * Example: calls at 1000 and 1150 ms, the second is dropped since 150 < 200; a call at 1250
    * passes since 250 >= 200. Dropped calls leave the timestamp unchanged.
    */
   public final void openUrl(JSONObject data) {
      long now = System.currentTimeMillis();
      if (now - this.lastOpenUrlTime < OPEN_URL_INTERVAL_MS) {
         return;
      } else {
         this.lastOpenUrlTime = now;
         // A missing url reads as an empty string and is passed on to AppLinkRouter as is.
         String url = data.optString("url");
         AppLinkRouter.openLink(this.hostActivity, url);
      }
   }

   /**
    * Same throttle with a 500 ms window. With a session the login code is sent back to this page;
    * without one the login action is started and no message goes to Flutter on that path.
    */
   public final void requestLogin() {
      long now = System.currentTimeMillis();
      if (now - this.lastLoginTime < LOGIN_INTERVAL_MS) {
         return;
      } else {
         this.lastLoginTime = now;
         if (AccountPrefs.hasSession()) {
            ActivityFlutterMessenger.INSTANCE.sendAuthLogin(this.hostActivity, this.activityId);
         } else {
            FlutterPageActivity activity = this.hostActivity;
            UserActionManager.getInstance().start(activity, UserActionManager.DEFAULT_REQUEST_CODE, UserActionManager.ACTION_LOGIN, activity);
         }
      }
   }

   public final void setCapsule(JSONObject data) {
      this.hostActivity.applyCloseButtonStyle(data);
   }

   public final void finishActivity() {
      this.hostActivity.finish();
   }

   public final void postNativeMessage(JSONObject data) {
      this.hostActivity.postNativeMessage(data);
   }

   public final void updateWebViewState(JSONObject data) {
      this.hostActivity.updateWebViewState(data);
   }

   /**
    * Holds no members; the constants live on the outer class.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
