package unnamed;

import com.pelnotor.nicaifu.http.download.DownloadFileEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * The downloads under way, one per URL, since each URL has a single cache file.
 */
public class DownloadTaskRegistry {
    private static final DownloadTaskRegistry INSTANCE = new DownloadTaskRegistry();

    private final Map<String, Callback2> active = new HashMap<>();

    public static DownloadTaskRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Marks the callback dropped (6) when its URL is already downloading, complete (3) when the
     * cache holds the whole file; otherwise it becomes its URL's download.
     */
    public synchronized Callback2 register(Callback2 callback) {
        String url = callback.getUrl();
        DownloadFileEntity entity = DownloadCache.getEntity(url);
        if (active.containsKey(url)) {
            callback.setState(6);
        } else if (entity != null && entity.getFileCurrentSize() != null
                && HttpConstants.isDownloadComplete(entity)) {
            callback.setState(3);
        } else {
            active.put(url, callback);
        }
        return callback;
    }

    synchronized void unregister(Callback2 callback) {
        active.remove(callback.getUrl(), callback);
    }
}
