package unnamed;

import android.media.ImageReader;

/**
 * Creates an {@link ImageReader.Builder} for the given size.
 */
public final class ImageReaderFactory {

    /**
     * Returns the builder unbuilt; the caller calls build to get a reader.
     */
    public static ImageReader.Builder newBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }
}
