/*
 * Bitmap transformation that center-crops its input to the requested output size through
 * TransformUtils.centerCrop, using the pool the caller supplies. Its cache key bytes, equality and
 * hash depend only on the class, so every instance counts as the same transform.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransform extends BitmapTransform {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";
    /**
     * Encoded once with CacheKeys.CHARSET and fed to the digest in updateDiskCacheKey, so the disk
     * cache key reflects this transform.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKeys.CHARSET);

    @Override
    public void updateDiskCacheKey(@androidx.annotation.NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@androidx.annotation.NonNull BitmapPool2 pool, @androidx.annotation.NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
