package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A factory interface for producing {@link ModelLoader}s for specific data types.
 *
 * @param <T> The type of data this factory can produce a ModelLoader for.
 * @param <Y> The type of resource produced by the produced model loaders.
 */
public interface LoaderFactory<T,Y> {

	/**
	 * Build a {@link ModelLoader} for the specific type from the
	 * given {@link MultiModelLoaderFactory}.
	 *
	 * @param multiFactory factory used to build the loaders this loader delegates to
	 */
	@NonNull
	ModelLoader<T, Y> createLoader(@NonNull MultiModelLoaderFactory multiFactory);

	/**
	 * Clean up internal state.
	 */
	void release();
}
