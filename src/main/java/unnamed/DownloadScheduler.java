/*
 * Turns download requests into delayed messages on a main-looper Handler and runs them when they
 * are delivered. enqueue wraps a request and listener in a Callback2 and stamps it with a fresh
 * id, used both as the callback id and as the message what. It also marks the message through
 * arg1. handleMessage passes the callback through DownloadTaskRegistry and then, by status, skips
 * it, hands it to DownloadCache or runs it. The id that enqueue returns is what cancel takes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载请求调度
 */
public class DownloadScheduler implements Handler.Callback {
    // 调度器实例
    public static DownloadScheduler instance;

    // UI线程处理器
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    // 请求序数
    public final AtomicInteger requestCounter = new AtomicInteger(1);

    // 单例
    public static synchronized DownloadScheduler getInstance() {
        if (instance == null) {
            instance = new DownloadScheduler();
        }
        return instance;
    }

    public void cancelAll() {
        // 取消所有的Callback，但Handler仍绑定
        handler.removeCallbacksAndMessages(null);
    }

    // 发送下载请求
    public synchronized int enqueue(DownloadRequest request) {
        return enqueue(request, null);
    }

    // 发送下载请求，并设置监听器
    public synchronized int enqueue(DownloadRequest request, DownloadCallback listener) {
        // A null request schedules nothing and returns -1, which the counter, starting at 1, does
        // not hand out until it wraps around.
        if (request == null) return -1;
        // 获取需要延时的时长
        long delayTime = request.getDelayTime();
        // 包装为Callback
        Callback2 callback = Callback2.create(request, listener);
        //分配编号
        int what = requestCounter.getAndIncrement();
        // 设置编号
        callback.setId(what);
        // 生成Handler消息
        Message message = Message.obtain();
        message.obj = callback;
        message.what = what;
        // 标记为调度消息
        message.arg1 = Integer.MAX_VALUE;
        // 延时发送
        handler.sendMessageDelayed(message, delayTime);
        return what;
    }

    // 取消指定编号
    public void cancel(int what) {
        // Removes only messages still waiting in the queue; a callback already delivered to
        // handleMessage is not stopped.
        handler.removeMessages(what);
    }

    // Hander.Callback的回调
    @Override
    public boolean handleMessage(Message message) {
        // 只处理带标记的调度消息
        if (message.arg1 == Integer.MAX_VALUE
                && Callback2.class
                .isInstance(message.obj)) {
            // 获取Callback
            Callback2 callback = DownloadTaskRegistry.getInstance().register((Callback2) message.obj);
            // 状态为6时不再处理
            if (callback.getStatus() == 6) {
                return true;
            }
            // 状态为3时交给缓存处理
            if (callback.getStatus() == 3) {
                DownloadCache.updateProgress(callback);
                return true;
            }
            // 执行任务
            callback.run();
            return true;
        }
        return false;
    }
}
