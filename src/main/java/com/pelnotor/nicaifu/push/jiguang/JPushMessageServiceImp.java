/*
 * Receives JPush callbacks and reports push tokens to the token manager. The notification, in-app
 * message and connection callbacks only delegate to the library and log. onRegister reports the
 * JPush registration ID under the JIGUANG source. onCommandResult reports a vendor channel token,
 * taking its source name from a platform code in the command's extras.
 */
package com.pelnotor.nicaifu.push.jiguang;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLogger;
import unnamed.PushTokenManager;

/**
 *
 * 类描述：　极光推送消息回调，上报设备token
 *
 */
public final class JPushMessageServiceImp extends JPushMessageReceiver {

    //接受极光推送消息回调
    @Override
    public void onNotifyMessageArrived(@Nullable Context context,
                                       @Nullable NotificationMessage notificationMessage) {
        // Each callback calls super first, so the library's own handling runs before the log line.
        super.onNotifyMessageArrived(context, notificationMessage);
        AppLogger.debugWithTag("PushTAG", "JPushMessageServiceImp onNotifyMessageArrived = " +
                (notificationMessage != null ? notificationMessage.toString() : null));
    }

    //应用内消息点击回调
    @Override
    public void onInAppMessageClick(@Nullable Context context,
                                    @Nullable NotificationMessage notificationMessage) {
        super.onInAppMessageClick(context, notificationMessage);
        AppLogger.debugWithTag("PushTAG", "JPushMessageServiceImp onInAppMessageClick = " +
                (notificationMessage != null ? notificationMessage.toString() : null));
    }

    //极光推送通知消失回调
    @Override
    public void onNotifyMessageDismiss(@Nullable Context context,
                                       @Nullable NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        AppLogger.debugWithTag("PushTAG", "JPushMessageServiceImp onNotifyMessageDismiss = " +
                (notificationMessage != null ? notificationMessage.toString() : null));
    }

    //用户点击极光消息回调
    @Override
    public void onNotifyMessageOpened(@Nullable Context context,
                                      @Nullable NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        AppLogger.debugWithTag("PushTAG", "JPushMessageServiceImp onNotifyMessageOpened = " +
                (notificationMessage != null ? notificationMessage.toString() : null));
    }

    //获取极光推送惟一标识registrationID回调
    @Override
    public void onRegister(@NotNull Context context,
                           @Nullable String s) {
        super.onRegister(context, s);
        AppLogger.debugWithTag("PushTAG", "JPushMessageServiceImp onRegister = " + s);
        // The registration ID is passed on exactly as received, even when it is null.
        PushTokenManager.INSTANCE.reportToken(context, s, "JIGUANG");
    }

    //接受命令回调
    @Override
    public void onCommandResult(@Nullable Context context,
                                @Nullable CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        AppLogger.debugWithTag("PushTAG", "onCommandResult = " + cmdMessage);
        // Only command code 10000 is handled; any other command is just logged.
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            BaseBundle bundle = cmdMessage.extra;
            int platform = bundle.getInt("platform");
            String tokenSource = "";
            // Platform codes 1, 2, 4 and 5 each map to one source name. Any other code, such as 3,
            // leaves tokenSource empty, so nothing is reported.
            switch (platform) {
                case 1 :
                    tokenSource = "xiaomi";
                    break;
                case 2 :
                    tokenSource = "huawei";
                    break;
                case 4 :
                    tokenSource = "oppo";
                    break;
                case 5 :
                    tokenSource = "vivo";
                    break;
            }
            AppLogger.debugWithTag("PushTAG", "tokenSource = " + tokenSource);
            // Reporting needs both a recognised platform and a non-null token string in the same
            // extras bundle.
            if (!TextUtils.isEmpty(tokenSource)) {
                AppLogger.debugWithTag("PushTAG", "token = " + bundle.getString("token"));
                String token = bundle.getString("token");
                if (token != null) {
                    PushTokenManager.INSTANCE.reportToken(context, token, tokenSource);
                }
            }

        }
    }

    //连接状态回调
    @Override
    public void onConnected(@Nullable Context context,
                            boolean b) {
        super.onConnected(context, b);
        // The connection state is only logged; no callback here reacts to a disconnect.
        AppLogger.debugWithTag("PushTAG", "isConnected = " + b);
    }
}
