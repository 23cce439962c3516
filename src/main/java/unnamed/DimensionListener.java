/*
 * Callback notified with the new width and height when dimensions change.
 */
package unnamed;

public interface DimensionListener {

    public void onDimensionsChanged(final int width,int height);
}
