package com.pelnotor.nicaifu.ui.flutter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLogger;
import unnamed.EngineHolder;
import unnamed.BridgeMessageKt;
import unnamed.LoginFlow;

/**
 * Broadcasts to the GLOBAL scope engine and sets that engine up first if needed.
 */
public final class GlobalFlutterMessenger {
   @NotNull
   public static final String LOG_TAG = "GlobalFlutterMessenger";
   @NotNull
   public static final GlobalFlutterMessenger INSTANCE = new GlobalFlutterMessenger();

   public final void sendAuthLogout() {
      AppLogger.debugWithTag("GlobalFlutterMessenger", "sendAuthLogout: sending to GLOBAL scope");
      // This must run before the broadcast so the message has an engine to reach.
      this.ensureEngineReady();
      BasicMessageBridge.broadcastToScope$default(
         BasicMessageBridge.INSTANCE,
         BridgeMessageKt.buildAuthLogoutMessage(),
         BasicMessageBridge.EngineScope.GLOBAL,
         null,
         4,
         null
      );
   }

   public final void ensureEngineReady() {
      // Initialization runs when either the holder or the bridge's default channel is not ready.
      // It happens on the calling thread, before returning.
      if (EngineHolder.isReady() && BasicMessageBridge.INSTANCE.isDefaultChannelInitialized()) {
         return;
      } else {
         AppLogger.debugWithTag("GlobalFlutterMessenger", "Global engine not ready, initializing synchronously");
         EngineHolder.initialize();
      }
   }

   public final void sendAuthLogin(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      AppLogger.debugWithTag("GlobalFlutterMessenger", "sendAuthLogin: sending to GLOBAL scope");
      new LoginFlow(context, it -> ignoreResult(it)).execute(code -> sendAuthLoginCode(code));
   }

   public static final Unit ignoreResult(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   public static final Unit sendAuthLoginCode(String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      // Readiness is checked again when the code arrives, not only when the login flow starts.
      GlobalFlutterMessenger.INSTANCE.ensureEngineReady();
      BasicMessageBridge.broadcastToScope$default(
         BasicMessageBridge.INSTANCE,
         BridgeMessageKt.buildAuthLoginMessage(code),
         BasicMessageBridge.EngineScope.GLOBAL,
         null,
         4,
         null
      );
      return Unit.INSTANCE;
   }
}
