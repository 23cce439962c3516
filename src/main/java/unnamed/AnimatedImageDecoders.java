/*
 * Decodes animated images into resources backed by AnimatedImageDrawable, using Android's
 * ImageDecoder (API 28 and up). One instance holds the header parsers and array pool, and is
 * shared by a ByteBuffer adapter and an InputStream adapter built by the static factories. Each
 * adapter's handles() asks that instance to sniff the header type. Its decode() turns the input
 * into an ImageDecoder.Source and delegates to the shared decode(), which wraps the drawable in
 * AnimatedImageResource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

@RequiresApi(28)
public final class AnimatedImageDecoders {
    public final ObjectCache arrayPool;
    public final List<ImageHeaderParser> parsers;

    /**
     * Each factory call builds a new shared instance and returns only the adapter; the two
     * factories never share one.
     */
    public static ResourceDecoder<ByteBuffer, Drawable> asByteBufferDecoder(List<ImageHeaderParser> parsers, ObjectCache arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoders(parsers, arrayPool));
    }

    public static ResourceDecoder<InputStream, Drawable> asStreamDecoder(List<ImageHeaderParser> parsers, ObjectCache arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoders(parsers, arrayPool));
    }
    
    public AnimatedImageDecoders(List<ImageHeaderParser> parsers, ObjectCache arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * HeaderDecodedListener is handed to ImageDecoder with the requested size and options and runs
     * once the header is read. A result that is not an AnimatedImageDrawable fails with
     * IOException rather than being wrapped. For example, input that decodes to a static
     * BitmapDrawable is rejected here.
     */
    public Resource<Drawable> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        Drawable drawable =
                ImageDecoder.decodeDrawable(
                        source, new HeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedImageResource((AnimatedImageDrawable) drawable);
    }

    public boolean handles(InputStream source) throws IOException {
        // The stream variant passes arrayPool so the header parsers can borrow buffers while
        // reading; the ByteBuffer variant reads the buffer directly.
        return isAnimatedType(ImageHeaderParserUtils.getType(parsers, source, arrayPool));
    }

    public boolean handles(ByteBuffer source) throws IOException {
        return isAnimatedType(ImageHeaderParserUtils.getType(parsers, source));
    }

    /**
     * Animated WebP is accepted on every supported level, but animated AVIF only when SDK_INT is
     * at least S (31). On API 28 to 30 an animated AVIF header yields false and the input is
     * declined.
     */
    public final boolean isAnimatedType(ImageHeaderParser.ImageType imageType) {
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }


    public static final class AnimatedImageResource implements Resource<Drawable> {


        public final AnimatedImageDrawable drawable;
        /**
         * Extra factor in the getSize estimate.
         */
        public static final int BYTES_PER_PIXEL = 2;
        public AnimatedImageResource(AnimatedImageDrawable animatedImageDrawable) {
            drawable = animatedImageDrawable;
        }

        @Override
        public  int getSize() {
            // Estimated byte size is intrinsic width times intrinsic height, times the per-pixel
            // byte count reported for ARGB_8888, times BYTES_PER_PIXEL. For example, a 100x50
            // drawable gives 5000 times that count times 2.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                    * BitmapUtils2.getBytesPerPixel(Bitmap.Config.ARGB_8888) * BYTES_PER_PIXEL;
        }

        @Override
        public void recycle() {
            // Stops playback and removes the registered animation callbacks, so a recycled
            // drawable no longer reports frames or ends to them.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

        public final AnimatedImageDecoders decoder;
        public ByteBufferDecoder(AnimatedImageDecoders decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
            return decoder.handles(source);
        }

        @Override
        public Resource<Drawable> decode(
                @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
                throws IOException {
            ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(source);
            return decoder.decode(imageDecoderSource, width, height, options);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        public final AnimatedImageDecoders decoder;
        public StreamDecoder(AnimatedImageDecoders decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
            return decoder.handles(source);
        }

        @Override
        public Resource<Drawable> decode(
                @NonNull InputStream source, int width, int height, @NonNull Options options)
                throws IOException {
           // The whole stream is read into memory first, so stream input takes the same ByteBuffer
           // source path as the other adapter.
           ByteBuffer buffer = StreamUtils.toByteBuffer(source);
            ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(buffer);
            return decoder.decode(imageDecoderSource, width, height, options);
        }
    }
}
