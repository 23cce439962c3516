/*
 * Application base class that installs MultiDex, then in onCreate stores itself in a static field
 * and relaxes the thread StrictMode policy. Only in the main process does it start AppLifecycle
 * and call the onInitMainProcess hook. Subclasses override skipInit to stop right after the static
 * field is set, and onInitMainProcess for their own setup. Static flags expose process and unlock
 * state to other code.
 */
package com.pelnotor.nicaifu.framework;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import unnamed.AppInfoUtil;
import unnamed.AppLifecycle;
import unnamed.AppLogger;

/**
 * 你可使用 {@link #isMainProcess()} 判断当前进程是否为APP主进程
 * <p>
 * 你可使用 {@link #skipInit()} 跳过初始化
 */
public class NcfApplication extends MultiDexApplication {

    public static final String TAG = "NcfApplication";
    /**
     * Set in onCreate before the skipInit check, so it is filled even when initialization is
     * skipped; it is null until onCreate runs.
     */
    public static Application application;
    /**
     * 当前进程是否为主进程，APP启动默认为true
     */
    public static volatile boolean mainProcess = true;
    /**
     * 当前进程是否为金融APP进程，默认为false
     */
    public static boolean finAppProcess;
    /**
     * Whether the app has been opened in the foreground since it last went to the background.
     */
    public static volatile boolean unlocked;

    @Override public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load during the rest of
        // startup.
        MultiDex.install(this);
    }

    /**
     * 是否跳过初始化方法，如果跳过，不会调到{@link #onInitMainProcess()}
     */
    public boolean skipInit() {
        // Returns false by default. When an override returns true, onCreate returns right after
        // the log call and mainProcess keeps its default true.
        return false;
    }

    @Override public void onCreate() {
        super.onCreate();
        application = this;

        AppLogger.debugWithTag("isFinAppProcess", "" + skipInit());

        if (skipInit()) {
            return;
        }
        // permitAll lifts every thread-policy check on the calling thread.
        disableStrictMode();

        // Overwrites the default true with the real check, so isMainProcess is accurate only after
        // this line.
        mainProcess = AppInfoUtil.isMainProcess(this);

        AppLogger.debugWithTag(TAG, "isMainProcess=" + mainProcess);

        if (mainProcess) {
            AppLifecycle.getInstance().onCreate(this);
            onInitMainProcess();
        }
    }

    public static boolean isMainProcess() {
        return mainProcess;
    }

    public static boolean isUnlocked() {
        return unlocked;
    }

    public static void setUnlocked(boolean unlocked) {
        NcfApplication.unlocked = unlocked;
    }

    public static boolean isFinAppProcess() {
        return finAppProcess;
    }


    public static void setFinAppProcess(boolean finAppProcess) {
        NcfApplication.finAppProcess = finAppProcess;
    }

    /**
     * 当前运行的进程名称是主进程时,进行相关初始化操作
     */
    public void onInitMainProcess() {
    }

    public final void disableStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    public synchronized static Application getApplication() {
        return application;
    }

    @Override public void onTerminate() {
        super.onTerminate();
        // Mirrors onCreate: AppLifecycle is notified only in the main process.
        if (!mainProcess) {
            return;
        }
        AppLifecycle.getInstance().onTerminate(this);
    }
}
