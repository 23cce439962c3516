/*
 * Animation job whose instances come from a shared recycle pool: obtain takes an instance and
 * fills in its targets, and release returns it. On each update it moves a point between the
 * terminal and target values by the current phase. It then hands the point to the transformer and
 * centres the view port on it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("NewApi")
public class PooledAnimator extends AnimatedViewJob {

    public static RecyclePool<PooledAnimator> POOL;

    static {
        // The pool starts with capacity 4 and a blank instance as its template; newInstance builds
        // further blank ones.
        POOL = RecyclePool.create(4, new PooledAnimator(null, 0, 0, null, null, 0, 0, 0));
        POOL.setRefillRatio(0.5f);
    }

    /**
     * @param viewPortHandler view port
     * @param xValue          the x-value to move to
     * @param yValue          the y-value to move to
     * @param tr              transformer of the values
     * @param v               view
     */
    public PooledAnimator(ChartViewPort viewPortHandler, float xValue, float yValue, ValueTransformer tr, View v,
                           float terminalX, float terminalY, long duration) {
        super(viewPortHandler, xValue, yValue, tr, v, terminalX, terminalY, duration);
    }

    public static PooledAnimator obtain(ChartViewPort viewPortHandler, float xValue, float yValue, ValueTransformer tr, View v,
                                         float terminalX, float terminalY, long duration) {
        // A reused instance keeps its old state until these assignments overwrite the view port,
        // targets, transformer, view and duration.
        PooledAnimator result = POOL.get();

        result.viewPort = viewPortHandler;
        result.xValue = xValue;
        result.yValue = yValue;
        result.transformer = tr;
        result.view = v;
        result.terminalX = terminalX;
        result.terminalY = terminalY;
        result.animator.setDuration(duration);

        return result;
    }

    public static void recycle(PooledAnimator instance) {
        POOL.recycle(instance);
    }

    @Override
    public RecyclePool.Recyclable newInstance() {
        return new PooledAnimator(null, 0, 0, null, null, 0, 0, 0);
    }

    /**
     * Returns this to the pool, so the caller must not touch the instance afterwards.
     */
    @Override
    public void release() {
        recycle(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        float[] pts = this.points;

        // Linear blend from terminal to target: terminalX 10, xValue 20 and phase 0.25 give 12.5.
        pts[0] = terminalX + (xValue - terminalX) * phase;
        pts[1] = terminalY + (yValue - terminalY) * phase;

        transformer.toPixels(pts);
        viewPort.centerOn(pts, view);
    }
}
