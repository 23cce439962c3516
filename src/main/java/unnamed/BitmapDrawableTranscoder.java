/*
 * Adapts a Drawable view-target factory to a resource type R. build gets the Drawable target from
 * the wrapped factory. The returned target turns each R into a Bitmap through the subclass's
 * toBitmap and passes it on as a BitmapDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public abstract class BitmapDrawableTranscoder<R> implements ViewTargetFactory<R> {
  public final ViewTargetFactory<Drawable> drawableTranscoder;

  public BitmapDrawableTranscoder(ViewTargetFactory<Drawable> drawableTranscoder) {
    this.drawableTranscoder = drawableTranscoder;
  }

  /**
   * Returns a bitmap for the given resource.
   */
  public abstract Bitmap toBitmap(R resource);

  @Override
  public ViewTarget<R> build(final DataSource dataSource, boolean isFirstResource) {
    final ViewTarget<Drawable> drawable = drawableTranscoder.build(dataSource, isFirstResource);
    return new BitmapDrawableResource(drawable);
  }

  public final class BitmapDrawableResource implements ViewTarget<R> {
    public final ViewTarget<Drawable> drawableResource;

    public BitmapDrawableResource(ViewTarget<Drawable> drawableResource) {
      this.drawableResource = drawableResource;
    }

    @Override
    public boolean transition(R resource, ViewTarget.ViewHolder holder) {
      // The view's Resources give the BitmapDrawable the display density. The wrapped target's
      // result is returned unchanged.
      Resources resources = holder.getView().getResources();
      BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, toBitmap(resource));
      return drawableResource.transition(bitmapDrawable, holder);
    }

  }
}
