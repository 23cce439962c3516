/*
 * Contract for a bitmap pool: store bitmaps, fetch one by width, height and config, evict the last
 * one, and derive keys and sizes.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPoolStrategy {
    void put(Bitmap bitmap);

    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    @Nullable
    Bitmap removeLast();

    String keyOf(Bitmap bitmap);

    String keyFor(int width, int height, Bitmap.Config config);

    int sizeOf(Bitmap bitmap);
}
