/*
 * Counts down seconds on a dedicated HandlerThread, reporting each remaining value to a listener
 * and then signalling completion. Each update reports the value, decrements it and queues itself
 * again one second later until the count drops below zero. The stopped flag, set by cancel or on
 * completion, ends that chain, and releaseThread then quits the thread and clears the listener
 * under the object lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class CountdownTimer implements Handler.Callback{
    public int remaining;
    public Handler handler;
    public HandlerThread thread;
    public CountdownListener listener;

    /**
     * Once true, every later handleMessage call returns before notifying or rescheduling, which
     * also neutralises a delayed message already queued.
     */
    public volatile boolean stopped = false;

    public CountdownTimer(int duration, CountdownListener listener) {
        this.remaining = duration;
        this.listener = listener;
        this.thread = new HandlerThread("CountdownUpdater");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper(), this);
        // the first update runs right away on the calling thread
        handleMessage(this.handler.obtainMessage());
    }

    public static CountdownTimer create(int seconds, CountdownListener listener) {
        return new CountdownTimer(seconds, listener);
    }

    public static CountdownTimer createDefault(CountdownListener listener) {
        return CountdownTimer.create(60, listener);
    }

    public void cancel() {
        stopped = true;
        handler.removeMessages(0);
        handler.removeCallbacks(null);
        releaseThread();
    }

    /**
     * Drops queued updates without setting stopped, so the thread and listener stay and a later
     * tick resumes the count.
     */
    public void clearPending() {
        handler.removeMessages(0);
        handler.removeCallbacks(null);
    }

    public final void releaseThread() {
        if (thread != null) {
            thread.quit();
        }
        synchronized(this) {
            listener = null;
        }
    }

    /**
     * Runs one update at once on the calling thread, which also queues the next one unless the
     * count ends.
     */
    public void tick() {
        handleMessage(handler.obtainMessage());
    }

    @Override
    public boolean handleMessage(Message message) {
        if (stopped) {
            return false;
        }
        CountdownListener current = listener;
        if (current != null) {
            current.onCountDownUpdate(remaining);
        }
        // For a duration of 3 the listener gets 3, 2, 1 and 0 a second apart, and completion
        // follows in the same call as 0, once remaining reaches -1.
        remaining--;
        if(remaining >= 0){
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            stopped = true;
            synchronized (this){
                if (listener != null) {
                    listener.onCountdownCompleted();
                }
            }
            releaseThread();
        }
        return false;
    }

    public interface CountdownListener {
        void onCountDownUpdate(int i);
        void onCountdownCompleted();
    }
}
