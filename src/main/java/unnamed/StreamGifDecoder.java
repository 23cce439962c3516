/*
 * Decodes GIF data that arrives as an InputStream: it reads the whole stream into a byte array,
 * wraps that in a ByteBuffer and passes it to the ByteBuffer decoder given at construction.
 * handles accepts a stream only when animation is not disabled and the header parsers report a
 * GIF.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public static final String TAG = "StreamGifDecoder";
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    public final ObjectCache arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder, ObjectCache arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    // 1、把InputStream转换为Byte[]
    // 2、把Byte[]转换为ByteBuffer，然后传递给ByteBuffer的解码器

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // 判断是否是gif
        boolean handles = !options.get(GifOptionKeys.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
        // The DISABLE_ANIMATION check short-circuits, so the stream header is only inspected when
        // animation is allowed.
        return handles;
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // InputStream转换为ByteArray
        byte[] data = streamToBytes(source);
        // A failed read yields null, meaning no resource, instead of throwing.
        if (data == null) {
            return null;
        } else {
            // wrap shares the array without copying; width, height and options go to the delegate
            // unchanged.
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            return byteBufferDecoder.decode(byteBuffer, width, height, options);
        }
    }

    public static byte[] streamToBytes(InputStream is) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16 * 1024);

        try {
            // 把InputStream写入到ByteArrayOutputStream
            byte[] data = new byte[16 * 1024];

            int nRead;
            // read fills up to 16 KB per pass and returns -1 at end of stream; only the nRead
            // bytes actually read are written.
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Error reading data from stream", e);
            }

            return null;
        }
    }
}
