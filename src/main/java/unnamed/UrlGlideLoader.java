/*
 * Glide ModelLoader for java.net.URL: buildLoadData wraps each URL in a ResourceUrl and forwards
 * size and options to a ResourceUrl-to-InputStream loader, which the nested Factory obtains from
 * the MultiModelLoaderFactory.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads {@link URL} models by wrapping them in a {@link ResourceUrl} and delegating to the loader for that type.
 */
public class UrlGlideLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<ResourceUrl, InputStream> urlModelLoader;

    public UrlGlideLoader(ModelLoader<ResourceUrl, InputStream> urlModelLoader) {
        this.urlModelLoader = urlModelLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull zr1 options) {
        return urlModelLoader.buildLoadData(new ResourceUrl(url), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Accepts every URL without looking at it, leaving whether a load succeeds to the delegate
        // loader.
        return true;
    }

    public static class Factory implements LoaderFactory<URL, InputStream> {
        @Override @NonNull
        public ModelLoader<URL, InputStream> createLoader(MultiModelLoaderFactory factory) {
            // Asks the MultiModelLoaderFactory for whichever loader handles ResourceUrl to
            // InputStream, so no fetching logic lives here.
            return new UrlGlideLoader(factory.build(ResourceUrl.class, InputStream.class));
        }

        @Override
        public void release() {
            // nothing to do here
        }
    }
}
