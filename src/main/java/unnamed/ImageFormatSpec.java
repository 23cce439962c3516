/*
 * Defaults holds the JPEG spec and Holder refers to the same instance. getFileName stamps the
 * current milliseconds, so two saves in the same millisecond get the same name.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * How saved images are written: JPEG files named by the time they are saved.
 */
public class ImageFormatSpec {

    public final Bitmap.CompressFormat compressFormat;
    public final String extension;

    public ImageFormatSpec(Bitmap.CompressFormat compressFormat, String extension) {
        this.compressFormat = compressFormat;
        this.extension = extension;
    }

    /**
     * At 12345 ms with extension jpg this gives IMG_12345.jpg.
     */
    public String getFileName() {
        return "IMG_" + System.currentTimeMillis() + "." + extension;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public static class Defaults {
        public static final ImageFormatSpec spec = new ImageFormatSpec(Bitmap.CompressFormat.JPEG, "jpg");
    }

    public static class Holder {
        public static final ImageFormatSpec spec = Defaults.spec;
    }
}
