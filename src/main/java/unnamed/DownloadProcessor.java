package unnamed;

import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

/**
 * toResponse takes its own response type R.
 */
public interface DownloadProcessor<T, R> {
    T process(DownloadRequest request);

    DownloadResponse toResponse(R response, Callback2 callback);
}
