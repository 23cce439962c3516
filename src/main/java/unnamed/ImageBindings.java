/*
 * Every loader first checks the view and the URL, so a null view or a null or empty URL starts no
 * Glide request. The loaders differ only in what they add to the request: a flat grey placeholder,
 * a center crop, or a center crop with rounded corners. loadIcon has no treatment of its own and
 * goes through loadImage.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images from URLs into image views with Glide. An empty URL leaves the view as it is.
 */
public class ImageBindings {

    /**
     * A light grey parsed once when the class loads; loadImageWithPlaceholder shows it until the
     * image arrives.
     */
    public static final int PLACEHOLDER_COLOR = Color.parseColor("#EEEEEE");

    public static void loadImage(ImageView view, String url) {
        if (view != null && url != null && !url.isEmpty()) {
            Glide.with(view).load(url).into(view);
        }
    }

    public static void loadIcon(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url) {
        if (view != null && url != null && !url.isEmpty()) {
            Glide.with(view).load(url).placeholder(new ColorDrawable(PLACEHOLDER_COLOR)).into(view);
        }
    }

    public static void loadCoverImage(ImageView view, String url) {
        if (view != null && url != null && !url.isEmpty()) {
            Glide.with(view).load(url).transform(new CenterCrop()).into(view);
        }
    }

    public static void loadRoundImage(ImageView view, String url) {
        if (view != null && url != null && !url.isEmpty()) {
            // The radius is 8 dp in this view's pixels; CenterCrop is listed first so that the
            // corners round the already cropped image.
            int radius = DisplayUtil.dp2px(view.getContext(), 8);
            Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
        }
    }
}
