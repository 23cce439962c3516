/*
 * Bitmap helpers reached through the static companion instance: a JPEG size test, centering onto a
 * larger transparent canvas, stepwise compression toward a byte limit, and matrix scaling to exact
 * dimensions. Each method works only on its arguments, and no state is shared between them;
 * padToCenter draws into a newly created bitmap rather than changing its input.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapUtils {
    @NotNull
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final boolean isLargerThanKb(@NotNull Bitmap bitmap, int maxKb) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            Intrinsics.checkNotNullExpressionValue(imageBytes, "toByteArray(...)");
            // Integer division runs before the cast, so the size is rounded down to whole
            // kilobytes: 2047 bytes counts as 1 KB, and with maxKb 1 this returns false.
            return ((double) (imageBytes.length / 1024)) > ((double) maxKb);
        }

        @NotNull
        public final Bitmap padToCenter(@NotNull Bitmap bitmap, int targetWidth, int targetHeight) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Bitmap output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            canvas.drawBitmap(output, 0.0f, 0.0f, paint);
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            // Offsets center the source, and a source larger than the target gives negative
            // offsets and is clipped. Width 100 into 300 gives left 100; height 101 into 300 gives
            // top 99.5, while an odd width difference loses its half through integer division.
            int left = (targetWidth - width) / 2;
            double top = (targetHeight - height) / 2.0d;
            canvas.drawBitmap(bitmap, left, (float) top, paint);
            canvas.save();
            canvas.restore();
            return output;
        }

        @Nullable
        public final byte[] compressToSize(@NotNull Bitmap bitmap, int maxBytes) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            int quality = 100;
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
            // The first attempt is lossless PNG; if that exceeds maxBytes the loop retries JPEG at
            // quality 100, 90 and so on down to 20, then stops once quality reaches 10 even if the
            // data is still too large, returning the last attempt.
            while (bao.toByteArray().length > maxBytes && quality != 10) {
                bao.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bao);
                quality -= 10;
            }
            return bao.toByteArray();
        }

        @NotNull
        public final Bitmap scale(@NotNull Bitmap bgimage, double targetWidth, double targetHeight) {
            Intrinsics.checkNotNullParameter(bgimage, "bgimage");
            float width = bgimage.getWidth();
            float height = bgimage.getHeight();
            Matrix matrix = new Matrix();
            // Scale factors turn the pixel size into the target size targetWidth by targetHeight.
            // For example, 200 pixels to 100 gives 0.5.
            matrix.postScale(((float) targetWidth) / width, ((float) targetHeight) / height);
            // Passing the full source bounds with the matrix resizes the whole image, and true
            // turns on filtering so the resampled pixels are smoothed.
            Bitmap createBitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            return createBitmap;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
