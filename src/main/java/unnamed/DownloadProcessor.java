package unnamed;

import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

/**
 * execute takes its own type R, not necessarily a DownloadRequest.
 */
public interface DownloadProcessor<T, R> {
    T process(DownloadRequest request);

    DownloadResponse execute(R request, DownloadCallback callback);
}
