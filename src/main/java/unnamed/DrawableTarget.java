/*
 * ImageView target typed to Drawable. Its setResource override only returns the drawable it
 * receives and does nothing else itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableTarget extends ImageViewTarget<Drawable> {
    public DrawableTarget(ImageView imagesSdkView) {
        super(imagesSdkView);
    }

    @Deprecated
    public DrawableTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public Drawable setResource(Drawable resource) {
        return resource;
    }
}
