/*
 * Builds and starts Glide image loads through a fluent wrapper that holds one RequestManager and
 * the RequestBuilder currently being configured. The static with overloads get a manager from
 * Glide.with for an activity, fragment, context or view and wrap it. Most option and load methods
 * replace requestBuilder with the builder Glide returns and hand back this wrapper, so calls
 * chain. asBitmap, asDrawable and asGif start a new builder from the manager and discard any
 * source or options set before them, so they must come first in a chain. into or intoImageView
 * then starts the load.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public final class GlideRequestWrapper {
    /**
     * Source of fresh builders for asBitmap, asDrawable and asGif, and the object that clear,
     * pauseRequests and resumeRequests act on.
     */
    public RequestManager requestManager;
    /**
     * The request being configured; most chain methods reassign it, since Glide's builder calls
     * return the builder to keep using.
     */
    public RequestBuilder requestBuilder;

    public GlideRequestWrapper(RequestManager requestManager) {
        this.requestManager = requestManager;
        // Defaults the output to Drawable, so a chain without asBitmap or asGif loads a Drawable.
        this.requestBuilder = requestManager.asDrawable();
    }

    @NonNull
    public static GlideRequestWrapper with(@NonNull FragmentActivity activity) {
        // Glide.with ties the returned manager's requests to this host's lifecycle.
        return fromManager(Glide.with(activity));
    }

    /**
     * Overload for the platform android.app.Fragment; androidx fragments use the overload further
     * down.
     */
    public static GlideRequestWrapper with(@NonNull Fragment fragment) {
        return fromManager(Glide.with(fragment));
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper skipMemoryCache(boolean skip) {
        // True lets this load bypass the memory cache; the option is merged into the builder by
        // apply.
        requestBuilder = requestBuilder.apply(RequestOptions.skipMemoryCacheOf(skip));
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper transition(@NonNull TransitionOptions transitionOptions) {
        this.requestBuilder = requestBuilder.transition(transitionOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper asBitmap() {
        // Replaces the whole builder with a new Bitmap one, so any source or options set earlier
        // in the chain are dropped.
        requestBuilder = requestManager.asBitmap();
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper asDrawable() {
        // Same reset as asBitmap, back to Drawable output.
        requestBuilder = requestManager.asDrawable();
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper asGif() {
        // Same reset, for animated GIF output.
        requestBuilder = requestManager.asGif();
        return this;
    }

    @NonNull
    public GlideRequestWrapper clear(@NonNull View view) {
        // Goes to the manager only; requestBuilder is left as it was.
        requestManager.clear(view);
        return this;
    }

    public GlideRequestWrapper diskCacheStrategy(DiskCacheStrategy strategy) {
        requestBuilder = requestBuilder.apply(RequestOptions.diskCacheStrategyOf(strategy));
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper placeholder(@DrawableRes int resourceId) {
        // A fresh RequestOptions holding only the placeholder is merged into the builder; the
        // error overloads below work the same way.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(resourceId);
        requestBuilder = requestBuilder.apply(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper placeholder(@Nullable Drawable drawable) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(drawable);
        requestBuilder = requestBuilder.apply(requestOptions);
        return this;
    }

    public RequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    /**
     * Starts the load into the given target; the builder is not reassigned, so the wrapper keeps
     * its configuration.
     */
    public <Y extends Target> GlideRequestWrapper into(Y target) {
        requestBuilder.into(target);
        return this;
    }


    public static GlideRequestWrapper with(@NonNull androidx.fragment.app.Fragment fragment) {
        return fromManager(Glide.with(fragment));
    }

    /**
     * Starts the load into the view, the usual last call of a chain.
     */
    public GlideRequestWrapper intoImageView(ImageView imageView) {
        requestBuilder.into(imageView);
        return this;
    }

    public GlideRequestWrapper listener(@Nullable RequestListener listener) {
        requestBuilder.listener(listener);
        return this;
    }

    @NonNull
    public static GlideRequestWrapper with(@NonNull Activity activity) {
        return  fromManager(Glide.with(activity));
    }

    @NonNull
    public static GlideRequestWrapper with(@NonNull Context context) {
        return fromManager(Glide.with(context));
    }


    @NonNull
    public static GlideRequestWrapper with(@NonNull View view) {
        return fromManager(Glide.with(view));
    }

    /**
     * Every with overload ends here, so each call yields a new wrapper around the chosen manager.
     */
    public static final GlideRequestWrapper fromManager(RequestManager requestManager) {
        return new GlideRequestWrapper(requestManager);
    }


    @CheckResult
    @NonNull
    public GlideRequestWrapper loadBitmap(@Nullable Bitmap bitmap) {
        this.requestBuilder = requestBuilder.load(bitmap);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadDrawable(@Nullable Drawable drawable) {
        this.requestBuilder = requestBuilder.load(drawable);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadUri(@Nullable Uri uri) {
        this.requestBuilder = requestBuilder.load(uri);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadFile(@Nullable File file) {
        this.requestBuilder = requestBuilder.load(file);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        this.requestBuilder = requestBuilder.load(resourceId);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadObject(@Nullable Object object) {
        this.requestBuilder = requestBuilder.load(object);
        return this;
    }

    /**
     * A string that URLUtil reports as a file URL is passed as a File built from the URL's path.
     * Every other string goes to load(String).
     */
    @CheckResult
    @NonNull
    public GlideRequestWrapper loadString(@Nullable String string) {
        if (URLUtil.isNetworkUrl(string)) {
            this.requestBuilder = requestBuilder.load(string);
        } else if (URLUtil.isFileUrl(string)) {
            this.requestBuilder = requestBuilder.load(new File(Uri.parse(string).getPath()));
        } else {
            this.requestBuilder = requestBuilder.load(string);
        }
        return this;
    }

    @Deprecated
    @CheckResult
    public GlideRequestWrapper loadUrl(@Nullable URL url) {
        this.requestBuilder = requestBuilder.load(url);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadBytes(@Nullable byte[] bytes) {
        this.requestBuilder = requestBuilder.load(bytes);
        return this;
    }

    public void resumeRequests() {
        // Acts on the manager, so every request that manager tracks resumes, not only this
        // chain's.
        requestManager.resumeRequests();
    }

    public void pauseRequests() {
        // Pauses every request the manager tracks; resumeRequests undoes it.
        requestManager.pauseRequests();
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper error(@DrawableRes int resourceId) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.error(resourceId);
        requestBuilder = requestBuilder.apply(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper error(@Nullable Drawable drawable) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.error(drawable);
        requestBuilder = requestBuilder.apply(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper priority(@NonNull Priority priority) {
        this.requestBuilder = requestBuilder.apply(RequestOptions.priorityOf(priority));
        return this;
    }

    @CheckResult @NonNull
    public GlideRequestWrapper apply(@NonNull RequestOptions requestOptions) {
        RequestOptions options = requestOptions;
        // Values set in requestOptions override those already on the builder for the same option.
        requestBuilder = requestBuilder.apply(options);
        return this;
    }
}
