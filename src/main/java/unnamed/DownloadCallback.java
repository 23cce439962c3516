/*
 * Listener for a download's start, its progress against a total, failure with an IOException, and
 * success with a File.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface DownloadCallback {

    /**
     * 开始下载
     */
    void onStart();

    /**
     * 正在下载
     */
    void onProgress(long progress, long total);

    /**
     * 下载失败
     */
    void onFailure(IOException e);

    /**
     * 下载成功
     */
    void onSuccess(File file);
}
