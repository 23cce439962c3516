/*
 * Base of the transfer of one Callback2, whose subclasses start, pause, resume and cancel the
 * OkHttp call while this class handles the call's outcome. onResponse converts the response and
 * writes its info and body through DownloadCache. It then records the file's final size or drops
 * the info file, and reports completion to the Callback2. Any failure or other status goes to
 * stopped, which chooses the next step by the Callback2's state.
 */
package unnamed;

import com.pelnotor.nicaifu.http.download.DownloadFileEntity;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The transfer of one Callback2's request, and the callback of its OkHttp call: a 200 response
 * is written over the cache file, a 206 one (the rest of a cached file) is appended to it.
 */
public abstract class DownloadTask implements Callback {

    public interface Factory {
        DownloadTask createTask(Callback2 task);
    }

    private final Callback2 callback;

    public DownloadTask(Callback2 callback) {
        this.callback = callback;
    }

    public abstract void start();

    public abstract void pause();

    public abstract void resume();

    public abstract void cancel();

    public abstract boolean isDownloading();

    public abstract DownloadProcessor<Request, Response> getRequestConverter();

    @Override
    public void onFailure(Call call, IOException e) {
        stopped(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        DownloadResponse res = getRequestConverter().toResponse(response, callback);
        int code = res.getStatusCode();
        String url = callback.getUrl();
        String path = null;
        // Only 200 and 206 write anything. Any other status, such as 304 or 416, leaves path null
        // and ends as a failure.
        if (code == HttpConstants.HTTP_OK || code == HttpConstants.HTTP_PARTIAL_CONTENT) {
            // The headers are kept first, so that a broken transfer can be continued.
            DownloadCache.getUrlDir(url);
            DownloadCache.saveInfo(res);
            path = DownloadCache.saveResponse(callback, res, code == HttpConstants.HTTP_PARTIAL_CONTENT ? 1 : 0);
        }
        // Closed before either the failure or the completion path, so the connection is released
        // on both.
        response.close();
        if (path == null) {
            stopped(new IOException("Download of " + url + " stopped (HTTP " + code + ")"));
            return;
        }
        // A cacheable response keeps its info, with the on-disk length stored as both total and
        // current size. Otherwise the info file is deleted, so nothing later resumes from this
        // file.
        if (HttpConstants.isCacheable(code, res)) {
            DownloadFileEntity entity = DownloadCache.getEntity(url);
            String length = String.valueOf(entity.getFile().length());
            entity.setFileSize(length);
            entity.setFileCurrentSize(length);
            DownloadCache.saveEntity(entity);
        } else {
            DownloadCache.getInfoFile(url).delete();
        }
        callback.onComplete(new File(path));
    }

    private void stopped(IOException e) {
        int state = callback.getState();
        // State 1 (paused) rebuilds the Range and If-Range headers from what is cached, so a
        // resume continues from there. State 4 (cancelled) just frees the URL. Any other state
        // reaches the listener as a failure.
        if (state == 1) {
            callback.continueFromCache();
        } else if (state == 4) {
            DownloadTaskRegistry.getInstance().unregister(callback);
        } else {
            callback.onFailure(e);
        }
    }
}
