package unnamed;

import com.bumptech.glide.load.DecodeFormat;

/**
 * A set of {@link unnamed.Option}s for configuring the gif decoder.
 */
public final class GifOptionKeys {
    /**
     * A {@link unnamed.Option} that allows you to choose whether or not animation
     * should be disabled.
     * <p>
     * Default: false
     * </p>
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
                    false);
    /**
     * A {@link unnamed.Option} that allows you to choose the preferred
     * {@link com.bumptech.glide.load.DecodeFormat} for gifs.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.DEFAULT);
}
