/*
 * Caches the measured width and height of one view and hands them out as size hints for
 * preloading. A ViewTarget asks the view for its size, either at construction or later through
 * bindView. onDimensionsChanged stores the answer as {width, height} and drops the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * 视图尺寸持有者
 *
 * @param <T>
 */
public class ViewSizeHolder<T> implements Preloader.SizeListener<T>, DimensionListener {
    public int[] sizes;
    public ViewTarget target;

    public ViewSizeHolder() {
    }

    public ViewSizeHolder(@NonNull View view) {
        this.target = new ViewTarget(view);
        target.requestSize(this);
    }

    @Nullable
    @Override
    public int[] getSize(@NonNull T resource, int sx, int sy) {
        // Before measurement callers get null; afterwards each call gets its own copy, so changing
        // it cannot alter the cache.
        if (this.sizes == null) {
            return null;
        }
        return Arrays.copyOf(this.sizes, this.sizes.length);
    }

    public void bindView(@NonNull View view) {
        // A request starts only if no size is known and none is pending, so calls after the first
        // do nothing.
        if (sizes == null && target == null) {
            this.target = new ViewTarget(view);
            this.target.requestSize(this);
        }
    }

    @Override
    public void onDimensionsChanged(int width, int height) {
        this.sizes = new int[]{width, height};
        this.target = null;
    }

    public static final class ViewTarget extends BaseTarget<View, Object> {

        public ViewTarget(@NonNull View view) {
            super(view);
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable ResourceTransition<? super Object> transition) {

        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {

        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

    }
}
