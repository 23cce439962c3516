package unnamed;

import android.content.Context;

import java.io.File;

/** Entry points for loading libraries. */
public class LibraryLoader {
    public interface InstallCallback {

        void onInstall(Context context, String[] libraryName, String version, File workaround, LibraryLoaderInstance builder);
    }

    public interface LibraryStorage {
        String resolve(String library);

        void store(String library);

        String read(String key);

        String[] list();

        void remove(String key);
    }

    /** Receives log messages. */
    public interface LibraryLogger {
        void log(String msg);
    }

    /**
     * The load overloads without a listener pass null for it.
     */
    public interface LoadListener {
        void onSuccess();

        void onFailure(Throwable t);
    }

    /**
     * Each factory builds a new LibraryLoaderInstance, then applies one setup call.
     */
    public static LibraryLoaderInstance newBuilder() {
        return new LibraryLoaderInstance().prepare();
    }

    public static LibraryLoaderInstance newDefaultBuilder() {
        return new LibraryLoaderInstance().applyDefaults();
    }

    /**
     * Unlike the other factories, this calls neither prepare nor applyDefaults.
     */
    public static LibraryLoaderInstance withLogger(final LibraryLoader.LibraryLogger logger) {
        return new LibraryLoaderInstance().setLogger(logger);
    }

    /** See {@link #load(Context, String, String, LoadListener)}. */
    public static void load(final Context context, final String library) {
        // version and listener both default to null.
        load(context, library, null, null);
    }

    /** See {@link #load(Context, String, String, LoadListener)}. */
    public static void load(final Context context, final String library, final LoadListener listener) {
        load(context, library, null, listener);
    }

    /** See {@link #load(Context, String, String, LoadListener)}. */
    public static void load(final Context context, final String library, final String version) {
        load(context, library, version, null);
    }

    /**
     * Loads the given library with a new {@link LibraryLoaderInstance}.
     *
     * @param context  the context to load the library with
     * @param library  the library
     * @param version  the version of the library
     * @param listener that will be called if the library is loaded successfully or not
     */
    public static void load(final Context context, final String library, final String version, final LoadListener listener) {
        // Makes none of the builder setup calls, so loading uses the instance exactly as
        // constructed.
        new LibraryLoaderInstance().loadLibrary(context, library, version, listener);
    }
}
