/*
 * Downloads one APK over HTTP on its own thread. The bytes go to a temporary file beside the
 * target path, which is renamed to the target on success. Before downloading, run deletes older
 * APK files in the target's folder whose names contain the package name. State changes are posted
 * as Messages to a DownloadHandler, which calls the listener on the thread that built the task. A
 * cancelled flag, set from another thread, is checked between steps and after each read; once it
 * is set, failure messages are no longer sent.
 */
package com.pelnotor.nicaifu.updatelib;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask extends Thread {

    public String url; // 下载路径
    public String savePath; // 保存路径
    /**
     * Appended to savePath, so a target app_2.apk is written as app_2.apk.temp until it is
     * complete.
     */
    public static final String TEMP_SUFFIX = ".temp"; // 临时文件后缀名
    public String packageName; // 包名
    public DownloadHandler handler;
    public DownloadListener2 listener;
    public static final int MSG_START = 1;
    public static final int MSG_PROGRESS = 2;
    public static final int MSG_FAILED = 3;
    public static final int MSG_FINISHED = 4;
    /**
     * Set by notifyStarted; cleared on finish, on failure and when downloadFile exits.
     */
    public boolean running;
    /**
     * Written by another thread through setCancelled; the download stops at its next check, and
     * notifyFailed stays silent.
     */
    public boolean cancelled;

    public DownloadTask(String url, String savePath, String packageName, DownloadListener2 listener) {
        this.url = url;
        this.savePath = savePath;
        this.packageName = packageName;
        this.listener = listener;
        // A Handler built with no Looper binds to the current thread's Looper, so listener
        // callbacks run on the thread that constructs this task.
        this.handler = new DownloadHandler(this);
        running = false;
    }


    /**
     * 删除文件名包含包名而且后缀是apk的文件
     */
    public final void deleteOldApks() {
        if (TextUtils.isEmpty(savePath)) {
            return;
        }
        // Only the parent folder is scanned; a savePath with no folder part deletes nothing.
        String dirPath = new File(savePath).getParent();
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        // listFiles returns null when the folder is missing or unreadable; that case is handled
        // below.
        File[] files = new File(dirPath).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                // The target APK also matches when its name contains the package name, as
                // UpdateDialog's names do, so an earlier complete copy is removed before the new
                // download; .temp files do not match.
                if (!TextUtils.isEmpty(filename)
                        && filename.endsWith(".apk")
                        && filename.contains(packageName)) {
                    return true;
                }
                return false;
            }
        });
        if (files == null || files.length == 0) {
            return;
        }
        for (File file : files) {
            if (file != null)
                file.delete();
        }
    }

    /**
     * 关闭InputStream、OutputStream、Reader、Writer等的方法
     */
    public void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载文件
     */
    public final void downloadFile(String url, String savePath) {
        // Start is announced before the argument check, so listeners see onDownloadStart before
        // any failure reported from this method.
        notifyStarted();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath)) {
            notifyFailed();
            return;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        File tempFile = null;
        try {
            Request.Builder builder = new Request.Builder();
            Request request = builder.url(url).get().build();
            OkHttpClient client = new OkHttpClient();
            Call call = client.newCall(request);

            // Cancelled returns send no message, but the finally block still closes the streams
            // and clears running.
            if (cancelled) {
                return;
            }

            Response response = call.execute();

            ResponseBody body;
            // Only status 200 is accepted; any other code, including other 2xx codes, closes the
            // response and reports failure.
            if (response != null && response.code() == 200) {
                if (cancelled) {
                    return;
                }
                body = response.body();
                if (body == null) {
                    notifyFailed();
                    return;
                }
                is = body.byteStream();
            } else {
                closeQuietly(response);
                notifyFailed();
                return;
            }

            if (is != null) {
                if (cancelled) {
                    return;
                }

                // This can be -1 when the server sends no length; in that case no progress is
                // posted.
                long total = body.contentLength();
                // A stale temp file from an earlier attempt is replaced, not appended to.
                tempFile = new File(savePath + TEMP_SUFFIX);
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                tempFile.createNewFile();
                fos = new FileOutputStream(tempFile);
                byte[] buf = new byte[4096];
                int ch = -1;
                long count = 0;
                while ((ch = is.read(buf)) != -1) {
                    if (cancelled) {
                        break;
                    }
                    count += ch;
                    if (total > 0) {
                        // The multiplication comes before the division in long arithmetic, so
                        // 1048576 of 4194304 bytes gives 104857600 / 4194304 = 25.
                        int percent = (int) (count * 100 / total);
                        notifyProgress(percent);
                    }
                    fos.write(buf, 0, ch);
                }
                // With an unknown length of -1, any count passes this test; a stream that ends
                // early with a known length fails.
                if (!cancelled && count >= total) {
                    tempFile.renameTo(new File(savePath));
                    notifyFinished();
                } else {
                    // Cancelled or short downloads leave no partial file behind.
                    if (tempFile != null && tempFile.exists()) {
                        tempFile.delete();
                    }
                    notifyFailed();
                }
            } else {
                notifyFailed();
            }
        } catch (Exception e) {
            // Network, file and read errors all end here; the temp file is removed, and failure is
            // reported unless cancelled.
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
            notifyFailed();
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
            // Cleared on every exit path, including the early cancelled returns that send no
            // notification.
            running = false;
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 通知完成下载
     */
    public final void notifyFinished() {
        running = false;
        Message msg = handler.obtainMessage(MSG_FINISHED);
        handler.sendMessage(msg);
    }

    /**
     * 通知下载失败
     */
    public final void notifyFailed() {
        running = false;
        if (!cancelled) {
            Message msg = handler.obtainMessage(MSG_FAILED);
            handler.sendMessage(msg);
        }
    }

    /**
     * 通知更新进度
     */
    public final void notifyProgress(int value) {
        Message msg = handler.obtainMessage(MSG_PROGRESS);
        // arg1 carries the percent computed in downloadFile.
        msg.arg1 = value;
        handler.sendMessage(msg);
    }

    /**
     * 通知开始下载
     */
    public final void notifyStarted() {
        running = true;
        Message msg = handler.obtainMessage(MSG_START);
        handler.sendMessage(msg);
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        // Thread.run does nothing here, because no Runnable was given to the Thread constructor.
        super.run();
        deleteOldApks(); // 删除自己包名的旧版本apk
        // A new task has running false, since only notifyStarted sets it, so this guards only a
        // run that follows a started download.
        if (running) {
            return;
        }
        downloadFile(url, savePath);
    }

    /**
     * 下载监听
     */
    public interface DownloadListener2 {
        void onDownloadStart(); // 开始下载

        void onProgress(int value); // 更新进度

        void onDownloadFailed(); // 下载失败

        void onDownloadFinish(); // 下载完成
    }

    /**
     * Static, with a weak reference, so messages waiting in the queue do not keep the task alive.
     */
    public static class DownloadHandler extends Handler {
        public WeakReference<DownloadTask> taskRef;

        public DownloadHandler(DownloadTask task) {
            this.taskRef = new WeakReference<>(task);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DownloadTask task = taskRef.get();
            // Messages that arrive after the task has been collected, or when it has no listener,
            // are dropped.
            if (task == null || getListener(task) == null) {
                return;
            }
            switch (msg.what) {
                case MSG_START: { // 开始下载
                    getListener(task).onDownloadStart();
                }
                break;
                case MSG_PROGRESS: { // 更新进度中
                    int progress = msg.arg1;
                    getListener(task).onProgress(progress);
                }
                break;
                case MSG_FAILED: { // 下载失败
                    getListener(task).onDownloadFailed();
                }
                break;
                case MSG_FINISHED: { // 下载完成
                    getListener(task).onDownloadFinish();
                }
                break;
                default:
                    break;
            }

        }
    }

    public static DownloadListener2 getListener(DownloadTask task) {
        return task.listener;
    }

    public static String getPackageName(DownloadTask task) {
        return task.packageName;
    }
}
