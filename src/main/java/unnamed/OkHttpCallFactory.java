/*
 * Creates download tasks that run a Callback2's request over OkHttp and keep the lifecycle as an
 * integer state on that Callback2. start converts the DownloadRequest with OkHttpTransport, opens
 * a Call on the shared client, sets state 5 and enqueues with the task itself as callback. pause
 * and cancel cancel that Call, and resume goes back through start.
 */
package unnamed;

import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpCallFactory implements DownloadTask.Factory {
    @Override
    public DownloadTask createTask(Callback2 task) {
        return new OkHttpDownloadTask<>(task);
    }

    public static class OkHttpDownloadTask<T, R> extends DownloadTask {
        public Callback2 task;
        public OkHttpClient client;
        public DownloadProcessor<Request, Response> requestConverter;
        public Call call;


        public OkHttpDownloadTask(Callback2 task) {
            super(task);
            this.task = task;
            this.client = HttpClientProvider.getClient();
            requestConverter = new OkHttpTransport();
        }

        @Override
        public DownloadTask clone() {
            // The copy shares the same Callback2 but has no Call until it is started.
            return new OkHttpDownloadTask<T, R>(task);
        }

        @Override
        public void cancel() {
            if (!isDownloading() || call.isCanceled()) return;
            // 4: cancelled
            task.setState(4);
            call.cancel();

        }

        @Override
        public DownloadProcessor<Request, Response> getRequestConverter() {
            return requestConverter;
        }

        @Override
        public boolean isDownloading() {
            // 5: downloading
            return 5 == task.getState();
        }

        @Override
        public void pause() {
            // 0: not started yet
            if (!isDownloading() && task.getState() != 0)
                return;
            // 1: paused
            task.setState(1);
            // call is still null when pausing a task that was never started.
            if (call != null)
                call.cancel();


        }

        @Override
        public void resume() {
            // Only paused or never-started tasks resume; state 2 is set here, then start
            // overwrites it with 5 once the call is enqueued.
            if (task.getState() != 1 && task.getState() != 0)
                return;
            // 2: resumed
            task.setState(2);
            start();

        }

        @Override
        public void start() {
            synchronized (this) {
                Request request = buildRequest();
                // A new Call is created on every start, since an OkHttp Call can be executed only
                // once.
                call = client.newCall(request);
                if (!call.isExecuted()) {
                    task.prepare();
                    task.setState(5);
                    call.enqueue(this);

                }
            }
        }

        public Request buildRequest() {
            synchronized (this) {
                if (null == task || null == task.getRequest())
                    return null;
                DownloadRequest request = task.getRequest();
                return requestConverter.process(request);
            }
        }
    }
}
