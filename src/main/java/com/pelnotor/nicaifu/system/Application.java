/*
 * Sets up process-wide behaviour. A static block installs the default pull-to-refresh header and
 * footer factories before any instance exists, and onInitMainProcess runs the base setup, then
 * turns debug off, starts network-state listening and initialises the SDK. The receiver registered
 * there is unregistered in onTerminate. The low-memory and trim callbacks release Glide caches in
 * the main process only.
 */
package com.pelnotor.nicaifu.system;

import android.content.ComponentCallbacks2;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.common.widget.SmartRefreshLayoutDefaultHeader;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.http.net.NetStateChangeReceiver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import unnamed.DebugConfig;
import unnamed.AppLogger;
import unnamed.SdkInitializer;

/**
 * Main-process setup adds the network-state listener and SDK init on top of the base class;
 * skipInit returning false keeps that setup enabled.
 */
public class Application extends NcfApplication {

    @Override
    public boolean skipInit() {
        return false;
    }

    @Override
    public void onInitMainProcess() {
        // Base main-process setup runs before debug is switched off and the SDK starts.
        super.onInitMainProcess();
        DebugConfig.setDebug(false);
        // 初始化网络状态监听
        NetStateChangeReceiver.register(this);
        SdkInitializer.INSTANCE.init();
    }

    static {
        // Runs once when the class loads, before onCreate, so refresh layouts built later use
        // these factories unless they set their own header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> new SmartRefreshLayoutDefaultHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(((context, layout) -> {
            // The footer's pulling and loading label statics are overwritten each time a footer is
            // created, so both states show the same text on every ClassicsFooter.
            ClassicsFooter.REFRESH_FOOTER_PULLING = "加载中...";
            ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中...";
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setArrowDrawable(null);
            // Finish duration is in milliseconds, so 20 makes the completion state disappear
            // almost at once.
            footer.setFinishDuration(20);
            return footer;
        }));
    }

    public final void setWebDebuggingEnabled(boolean enable) {
        WebView.setWebContentsDebuggingEnabled(enable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.setLevel(4);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NetStateChangeReceiver.unregister(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Secondary processes return early and leave Glide untouched.
        if (!isMainProcess()) {
            return;
        }
        try {
            // Exceptions from Glide or gc are printed and swallowed so they do not propagate out
            // of the system callback.
            Glide.get(this).clearMemory();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (!isMainProcess()) {
            return;
        }
        // Only RUNNING_LOW and BACKGROUND are forwarded to Glide; any other level, such as
        // TRIM_MEMORY_UI_HIDDEN, matches no case and does nothing.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                try {
                    Glide.get(this).onTrimMemory(level);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
