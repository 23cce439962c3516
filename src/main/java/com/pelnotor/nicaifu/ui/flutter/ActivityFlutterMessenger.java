package com.pelnotor.nicaifu.ui.flutter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLogger;
import unnamed.BridgeMessageKt;
import unnamed.LoginFlow;

/**
 * Sends messages to activity-scoped engines. A null activityId is passed on to the bridge
 * unchanged.
 */
public final class ActivityFlutterMessenger {
   @NotNull
   public static final String LOG_TAG = "ActivityFlutterMessenger";
   @NotNull
   public static final ActivityFlutterMessenger INSTANCE = new ActivityFlutterMessenger();

   // Bit 2 of mask marks activityId as left out
   public static void sendAuthLogin$default(ActivityFlutterMessenger messenger, Context context, Integer activityId, int mask, Object marker) {
      messenger.sendAuthLogin(context, (mask & 2) != 0 ? null : activityId);
   }

   /**
    * Uses the same mask convention as sendAuthLogin$default, where bit 2 drops activityId.
    */
   public static void sendRouter$default(ActivityFlutterMessenger messenger, String url, Integer activityId, int mask, Object marker) {
      messenger.sendRouter(url, (mask & 2) != 0 ? null : activityId);
   }

   /**
    * Here bit 1 drops activityId because it is the only parameter; for example, mask 1 sends null.
    */
   public static void sendWebViewBack$default(ActivityFlutterMessenger messenger, Integer activityId, int mask, Object marker) {
      messenger.sendWebViewBack((mask & 1) != 0 ? null : activityId);
   }

   public final void sendRouter(@NotNull String url, @Nullable Integer activityId) {
      Intrinsics.checkNotNullParameter(url, "url");
      AppLogger.debugWithTag("ActivityFlutterMessenger", "sendRouter: activityId=" + activityId + ", url=" + url);
      BasicMessageBridge.sendMessageToScope$default(
         BasicMessageBridge.INSTANCE,
         BridgeMessageKt.buildRouterMessage(url),
         BasicMessageBridge.EngineScope.ACTIVITY,
         activityId,
         null,
         8,
         null
      );
   }

   /**
    * Runs the login flow and, once it yields a code, sends a login message to this page's engine.
    * The result of the first callback is discarded.
    */
   public final void sendAuthLogin(@NotNull Context context, @Nullable Integer activityId) {
      Intrinsics.checkNotNullParameter(context, "context");
      AppLogger.debugWithTag("ActivityFlutterMessenger", "sendAuthLogin: activityId=" + activityId);
      new LoginFlow(context, it -> ignoreResult(it)).execute(code -> sendAuthLoginCode(activityId, code));
   }

   public final void sendWebViewBack(@Nullable Integer activityId) {
      AppLogger.debugWithTag("ActivityFlutterMessenger", "sendWebViewBack: activityId=" + activityId);
      BasicMessageBridge.sendMessageToScope$default(
         BasicMessageBridge.INSTANCE,
         BridgeMessageKt.buildWebViewBackMessage(),
         BasicMessageBridge.EngineScope.ACTIVITY,
         activityId,
         null,
         8,
         null
      );
   }

   public static final Unit ignoreResult(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   public static final Unit sendAuthLoginCode(Integer activityId, String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      BasicMessageBridge.sendMessageToScope$default(
         BasicMessageBridge.INSTANCE,
         BridgeMessageKt.buildAuthLoginMessage(code),
         BasicMessageBridge.EngineScope.ACTIVITY,
         activityId,
         null,
         8,
         null
      );
      return Unit.INSTANCE;
   }
}
