/*
 * A deprecated listener for Glide loads that adds a resource-ready callback with an
 * alternate-cache flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

@Deprecated
public abstract class AbstractRequestListener<ResourceT> implements RequestListener<ResourceT> {
    /**
     * Does nothing by default.
     */
    public void onDataReceived(Object resource) {
    }

    public abstract boolean onResourceReady(ResourceT resource, Object model, Target<ResourceT> target, DataSource dataSource, boolean isFirstResource, boolean isAlternateCacheRequest);
}
