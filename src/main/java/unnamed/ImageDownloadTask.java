/*
 * doInBackground catches every exception, stores it in error and returns null. onPostExecute then
 * picks the callback by whether the bitmap is null, so error is written on the worker thread and
 * read after it on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image off the main thread and hands the bitmap (or the failure) to the callback on
 * the main thread.
 */
@SuppressWarnings("deprecation")
public class ImageDownloadTask extends AsyncTask<Void, Void, Bitmap> {

    public interface ImageLoadCallback {
        void onLoaded(Bitmap bitmap);

        void onLoadFailed(Exception exception);
    }

    public final String url;
    public final ImageLoadCallback callback;
    /**
     * Set only when doInBackground fails; onLoadFailed receives it.
     */
    public Exception error;

    public ImageDownloadTask(String url, ImageLoadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for bytes that are not an image, and throwing here sends
            // that case through the same catch so it also reaches onLoadFailed.
            if (bitmap == null) {
                throw new IOException("not an image: " + url);
            }
            return bitmap;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // With no callback the result is dropped.
        if (callback == null) {
            return;
        }
        if (bitmap != null) {
            callback.onLoaded(bitmap);
        } else {
            callback.onLoadFailed(error);
        }
    }
}
