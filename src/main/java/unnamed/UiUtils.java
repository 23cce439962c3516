/*
 * Static view helpers for capturing a view as a bitmap and filling a row with inflated tag views.
 * They also find the Activity behind a Context, resolve "res.<type>://<name>" strings to resource
 * ids, and parse colors from hex or names in COLOR_MAP. Further helpers measure a view
 * unconstrained, emit a delayed signal on the main thread, and set visibility only when it
 * changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Size;

import com.pelnotor.nicaifu.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class UiUtils extends ColorUtils {


    public static final String RES_PREFIX = "res.";
    public static final String[] RES_TYPES = {
            "mipmap", "drawable", "anim", "color", "layout",
            "raw", "xml", "dimen", "attr", "id", "boolean",
            "style", "integer", "styleable"
    };

    /**
     * Keys are lowercase and include gray/grey spellings. parseColor lowercases its lookup, but
     * isNamedColor does not.
     */
    public static final HashMap<String, Integer> COLOR_MAP = new HashMap<>();

    static {
        COLOR_MAP.put("black", Color.BLACK);
        COLOR_MAP.put("darkgray", Color.DKGRAY);
        COLOR_MAP.put("gray", Color.GRAY);
        COLOR_MAP.put("lightgray", Color.LTGRAY);
        COLOR_MAP.put("white", Color.WHITE);
        COLOR_MAP.put("red", Color.RED);
        COLOR_MAP.put("green", Color.GREEN);
        COLOR_MAP.put("blue", Color.BLUE);
        COLOR_MAP.put("yellow", Color.YELLOW);
        COLOR_MAP.put("cyan", Color.CYAN);
        COLOR_MAP.put("magenta", Color.MAGENTA);
        COLOR_MAP.put("aqua", 0xFF00FFFF);
        COLOR_MAP.put("fuchsia", 0xFFFF00FF);
        COLOR_MAP.put("darkgrey", Color.DKGRAY);
        COLOR_MAP.put("grey", Color.GRAY);
        COLOR_MAP.put("lightgrey", Color.LTGRAY);
        COLOR_MAP.put("transparent", Color.TRANSPARENT);
        COLOR_MAP.put("lime", 0xFF00FF00);
        COLOR_MAP.put("maroon", 0xFF800000);
        COLOR_MAP.put("navy", 0xFF000080);
        COLOR_MAP.put("olive", 0xFF808000);
        COLOR_MAP.put("purple", 0xFF800080);
        COLOR_MAP.put("silver", 0xFFC0C0C0);

        COLOR_MAP.put("teal", 0xFF008080);
    }



    public static Bitmap captureView(View view) {
        return captureView(view, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap  captureView(View view, Bitmap.Config config) {
        if (view == null) {
            return null;
        }
        // Uses the measured size, so the view must have been measured; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static void fillTags(Context context, List<String> tags, LinearLayout llTags, int layoutRes) {
        llTags.removeAllViews();
        // Clearing first keeps repeated calls from stacking tags; a null or empty list hides the
        // row.
        if (tags == null || tags.size() == 0) {
            setVisibilityIfChanged(llTags, View.GONE);
            return;
        }
        setVisibilityIfChanged(llTags, View.VISIBLE);

        for (int i = 0; i < tags.size(); i++) {
            View tagItemView = View.inflate(context, layoutRes, null);
            // Each inflated item layout must contain a TextView with id tv_tags.
            TextView tvTags = tagItemView.findViewById(R.id.tv_tags);

            tvTags.setText(tags.get(i));
            llTags.addView(tagItemView);
        }

    }

    public static Activity getActivityFromContext(Context context) {
        // Unwraps base contexts until it finds an Activity. It returns null once it reaches a
        // context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 从 View 的 Context 中查找所属的 Activity
     *
     * @param view View
     * @return Activity
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int getResourceId(Context context, String value) {

        if (value == null || value.isEmpty()) {
            return 0;
        }
        if (!value.startsWith(RES_PREFIX)) {
            return 0;
        }
        if (!value.contains("://") || value.endsWith("://")) {
            return 0;
        }

        String type = value.substring(RES_PREFIX.length(), value.indexOf("://"));
        List<String> list = Arrays.asList(RES_TYPES);
        if (!list.contains(type)) {
            return 0;
        }
        String name = value.substring(value.indexOf("://") + 3).trim();
        if (name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static boolean isNamedColor(@Size(min = 1L) String value) {
        return COLOR_MAP.containsKey(value);
    }

    /**
     * Applies the same format rules as getResourceId without the lookup, so true means
     * well-formed, not that the resource exists.
     */
    public static boolean isResourceUri(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        if (!value.startsWith(RES_PREFIX)) {
            return false;
        }
        if (!value.contains("://") || value.endsWith("://")) {
            return false;
        }

        String type = value.substring(RES_PREFIX.length(), value.indexOf("://"));
        List<String> list = Arrays.asList(RES_TYPES);
        if (!list.contains(type)) {
            return false;
        }
        String name = value.substring(value.indexOf("://") + 3).trim();
        return !name.isEmpty();
    }

    public static Rect getGlobalRect(View view) {
        if (view == null) {
            return null;
        }
        // Measures with UNSPECIFIED specs before reading the visible rectangle in window
        // coordinates.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    public static int[] getMeasuredSize(View view) {
        if (view == null) {
            return null;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    @ColorInt
    public static int parseColor(@Size(min = 1L) String value) {
        long color;
        // A three-digit form is doubled digit by digit. For example, "#f0a" becomes "#ff00aa" =
        // 0xFF00AA, and the 7-character length then adds alpha ff, giving 0xFFFF00AA.
        // Nine-character values keep their own alpha, other lengths throw, and non-hex digits make
        // Long.parseLong throw NumberFormatException.
        if (value.charAt(0) == '#') {

            if (value.length() == 4) {
                StringBuilder colorBuilder = new StringBuilder("#");
                for (int i = 1; i < value.length(); i++) {
                    colorBuilder.append(value.charAt(i));
                    colorBuilder.append(value.charAt(i));
                }
                value = colorBuilder.toString();
            }
            color = Long.parseLong(value.substring(1), 16);
            if (value.length() == 7) {
                // Set the alpha value
                color |= 0x00000000ff000000;
            } else if (value.length() != 9) {
                throw new IllegalArgumentException("Unknown color");
            }
        } else {
            // Names match case-insensitively, lowercased in the ROOT locale to avoid
            // locale-specific casing.
            Integer c = COLOR_MAP.get(value.toLowerCase(java.util.Locale.ROOT));
            if (c != null) {
                color = c;
            } else {
                throw new IllegalArgumentException("Unknown color");
            }
        }
        return (int) color;
    }

    /**
     * Emits "end" on the main thread once delay milliseconds have passed, with the timer running
     * on a new thread. The subject does not replay or complete, so subscribers must attach before
     * the delay ends.
     */
    public static Observable<Object> delayedObservable(long delay) {
        PublishSubject<Object> subject = PublishSubject.create();
        Observable.just("start").delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> subject.onNext("end"));
        return subject;
    }

    /**
     * Null views are ignored, and setVisibility is skipped when the value is unchanged.
     */
    public static void setVisibilityIfChanged(View view, int visibility) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() != visibility)
            view.setVisibility(visibility);

    }
}
