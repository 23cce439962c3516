package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.pelnotor.nicaifu.http.download.DownloadFileEntity;
import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * One scheduled download: its request, the caller's listener (may be null) and its state: 0 not
 * started, 1 paused, 2 resumed, 3 complete, 4 cancelled, 5 downloading, 6 dropped (its URL is
 * already downloading). The listener hears of the download on the main thread.
 */
public class Callback2 implements Runnable, DownloadCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadRequest request;
    private final DownloadCallback listener;
    private volatile int state;
    private int id;

    private Callback2(DownloadRequest request, DownloadCallback listener) {
        this.request = request;
        this.listener = listener;
    }

    public static Callback2 create(DownloadRequest request, DownloadCallback listener) {
        return new Callback2(request, listener);
    }

    public void setId(int id) {
        this.id = id;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public String getUrl() {
        return request.getBuildUrl();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The state, as the scheduler reads it. */
    public int getStatus() {
        return state;
    }

    @Override
    public void run() {
        continueFromCache();
        new OkHttpCallFactory().createTask(this).start();
    }

    /** Called as each call of the task starts. */
    public void prepare() {
        onStart();
    }

    /**
     * Asks only for the bytes after those cached from an earlier response of this URL, provided
     * the file is unchanged (If-Range with its ETag or Last-Modified).
     */
    void continueFromCache() {
        Map<String, String> headers = request.getHeaders();
        headers.remove(HttpConstants.HEADER_RANGE);
        headers.remove(HttpConstants.HEADER_IF_RANGE);
        DownloadFileEntity entity = DownloadCache.getEntity(getUrl());
        long cached = entity == null ? 0 : entity.getFile().length();
        if (cached > 0) {
            headers.put(HttpConstants.HEADER_RANGE, "bytes=" + cached + "-");
            String validator = entity.geteTag() != null ? entity.geteTag() : entity.getLastModified();
            if (validator != null) headers.put(HttpConstants.HEADER_IF_RANGE, validator);
        }
    }

    @Override
    public void onStart() {
        if (listener != null) MAIN.post(listener::onStart);
    }

    @Override
    public void onProgress(long progress, long total) {
        if (listener != null) MAIN.post(() -> listener.onProgress(progress, total));
    }

    @Override
    public void onFailure(IOException e) {
        state = 0;
        DownloadTaskRegistry.getInstance().unregister(this);
        if (listener != null) MAIN.post(() -> listener.onFailure(e));
    }

    public void onComplete(File file) {
        state = 3;
        DownloadTaskRegistry.getInstance().unregister(this);
        if (listener != null) MAIN.post(() -> listener.onSuccess(file));
    }

    @Override
    public void onSuccess(File file) {
        onComplete(file);
    }
}
