package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

/**
 * Saves pictures that web and Flutter pages hand over into the phone's album (see SaveUtils).
 */
public final class ImageSaver {

    public static final ImageSaver INSTANCE = new ImageSaver();

    /**
     * A downloaded picture; true when it reached the album.
     */
    public static boolean save(Context context, ResponseBody body) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
            return !TextUtils.isEmpty(SaveUtils.saveBitmapToAlbum(context, bitmap));
        } catch (Exception e) {
            AppLogger.error("ImageSaver", "save failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * A base64 picture (optionally a data: URL) is written to a file of the app (named fileName,
     * or by time) and to the album; the file and the album entry go to onSuccess.
     */
    public void saveImage(Context context, String image, String fileName,
                          Function1<SaveImageResult, Unit> onSuccess, Function0<Unit> onFailure) {
        try {
            byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            File file = new File(context.getExternalCacheDir(),
                    fileName != null ? fileName : System.currentTimeMillis() + ".png");
            SaveUtils.writeBitmapToFile(bitmap, file, Bitmap.CompressFormat.PNG, 100);
            String galleryUri = SaveUtils.saveBitmapToAlbum(context, bitmap);
            if (file.length() > 0 && !TextUtils.isEmpty(galleryUri)) {
                onSuccess.invoke(new SaveImageResult(file, galleryUri));
                return;
            }
        } catch (Exception e) {
            AppLogger.error("ImageSaver", "saveImage failed: " + e.getMessage());
        }
        onFailure.invoke();
    }
}
