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

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Fluent wrapper over a RequestManager and its current request builder. Most calls replace
 * requestBuilder with the returned builder and return this, so calls chain.
 */
public final class GlideRequestWrapper {
    public RequestManager requestManager;
    public RequestBuilder2<?> requestBuilder;

    public GlideRequestWrapper(RequestManager requestManager) {
        this.requestManager = requestManager;
        // A new wrapper starts as a drawable request.
        this.requestBuilder = requestManager.t();
    }

    @NonNull
    public static GlideRequestWrapper with(@NonNull FragmentActivity activity) {
        return fromManager(com.bumptech.glide.a.I(activity));
    }

    public static GlideRequestWrapper with(@NonNull Fragment fragment) {
        return fromManager(com.bumptech.glide.a.E(fragment));
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper skipMemoryCache(boolean skip) {
        requestBuilder = requestBuilder.a(RequestOptions.s1(skip));
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper transition(@NonNull BaseRequestOptions transitionOptions) {
        this.requestBuilder = requestBuilder.M1(transitionOptions);
        return this;
    }

    /**
     * asBitmap, asDrawable and asGif start a fresh builder from the manager, dropping any model or
     * options set earlier. Call them before load and option methods.
     */
    @CheckResult
    @NonNull
    public GlideRequestWrapper asBitmap() {
        requestBuilder = requestManager.s();
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper asDrawable() {
        requestBuilder = requestManager.t();
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper asGif() {
        requestBuilder = requestManager.v();
        return this;
    }

    /**
     * Acts on the manager only and leaves the current builder as it is.
     */
    @NonNull
    public GlideRequestWrapper clear(@NonNull View view) {
        requestManager.x(view);
        return this;
    }

    public GlideRequestWrapper diskCacheStrategy(DiskCacheStrategy strategy) {
        requestBuilder = requestBuilder.a(RequestOptions.Z0(strategy));
        return this;
    }

    /**
     * Each placeholder and error overload builds a new RequestOptions and merges it into the
     * current builder.
     */
    @CheckResult
    @NonNull
    public GlideRequestWrapper placeholder(@DrawableRes int resourceId) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.x(resourceId);
        requestBuilder = requestBuilder.a(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper placeholder(@Nullable Drawable drawable) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.y(drawable);
        requestBuilder = requestBuilder.a(requestOptions);
        return this;
    }

    public RequestBuilder2<?> getRequestBuilder() {
        return requestBuilder;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    /**
     * into, intoImageView and listener do not reassign requestBuilder.
     */
    public <Y extends Target2> GlideRequestWrapper into(Y target) {
        requestBuilder.m1(target);
        return this;
    }


    public static GlideRequestWrapper with(@NonNull androidx.fragment.app.Fragment fragment) {
        return fromManager(com.bumptech.glide.a.H(fragment));
    }

    public GlideRequestWrapper intoImageView(ImageView imageView) {
        requestBuilder.p1(imageView);
        return this;
    }

    public GlideRequestWrapper listener(@Nullable RequestListener listener) {
        requestBuilder.r1(listener);
        return this;
    }

    @NonNull
    public static GlideRequestWrapper with(@NonNull Activity activity) {
        return  fromManager(com.bumptech.glide.a.D(activity));
    }

    @NonNull
    public static GlideRequestWrapper with(@NonNull Context context) {
        return fromManager(com.bumptech.glide.a.F(context));
    }


    @NonNull
    public static GlideRequestWrapper with(@NonNull View view) {
        return fromManager(com.bumptech.glide.a.G(view));
    }

    /**
     * Every with overload routes through here to build a wrapper around the manager.
     */
    public static final GlideRequestWrapper fromManager(RequestManager requestManager) {
        return new GlideRequestWrapper(requestManager);
    }


    @CheckResult
    @NonNull
    public GlideRequestWrapper loadBitmap(@Nullable Bitmap bitmap) {
        this.requestBuilder = requestBuilder.k(bitmap);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadDrawable(@Nullable Drawable drawable) {
        this.requestBuilder = requestBuilder.f(drawable);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadUri(@Nullable Uri uri) {
        this.requestBuilder = requestBuilder.c(uri);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadFile(@Nullable File file) {
        this.requestBuilder = requestBuilder.e(file);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        this.requestBuilder = requestBuilder.p(resourceId);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadObject(@Nullable Object object) {
        this.requestBuilder = requestBuilder.o(object);
        return this;
    }

    /**
     * A string that URLUtil reports as a file URL is passed as a File built from the whole string.
     * Every other string goes to load(String).
     */
    @CheckResult
    @NonNull
    public GlideRequestWrapper loadString(@Nullable String string) {
        if (URLUtil.isNetworkUrl(string)) {
            this.requestBuilder = requestBuilder.load(string);
        } else if (URLUtil.isFileUrl(string)) {
            this.requestBuilder = requestBuilder.e(new File(string));
        } else {
            this.requestBuilder = requestBuilder.load(string);
        }
        return this;
    }

    @Deprecated
    @CheckResult
    public GlideRequestWrapper loadUrl(@Nullable URL url) {
        this.requestBuilder = requestBuilder.b(url);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper loadBytes(@Nullable byte[] bytes) {
        this.requestBuilder = requestBuilder.d(bytes);
        return this;
    }

    public void resumeRequests() {
        requestManager.T();
    }

    public void pauseRequests() {
        requestManager.R();
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper error(@DrawableRes int resourceId) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.x0(resourceId);
        requestBuilder = requestBuilder.a(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper error(@Nullable Drawable drawable) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.y0(drawable);
        requestBuilder = requestBuilder.a(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestWrapper priority(@NonNull Priority priority) {
        this.requestBuilder = requestBuilder.a(RequestOptions.p1(priority));
        return this;
    }

    /**
     * Merges the given options into the current builder.
     */
    @CheckResult @NonNull
    public GlideRequestWrapper apply(@NonNull RequestOptions requestOptions) {
        RequestOptions options = requestOptions;
        requestBuilder = requestBuilder.a(options);
        return this;
    }
}
