/*
 * Applies a Bitmap transformation to an animated GIF drawable. It runs the transformation on the
 * first frame, then hands both the transformation and the transformed frame to the drawable, and
 * returns the same resource it was given. The disk cache key, equality and hash all delegate to
 * the wrapped transformation, so two wrappers match exactly when their wrapped transformations do.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

/**
 * An {@link Transformation2} for {@link GifDrawable}s.
 */
public class GifDrawableTransformation implements Transformation2<GifDrawable> {

    public final Transformation2<Bitmap> wrapped;

    /**
     * @param transformation Transformation2 to wrap and create a new Transformation2 for
     *                       {@link GifDrawable}.
     */
    public GifDrawableTransformation(Transformation2<Bitmap> transformation) {
        wrapped = Preconditions.checkNotNull(transformation);
    }

    @NonNull
    @Override
    public Resource2<GifDrawable> transform(@NonNull Context context,
                                            @NonNull Resource2<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();

        BitmapPool2 bitmapPool = Glide.get(context).getBitmapPool();
        // The first frame is wrapped together with Glide's bitmap pool so it can be passed to a
        // transformation that works on Bitmap resources.
        Resource2<Bitmap> bitmapResource = new BitmapResource(drawable.getFirstFrame(), bitmapPool);
        Resource2<Bitmap> transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // The temporary frame wrapper is recycled only when the transformation produced a
        // different resource; if the same one came back, its bitmap is still read just below.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap bitmap = transformed.get();
        // The drawable receives the transformation itself as well as the transformed first frame,
        // while the resource passed in is returned unchanged.
        drawable.setFrameTransformation(wrapped, bitmap);

        return resource;
    }




    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
