/*
 * Caches HTTP download bodies on disk, one directory per URL named by the URL's MD5 hex digest
 * under a root chosen by getRootDir, each holding a data file and a JSON info file. saveResponse
 * turns response headers into a DownloadFileEntity and either resumes into the data file through
 * downloadToCache or rewrites it through writeEntityStream; both stream the body through
 * copyStream with progress callbacks and then store the entity as JSON with saveEntity. getEntity
 * reads that JSON back and attaches the data file, and refreshFileSize and updateProgress build on
 * it. Every method is static synchronized, so all calls, including the blocking body copy, hold
 * the class lock one at a time.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.http.download.DownloadFileEntity;
import com.pelnotor.nicaifu.http.download.transport.DownloadRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

public class DownloadCache {

    /**
     * Body file inside each per-URL directory; both writers write here and getDataFile points at
     * it.
     */
    public static final String dataFileName = "datafile.data";

    /**
     * JSON metadata file beside the body; saveEntity and saveInfo overwrite it and readInfoMap
     * parses it.
     */
    public static final String infoFileName = "datafileinfo.json";

    /**
     * 下载文件到缓存目录
     */
    public synchronized static String downloadToCache(
            DownloadFileEntity entity, DownloadCallback callback) throws Exception {
        // Nothing is written when there is no entity or no body stream; the null return is the
        // only signal.
        if (entity == null || entity.input() == null) {
            return null;
        }

        FileOutputStream fos = null;
        InputStream is = null;

        try {
            is = entity.input();
            String urlStr = entity.getUrl();
            String mFileSize = entity.getFileSize();
            String range = entity.getContentRange();

            long loaded = 0;
            // Without a usable Content-Range the total comes from the file-size field and the
            // write starts from offset 0.
            long total = HttpHeaderUtils.toLong(mFileSize);
            String dir = getUrlDir(urlStr);
            File file = new File(dir, dataFileName);
            String[] subStrings = HttpHeaderUtils.splitContentRange(range);

            // The first range part is taken as the start offset and the last as the total; for
            // parts {"100", "199", "1000"}, loaded becomes 100 and total 1000.
            if (subStrings != null && subStrings.length > 0) {
                total = Long.parseLong(subStrings[subStrings.length - 1]);
                loaded = Long.parseLong(subStrings[0]);
            }

            // Append mode keeps the bytes already cached. The response must continue exactly at
            // the current end of the data file; a response starting at byte 0 rewrites the file.
            if (loaded > 0 && loaded != file.length()) {
                throw new IOException("range offset " + loaded + " does not match cached length " + file.length());
            }
            fos = new FileOutputStream(file, loaded > 0);

            // Progress is counted from the resume offset, so a resume at 100 that receives 900
            // bytes ends at 1000 of 1000.
            copyStream(fos, is, loaded, total, callback);

            // The info file is rewritten only after the whole body has been copied, so a failed
            // copy leaves the previous metadata in place.
            saveEntity(entity);

            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();

            // The exception is rethrown after logging; the finally block still closes both
            // streams.
            throw e;
        } finally {
            HttpHeaderUtils.closeQuietly(is, fos);
        }
    }


    /**
     * Same path as getTaskDir, but this creates the directory if it is missing, which the writers
     * need before they open the data file.
     */
    @NonNull
    public synchronized static String getUrlDir(String urlStr) {
        String md5 = AppUtil.md5Hex(urlStr);
        File rootDir = getRootDir();

        File dir = new File(rootDir, md5);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath();
    }

    /**
     * Deletes the body and metadata files if present; the per-URL directory itself is kept.
     */
    public synchronized static void deleteCache(String urlStr) {
        File dataFile = getDataFile(urlStr);

        File infoFile = getInfoFile(urlStr);

        if (dataFile != null && dataFile.exists()) {
            dataFile.delete();
        }

        if (infoFile != null && infoFile.exists()) {
            infoFile.delete();
        }
    }

    /**
     * Returns the metadata path whether or not the file exists; callers check existence
     * themselves.
     */
    @NonNull
    public synchronized static File getInfoFile(String urlStr) {
        File taskDir = getTaskDir(urlStr);

        File f = new File(taskDir, infoFileName);

        if (f.exists() && f.isFile()) {

        }

        return f;
    }

    /**
     * Path only; the directory is not created and the file may not exist.
     */
    public synchronized static File getDataFile(String urlStr) {
        File taskDir = getTaskDir(urlStr);

        return new File(taskDir, dataFileName);
    }

    /**
     * Pure path computation; unlike getUrlDir it creates nothing, so readers use it, and so do
     * saveInfo and saveEntity once a writer has made the directory.
     */
    public synchronized static File getTaskDir(String urlStr) {
        String md5 = AppUtil.md5Hex(urlStr);

        File rootDir = getRootDir();

        return new File(rootDir, md5);
    }

    /**
     * Prefers a "storage/" folder under the app's external Downloads directory when external media
     * is mounted, otherwise the external cache directory, and falls back to internal files
     * whenever the chosen directory is null. Because the choice depends on the storage state at
     * call time, one URL can map to different directories on different calls.
     */
    public synchronized static File getRootDir() {
        File rootDir;
        Context app = NcfApplication.getApplication();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalDir;

            externalDir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            // This early return skips the "storage/" subfolder and setWritable.
            if (externalDir == null) {
                return app.getFilesDir();
            }

            String externalAbsolutePath =
                    externalDir.getAbsolutePath() + File.separator + "storage/";

            File dir = new File(externalAbsolutePath.trim());

            if (!dir.exists()) {
                dir.mkdirs();
            }

            dir.setWritable(true);

            rootDir = dir;
        } else {
            rootDir = app.getExternalCacheDir();
        }
        if (rootDir == null) {
            rootDir = app.getFilesDir();
        }
        return rootDir;
    }

    /**
     * Trusts the actual data file length over the recorded size: if they differ, both the current
     * and total sizes are set to the file length and the metadata is rewritten. Needs a cached
     * entity with a numeric file size.
     */
    public synchronized static void refreshFileSize(String mUrl) {
        DownloadFileEntity entity = getEntity(mUrl);

        long recordedSize = Long.parseLong(entity.getFileSize());

        long fileSize = entity.getFile().length();

        if (recordedSize != fileSize) {
            entity.setFileCurrentSize("" + fileSize);
            entity.setFileSize("" + fileSize);

            saveEntity(entity);
        }
    }

    /**
     * The request's built URL is the same key saveResponse stores under, so this finds what that
     * call cached.
     */
    public synchronized static DownloadFileEntity getEntityByRequest(DownloadRequest request) {
        return getEntity(request.getBuildUrl());
    }

    /**
     * 根据下载请求获取本地entity
     *
     * @param mUrl 下载请求
     */
    public synchronized static DownloadFileEntity getEntity(String mUrl) {
        // Only http and https URLs are looked up; anything else has no cache entry.
        if (!URLUtil.isNetworkUrl(mUrl)) {
            return null;
        }

        Map<String, Object> infoMap = readInfoMap(mUrl);
        File dataFile = getDataFile(mUrl);

        // A missing or unreadable info file gives null; the data file is attached even if it does
        // not exist.
        if (infoMap == null || dataFile == null) {
            return null;
        }

        // Round-trips the stored map through JSON to fill the entity's fields from the saved keys.
        DownloadFileEntity downloadFileEntity =
                GsonUtil.fromString(GsonUtil.toJson(infoMap), DownloadFileEntity.class);

        downloadFileEntity.setFile(dataFile);

        return downloadFileEntity;
    }

    /**
     * Reads the whole info file in 512-byte chunks and parses it as a map; any failure is logged
     * and yields null, the same as a missing file.
     */
    public synchronized static Map<String, Object> readInfoMap(String mUrl) {
        File infoFile = getInfoFile(mUrl);

        FileInputStream fileInputStream = null;

        try {
            if (!infoFile.exists()) {
                return null;
            }

            fileInputStream = new FileInputStream(infoFile);

            FileChannel channel = fileInputStream.getChannel();

            ByteBuffer allocate = ByteBuffer.allocate(512);

            int read = channel.read(allocate);

            ByteArrayOutputStream builder = new ByteArrayOutputStream();

            // The Buffer casts call the Buffer methods, so the compiled code does not depend on
            // ByteBuffer's covariant overrides added in Java 9. flip exposes the bytes just read,
            // and clear readies the buffer for the next read.
            while (read != -1) {
                ((Buffer) allocate).flip();

                builder.write(allocate.array(), allocate.position(), allocate.remaining());
                ((Buffer) allocate).clear();
                read = channel.read(allocate);
            }

            channel.close();

            // toString decodes with the platform default charset, which matches the getBytes()
            // used by the writers.
            Map<String, Object> objectMap =
                    (Map<String, Object>) GsonUtil.fromStringType(builder.toString(), HttpHeaderUtils.MAP_TYPE);

            return objectMap;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        } finally {

            HttpHeaderUtils.closeQuietly(fileInputStream);
        }
    }

    /**
     * Replays a finished download from the cache: start, one progress event with the stored
     * current and total sizes, then completion with the data file. Needs a cached entity with
     * numeric sizes.
     */
    public synchronized static void updateProgress(Callback2 download) {
        DownloadFileEntity entity = getEntityByRequest(download.getRequest());

        long curLength = Long.parseLong(entity.getFileCurrentSize());
        long totalLength = Long.parseLong(entity.getFileSize());

        download.onStart();
        download.onProgress(curLength, totalLength);
        download.onComplete(entity.getFile());
    }

    /**
     * 复制流
     */
    @NonNull
    public synchronized static boolean copyStream(
            OutputStream os, InputStream inputStream, long loaded, long total,
            DownloadCallback callback
    ) throws IOException {
        // Copies in 1024-byte reads, flushing after each, and reports cumulative progress offset
        // by loaded after each chunk and once more at the end, so even an empty stream gives one
        // callback. Resuming at 100 with 2500 bytes arriving in full reads reports 1124, 2148,
        // 2600, then 2600 again. Read or write errors propagate; otherwise the result is true.
        byte[] b = new byte[1024];
        int len;
        long loadedOffset = 0;
        while ((len = inputStream.read(b)) != -1) {
            os.write(b, 0, len);

            loadedOffset += len;

            callback.onProgress(loaded + loadedOffset, total);

            os.flush();
        }

        callback.onProgress(loaded + loadedOffset, total);

        return true;
    }

    /**
     * Stores the response headers, converted to an object map, as the info file, replacing earlier
     * content; the task directory is not created here, and write errors are only logged.
     */
    public synchronized static void saveInfo(DownloadResponse response) {
        final String absoluteUrl = response.getRequest().getBuildUrl();

        Map<String, String> headers = response.getHeaders();

        File taskDir = getTaskDir(absoluteUrl);

        Map<String, Object> objectMap = HttpHeaderUtils.toObjectMap(headers);

        File infoFile = new File(taskDir, infoFileName);

        String s = GsonUtil.toJson(objectMap);

        if (!TextUtils.isEmpty(s)) {
            FileOutputStream fileOutputStream = null;

            try {
                fileOutputStream = new FileOutputStream(infoFile);

                fileOutputStream.write(s.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                HttpHeaderUtils.closeQuietly(fileOutputStream);
            }
        }
    }

    /**
     * Overwrites the info file with the whole entity as JSON; write errors are logged, not thrown,
     * so the body can end up cached without matching metadata.
     */
    public synchronized static void saveEntity(DownloadFileEntity entity) {
        String absoluteUrl = entity.getUrl();

        File taskDir = getTaskDir(absoluteUrl);

        File infoFile = new File(taskDir, infoFileName);

        String s = GsonUtil.toJson(entity);

        if (!TextUtils.isEmpty(s)) {
            FileOutputStream fileOutputStream = null;

            try {
                fileOutputStream = new FileOutputStream(infoFile);

                fileOutputStream.write(s.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                HttpHeaderUtils.closeQuietly(fileOutputStream);
            }
        }
    }

    /**
     * Mode 1 resumes or appends, mode 0 rewrites; any exception raised inside, including those
     * from the writers, is caught and turned into a null return, so null means failure.
     */
    public synchronized static String saveResponse(
            DownloadCallback callback, DownloadResponse response, int model
    ) throws IOException {
        try {
            if (model != 0 && model != 1)
                ExceptionUtils.throwNewInstance("写入模式不支持", IllegalArgumentException.class);

            if (response == null || response.getHeaders() == null) {
                ExceptionUtils.throwNewInstance("http响应数据不能为空", IOException.class);
            }

            Map<String, String> headers = response.getHeaders();
            String absoluteUrl = response.getRequest().getBuildUrl();

            // The header map is round-tripped through JSON to fill the entity; the stream and URL,
            // which are not headers, are set on it afterwards.
            DownloadFileEntity entity =
                    GsonUtil.fromString(GsonUtil.selectGson(true).toJson(headers), DownloadFileEntity.class);

            entity.setInput(response.getInputStream());
            entity.setUrl(absoluteUrl);

            // mode 1 appends to the cached data file, mode 0 overwrites it
            if (model == 1) {
                return downloadToCache(entity, callback);
            } else {
                return writeEntityStream(entity, callback);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Truncates the data file and copies the body from offset 0, taking the total from the
     * file-size field, then saves the entity; failures are logged and rethrown, and both streams
     * are closed.
     */
    public synchronized static String writeEntityStream(
            DownloadFileEntity entity, DownloadCallback callback
    ) throws Exception {

        if (entity == null || entity.input() == null) {
            return null;
        }

        InputStream is = null;
        OutputStream fos = null;

        try {
            is = entity.input();

            String url = entity.getUrl();

            long total = HttpHeaderUtils.toLong(entity.getFileSize());
            String dir = getUrlDir(url);

            File file = new File(dir, dataFileName);

            fos = new FileOutputStream(file);

            copyStream(fos, is, 0, total, callback);

            saveEntity(entity);

            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            HttpHeaderUtils.closeQuietly(is, fos);
        }
    }
}
