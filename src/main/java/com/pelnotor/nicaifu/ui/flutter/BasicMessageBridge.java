/*
 * Connects native code to Flutter through string message channels, all using CHANNEL_NAME, at two
 * levels: one global channel and a map of per-Activity channels keyed by an int id. Before sends
 * can reach an engine, initDefaultChannel or initActivityChannel must run on it. Each init builds
 * a channel, registers generated plugins and installs a handler that routes incoming text through
 * dispatchMessage to the callback stored by setMessageCallback for the same scope and id. Outgoing
 * sends find their channel with getChannel, which falls back to topActivityId for Activity scope.
 * All state sits in static fields shared by INSTANCE and the static helpers.
 */
package com.pelnotor.nicaifu.ui.flutter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StringCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLogger;

/**
 * Flutter 消息通道管理器
 *
 * 负责管理原生应用与 Flutter 之间的双向通讯通道，支持两种作用域：
 * - GLOBAL：全局通道
 * - ACTIVITY：Activity 级通道，每个 Activity 独立连接
 */
public final class BasicMessageBridge {

    // ==================== 单例 ====================

    public static final BasicMessageBridge INSTANCE = new BasicMessageBridge();

    public static final String TAG = "BasicMessageBridge";

    /**
     * Must equal the name used on the Dart side, because a BasicMessageChannel pairs only with a
     * Dart channel of the same name on the same engine; StringCodec carries every message as text.
     */
    public static final String CHANNEL_NAME = "flutter_HG_messageChannel";

    // ==================== 枚举 ====================

    /**
     * Flutter 引擎作用域
     *
     * GLOBAL  - 全局通道
     * ACTIVITY - Activity 级，每个 Activity 独立通道
     */
    public enum EngineScope {
        GLOBAL,
        ACTIVITY
    }

    // ==================== 状态字段 ====================

    public static BasicMessageChannel<String> defaultChannel;

    /**
     * LinkedHashMap keeps insertion order, and releaseActivityChannel relies on that to pick the
     * next top: the last key still present is the most recently added one. Calling put again for
     * an existing id does not move it to the end.
     */
    public static final Map<Integer, BasicMessageChannel<String>> activityChannels = new LinkedHashMap<>();

    public static Function1<? super String, Unit> globalCallback;

    /**
     * Kept apart from activityChannels, so a callback can be set before or after its channel
     * exists; it stays until releaseActivityChannel removes it.
     */
    public static final Map<Integer, Function1<? super String, Unit>> activityCallbacks = new LinkedHashMap<>();

    /**
     * Null when no Activity channel is targeted; it is only ever set to ids that have a channel,
     * or to null when none is left.
     */
    public static Integer topActivityId = null;

    /**
     * Set by the most recent init call, and reset to GLOBAL when the last Activity channel is
     * released; releaseDefaultChannel leaves it unchanged.
     */
    public static EngineScope currentScope = EngineScope.GLOBAL;

    /**
     * 配置指定作用域的消息回调
     *
     * @param engineType 引擎级别
     * @param activityId Activity 标识
     * @param callback   消息回调
     */
    public void setMessageCallback(@NotNull EngineScope engineType, Integer activityId, @NotNull Function1<? super String, Unit> callback) {
        AppLogger.debugWithTag(TAG, "setMessageCallback[" + engineType + ", activityId=" + activityId + "]");
        switch (engineType) {
            case GLOBAL:
                globalCallback = callback;
                break;
            case ACTIVITY:
                // An ACTIVITY callback with a null id is dropped silently; a later call for the
                // same id replaces the earlier callback.
                if (activityId != null) {
                    activityCallbacks.put(activityId, callback);
                }
                break;
        }
    }

    /**
     * 更新顶层 Activity 标识（仅当该 Activity 已有通道时）
     *
     * @param newTopActivityId 新的 topActivityId
     */
    public void updateTopActivity(int newTopActivityId) {
        // Ids without a channel are ignored, which keeps topActivityId on a key that getChannel
        // can resolve.
        if (activityChannels.containsKey(newTopActivityId)) {
            topActivityId = newTopActivityId;
            AppLogger.debugWithTag(TAG, "updateTopActivity: topActivityId=" + newTopActivityId + ", channels=" + activityChannels.keySet());
        }
    }

    /**
     * 创建消息处理回调
     */
    public BasicMessageChannel.MessageHandler<String> createMessageHandler(EngineScope scope, Integer activityId) {
        // The lambda captures scope and activityId, so each channel's handler keeps routing to the
        // same callback slot even after topActivityId moves.
        return (message, reply) -> dispatchMessage(scope, activityId, message, reply);
    }

    /**
     * 分发 Flutter 发来的消息到对应 scope 的回调
     */
    public static void dispatchMessage(EngineScope scope, Integer activityId, String message,
                                     BasicMessageChannel.Reply<String> reply) {
        AppLogger.debugWithTag(TAG, "onMessage[" + scope + ", activityId=" + activityId + "]: " + message);
        switch (scope) {
            case GLOBAL:
                Function1<? super String, Unit> global = globalCallback;
                // A null message from Flutter reaches the callback as an empty string, so
                // callbacks never receive null.
                if (global != null) global.invoke(message != null ? message : "");
                break;
            case ACTIVITY:
                if (activityId != null) {
                    Function1<? super String, Unit> activity = activityCallbacks.get(activityId);
                    if (activity != null) activity.invoke(message != null ? message : "");
                }
                break;
        }
        // The reply is sent whether or not a callback was found, so the Dart send completes with a
        // null reply; if a callback throws, this line is not reached.
        reply.reply(null);
    }

    /**
     * 为指定引擎创建新的消息通道
     */
    public BasicMessageChannel<String> createChannel(FlutterEngine flutterEngine) {
        return new BasicMessageChannel<>(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL_NAME, StringCodec.INSTANCE);
    }

    /**
     * 获取指定 scope 的通道
     *
     * @param scope     引擎作用域
     * @param activityId Activity 标识（ACTIVITY 时优先使用，未找到则回退到 topActivityId）
     * @return 对应的通道，未找到返回 null
     */
    public BasicMessageChannel<String> getChannel(EngineScope scope, Integer activityId) {
        switch (scope) {
            case GLOBAL:
                return defaultChannel;
            case ACTIVITY:
                if (activityId != null) {
                    // Example: channels 4 and 7 exist and top is 7. Then id 4 returns channel 4,
                    // id 9 falls back to channel 7, and once no channels are left the result is
                    // null.
                    BasicMessageChannel<String> ch = activityChannels.get(activityId);
                    if (ch != null) return ch;
                }
                Integer top = topActivityId;
                return top != null ? activityChannels.get(top) : null;
            default:
                return null;
        }
    }

    /**
     * 初始化 Activity 级通道
     *
     * @param activityId    Activity 标识
     * @param flutterEngine Flutter 引擎
     */
    public void initActivityChannel(int activityId, @NotNull FlutterEngine flutterEngine) {
        BasicMessageChannel<String> channel = createChannel(flutterEngine);
        // Reusing an id replaces the stored channel but keeps that id's original place in the map
        // order.
        activityChannels.put(activityId, channel);
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        channel.setMessageHandler(createMessageHandler(EngineScope.ACTIVITY, activityId));
        // The newest Activity channel becomes the target for sends that give no id.
        topActivityId = activityId;
        currentScope = EngineScope.ACTIVITY;
        AppLogger.debugWithTag(TAG, "Activity channel initialized, id=" + activityId);
    }

    /**
     * 初始化全局通道（已初始化时直接返回）
     *
     * @param flutterEngine Flutter 引擎
     */
    public void initDefaultChannel(@NotNull FlutterEngine flutterEngine) {
        // Later calls return here, so an engine passed while a default channel exists is not
        // wired; releaseDefaultChannel must run first to rebind.
        if (defaultChannel != null) {
            AppLogger.debugWithTag(TAG, "Default channel already initialized");
            return;
        }
        defaultChannel = createChannel(flutterEngine);
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        if (defaultChannel != null) {
            defaultChannel.setMessageHandler(createMessageHandler(EngineScope.GLOBAL, null));
        }
        currentScope = EngineScope.GLOBAL;
        AppLogger.debugWithTag(TAG, "Default channel initialized");
    }

    /**
     * 检查 defaultChannel 是否已初始化
     */
    public boolean isDefaultChannelInitialized() {
        return defaultChannel != null;
    }

    /**
     * 释放指定 scope 的通道
     */
    public void release(@NotNull EngineScope engineType, @Nullable Integer activityId) {
        switch (engineType) {
            case GLOBAL:
                releaseDefaultChannel();
                break;
            case ACTIVITY:
                if (activityId != null) {
                    INSTANCE.releaseActivityChannel(activityId);
                }
                break;
        }
    }

    /**
     * 释放指定 Activity 的通道资源
     */
    public void releaseActivityChannel(int activityId) {
        BasicMessageChannel<String> ch = activityChannels.get(activityId);
        // The handler is cleared before removal, so Dart messages on this channel no longer reach
        // dispatchMessage.
        if (ch != null) ch.setMessageHandler(null);
        activityChannels.remove(activityId);
        activityCallbacks.remove(activityId);
        Integer currentTop = topActivityId;
        // currentTop is unboxed, so ids are compared by value. Example: channels added in the
        // order 3, 5, 8 with top 8; releasing 8 moves top to 5, while releasing 3 leaves top at 8.
        if (currentTop != null && currentTop == activityId) {
            topActivityId = (Integer) CollectionsKt.lastOrNull(activityChannels.keySet());
        }
        if (activityChannels.isEmpty()) {
            currentScope = EngineScope.GLOBAL;
        }
        AppLogger.debugWithTag(TAG, "Activity channel released, id=" + activityId + ", remaining=" + activityChannels.size());
    }

    /**
     * 释放全局通道资源
     */
    public void releaseDefaultChannel() {
        if (defaultChannel != null) {
            defaultChannel.setMessageHandler(null);
        }
        // The global callback is cleared as well, so after a later initDefaultChannel no callback
        // runs until setMessageCallback is called again.
        defaultChannel = null;
        globalCallback = null;
        AppLogger.debugWithTag(TAG, "Global channel released");
    }

    /**
     * 向指定 scope 的 Flutter 侧发送消息
     *
     * @param message  消息内容
     * @param scope    目标作用域
     * @param activityId 目标 Activity（scope 为 ACTIVITY 时）
     * @param onReply  Flutter 回复回调
     */
    public void sendMessage(@NotNull String message, @NotNull EngineScope scope, @Nullable Integer activityId,
                            @NotNull Function1<? super String, Unit> onReply) {
        AppLogger.debugWithTag(TAG, "sendMessage[" + scope + ", activityId=" + activityId + "]: " + message);
        BasicMessageChannel<String> channel = getChannel(scope, activityId);
        // When no channel resolves, the message is dropped and onReply is never called.
        if (channel != null) {
            channel.send(message, reply -> invokeReply(onReply, scope, reply));
        }
    }

    public static void invokeReply(Function1<? super String, Unit> onReply, EngineScope scope, String reply) {
        onReply.invoke(reply);
        AppLogger.debugWithTag(TAG, "reply[" + scope + "]: " + reply);
    }

    /**
     * 向 currentScope 的 Flutter 侧发送消息
     *
     * @param message  消息内容
     * @param onReply  Flutter 回复回调
     */
    public void sendMessageToCurrentScope(@NotNull String message, @NotNull Function1<? super String, Unit> onReply) {
        sendMessageToScope(message, currentScope, onReply);
    }

    /**
     * 向指定 scope 的 Flutter 侧发送消息
     *
     * @param message  消息内容
     * @param scope    目标作用域
     * @param onReply  Flutter 回复回调
     */
    public void sendMessageToScope(@NotNull String message, @NotNull EngineScope scope,
                                    @NotNull Function1<? super String, Unit> onReply) {
        // Passes a null activityId, so an ACTIVITY send always goes to the channel of
        // topActivityId.
        sendMessage(message, scope, null, onReply);
    }

}
