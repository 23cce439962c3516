/*
 * An image-view target that wraps each loaded bitmap in a BitmapDrawable for display.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapViewTarget extends ThumbnailImageViewTarget<Bitmap> {
    /**
     * The boolean goes unchanged to the parent constructor.
     */
    @Deprecated
    public BitmapViewTarget(ImageView imageView, boolean z) {
        super(imageView, z);
    }

    public BitmapViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public Drawable getDrawable(Bitmap bitmap) {
        // Builds a new drawable on each call, with resources taken from b.
        return new BitmapDrawable(b.getResources(), bitmap);
    }
}
