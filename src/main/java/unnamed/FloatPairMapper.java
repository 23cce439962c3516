/*
 * Callback that turns an x, y float pair into a PlotPoint.
 */
package unnamed;

public interface FloatPairMapper {
    PlotPoint map(float x, float y);
}
