/*
 * Keeps model loader factories in a MultiModelLoaderFactory and caches the resulting loader lists
 * per model class. Every mutating method forwards to the factory and then empties the cache, so
 * the next getLoadersForClass rebuilds from current registrations. remove and replace also release
 * each factory they get back. getModelLoaders reads the cached list for a model's exact runtime
 * class and keeps only loaders whose handles accepts that model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A class for managing and caching model loader factories. */
public class ModelLoaderRegistry {
  public final MultiModelLoaderFactory multiModelLoaderFactory;

  /**
   * A plain HashMap with no locking of its own; the registry's synchronized methods guard it.
   */
  public final LoaderCache cache = new LoaderCache();

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    this(new MultiModelLoaderFactory(throwableListPool));
  }

  public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
    this.multiModelLoaderFactory = multiModelLoaderFactory;
  }

  public synchronized <Model, Data> void append(
          @NonNull Class<Model> modelClass,
          @NonNull Class<Data> dataClass,
          @NonNull LoaderFactory<? extends Model, ? extends Data> factory) {
    multiModelLoaderFactory.b(modelClass, dataClass, factory);
    // Clear out the cache.
    cache.clear();
  }

  public synchronized <Model, Data> ModelLoader<Model, Data> getModelLoader(
          @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    return multiModelLoaderFactory.d(modelClass, dataClass);
  }

  public synchronized <Model, Data> void prepend(
          @NonNull Class<Model> modelClass,
          @NonNull Class<Data> dataClass,
          @NonNull LoaderFactory<? extends Model, ? extends Data> factory) {
    multiModelLoaderFactory.i(modelClass, dataClass, factory);
    // Clear out the cache.
    cache.clear();
  }

  public synchronized <Model, Data> void remove(
          @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<LoaderFactory<? extends Model, ? extends Data>> removed =
            multiModelLoaderFactory.j(modelClass, dataClass);
    // Each factory returned by the call above is released before the cache is cleared.
    teardown(removed);
    // Clear the cache
    cache.clear();
  }

  public synchronized <Model, Data> void replace(
          @NonNull Class<Model> modelClass,
          @NonNull Class<Data> dataClass,
          @NonNull LoaderFactory<? extends Model, ? extends Data> factory) {
    List<LoaderFactory<? extends Model, ? extends Data>> removed =
            multiModelLoaderFactory.k(modelClass, dataClass, factory);
    teardown(removed);
    // Clear the cache.
    cache.clear();
  }

  public final <Model, Data> void teardown(
          @NonNull List<LoaderFactory<? extends Model, ? extends Data>> factories) {
    for (LoaderFactory<? extends Model, ? extends Data> factory : factories) {
      factory.release();
    }
  }

  public synchronized @NonNull List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    return multiModelLoaderFactory.g(modelClass);
  }

  @NonNull
  public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
    // Not synchronized itself: the lookup takes the lock, but filtering runs on the returned
    // unmodifiable list outside it.
    List<ModelLoader<A, ?>> modelLoaders = getLoadersForClass(getModelClass(model));
    if (modelLoaders.isEmpty()) {
      // Thrown when nothing is registered for the class at all; a different overload is used when
      // loaders exist but none accepts the model.
      throw new Registry.NoModelLoaderAvailableException(model);
    }
    // Avoids unnecessarily allocating more than one list in the common case.
    boolean isEmpty = true;
    List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
    for (int i = 0, size = modelLoaders.size(); i < size; i++) {
      ModelLoader<A, ?> loader = modelLoaders.get(i);
      if (loader.handles(model)) {
        if (isEmpty) {
          // Allocated only on the first match, sized for the loaders that remain. With 5 loaders
          // and a first match at index 2, capacity is 3.
          filteredLoaders = new ArrayList<>(size - i);
          isEmpty = false;
        }
        filteredLoaders.add(loader);
      }
    }

    if (filteredLoaders.isEmpty()) {
      throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
    }
    return filteredLoaders;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <A> Class<A> getModelClass(@NonNull A model) {
    // The key is the exact runtime class, so a subclass instance gets its own cache entry,
    // separate from its parent's.
    return (Class<A>) model.getClass();
  }

  @NonNull
  public final synchronized <A> List<ModelLoader<A, ?>> getLoadersForClass(
          @NonNull Class<A> modelClass) {
    List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
    if (loaders == null) {
      // Wrapped as unmodifiable because the same list is handed to every caller until the cache is
      // cleared.
      loaders = Collections.unmodifiableList(multiModelLoaderFactory.e(modelClass));
      // Add an entry even if no loaders were found to avoid checking again.
      cache.put(modelClass, loaders);
    }
    return loaders;
  }

  public static class LoaderCache {
    public final Map<Class<?>, CachedLoaders<?>> cachedModelLoaders = new HashMap<>();

    public void clear() {
      cachedModelLoaders.clear();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
      CachedLoaders<Model> cached = (CachedLoaders<Model>) cachedModelLoaders.get(modelClass);
      if (cached == null) {
        return null;
      }
      return cached.loaders;
    }

    public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
      // Puts fail on an existing key. getLoadersForClass only puts after get returned null, inside
      // the same synchronized method.
      CachedLoaders<?> previous = cachedModelLoaders.put(modelClass, new CachedLoaders<Model>(loaders));
      if (previous != null) {
        throw new IllegalStateException("Already cached loaders for model: " + modelClass);
      }
    }

    public static class CachedLoaders<Model> {
      public final List<ModelLoader<Model, ?>> loaders;

      public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }
  }
}
