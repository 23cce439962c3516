/*
 * Unchecked cast to ImageDecoder.OnHeaderDecodedListener; null passes through, and other types
 * throw ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderCasts {
    public static ImageDecoder.OnHeaderDecodedListener asHeaderListener(Object listener) {
        return (ImageDecoder.OnHeaderDecodedListener) listener;
    }
}
