/*
 * Copies images and videos into the device's DCIM album, choosing the route by Android version.
 * From API 29 the save methods insert a MediaStore row built by the ContentValues helpers, stream
 * the bytes to that row's URI, and then set is_pending to 0. Below API 29 they write straight into
 * a folder under the public DCIM directory. Image methods return the saved URI string or absolute
 * path, or an empty string on failure, after logging through AppLogger; video methods return true
 * or false.
 */
package unnamed;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveUtils {
  @NotNull
  public static final String TAG = "SaveUtils";
  
  /**
   * Copies only when both the device and the app's target SDK are 29 or higher; otherwise it does
   * nothing and the temp file stays. The temp file is deleted only after a successful copy,
   * because an exception from Files.copy skips the delete.
   */
  public static final void copyToUri(@NotNull Context context, @NotNull ContentResolver localContentResolver, @NotNull File tempFile, @NotNull Uri localUri) throws IOException {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(localContentResolver, "localContentResolver");
    Intrinsics.checkNotNullParameter(tempFile, "tempFile");
    Intrinsics.checkNotNullParameter(localUri, "localUri");
    if (Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().targetSdkVersion >= 29) {
      OutputStream stream = localContentResolver.openOutputStream(localUri);
      try {
        Files.copy(tempFile.toPath(), stream);
      } finally {
        if (stream != null)
          stream.close(); 
      }
      tempFile.delete();
    } 
  }
  
  /**
   * Creates any missing parent directories and then an empty file; an existing file is left as it
   * is, and the boolean results of mkdirs and createNewFile are not checked.
   */
  public static final void ensureFileExists(File file) throws IOException {
    File parentFile = file.getParentFile();
    if (parentFile != null) {
      File parentDir = parentFile.exists() ? null : parentFile;
      if (parentDir != null)
        parentDir.mkdirs(); 
    } 
    if (!file.exists())
      file.createNewFile(); 
  }
  
  @RequiresApi(29)
  public static final Uri getMediaImageUri() {
    boolean external = Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted");
    Uri uri = external ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
    Intrinsics.checkNotNull(uri);
    return uri;
  }
  
  @RequiresApi(api = 29)
  @NotNull
  public static final ContentValues buildImageValues(@NotNull String displayName, @NotNull String relativePath) {
    Intrinsics.checkNotNullParameter(displayName, "displayName");
    Intrinsics.checkNotNullParameter(relativePath, "relativePath");
    long now = System.currentTimeMillis();
    ContentValues values = new ContentValues();
    values.put("_display_name", displayName);
    values.put("mime_type", "image/jpeg");
    values.put("relative_path", relativePath);
    values.put("is_pending", Integer.valueOf(1));
    values.put("datetaken", Long.valueOf(now));
    values.put("date_modified", Long.valueOf(now));
    values.put("date_added", Long.valueOf(now));
    return values;
  }
  
  /**
   * Bit 0x2 of mask replaces relativePath with DCIM/ExampleApp; no other bit and no use of object
   * is read. Every caller in this class passes 2, so their rows always go to that folder.
   */
  public static ContentValues buildImageValuesWithDefaults(String displayName, String relativePath, int mask, Object object) {
    if ((mask & 0x2) != 0)
      relativePath = (new File(Environment.DIRECTORY_DCIM, "ExampleApp")).toString(); 
    return buildImageValues(displayName, relativePath);
  }
  
  @NotNull
  public static final ContentValues buildVideoValues(@NotNull Context context, @NotNull File paramFile, long now) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(paramFile, "paramFile");
    ContentValues values = new ContentValues();
    if (Build.VERSION.SDK_INT >= 29) {
      String relativePath = Environment.DIRECTORY_DCIM + File.separator + context.getPackageName();
      values.put("relative_path", relativePath);
    } 
    values.put("title", paramFile.getName());
    values.put("_display_name", paramFile.getName());
    values.put("mime_type", "video/mp4");
    values.put("datetaken", Long.valueOf(now));
    values.put("date_modified", Long.valueOf(now));
    values.put("date_added", Long.valueOf(now));
    values.put("_size", Long.valueOf(paramFile.length()));
    return values;
  }
  
  public static final void recycleBitmap(Bitmap bitmap) {
    // Skips bitmaps that are already recycled or report no allocated bytes.
    boolean shouldRecycle = (!bitmap.isRecycled() && bitmap.getAllocationByteCount() > 0);
    if (shouldRecycle)
      bitmap.recycle(); 
  }
  
  @NotNull
  public static final String saveBitmapToAlbum(@NotNull Context context, @Nullable Bitmap bitmap) {
    Intrinsics.checkNotNullParameter(context, "context");
    if (bitmap == null) {
      AppLogger.warn("SaveUtils", "Bitmap is null, cannot save to album.");
      return "";
    } 
    try {
      return (Build.VERSION.SDK_INT < 29) ? saveBitmapToLegacyStorage(context, bitmap) : saveBitmapToScopedStorage(context, bitmap);
    } catch (Exception e) {
      AppLogger.errorWithThrowable("SaveUtils", "Failed to save bitmap to album: " + e.getMessage(), e);
      return "";
    } 
  }
  
  @RequiresApi(api = 29)
  public static final String saveBitmapToScopedStorage(Context context, Bitmap bitmap) {
    Uri uri = getMediaImageUri();
    ImageFormatSpec spec = ImageFormatSpec.Defaults.spec;
    ContentValues values = buildImageValuesWithDefaults(spec.getFileName(), null, 2, null);
    Uri insertedUri = context.getContentResolver().insert(uri, values);
    if (insertedUri == null) {
      AppLogger.error("SaveUtils", "Failed to insert image to MediaStore.");
      return "";
    } 
    try {
      OutputStream stream = context.getContentResolver().openOutputStream(insertedUri);
      if (stream != null) {
        Throwable closeCause = null;
        try {
          // closeFinally receives the caught throwable so that a failure while closing is added to
          // it as suppressed instead of replacing it.
          bitmap.compress(spec.getCompressFormat(), 50, stream);
        } catch (Throwable e) {
          closeCause = e;
          throw e;
        } finally {
          CloseableKt.closeFinally(stream, closeCause);
        } 
      } 
      markImageNotPending(context, insertedUri);
      AppLogger.debugWithTag("SaveUtils", "Saved image to scoped storage: uri=" + insertedUri);
      String uriString = insertedUri.toString();
      Intrinsics.checkNotNull(uriString);
      return uriString;
    } catch (Exception e) {
      context.getContentResolver().delete(insertedUri, null, null);
      AppLogger.errorWithThrowable("SaveUtils", "Failed to save bitmap to scoped storage: " + e.getMessage(), e);
      return "";
    } 
  }
  
  public static final String saveBitmapToLegacyStorage(Context context, Bitmap bitmap) {
    // Writes to DCIM/ExampleApp/<spec file name>. writeBitmapToFile rethrows I/O failures as
    // RuntimeException, which saveBitmapToAlbum catches. The bitmap is recycled right after
    // writing, so the caller must not draw it again, and the media scan finishes asynchronously.
    File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    ImageFormatSpec spec = ImageFormatSpec.Defaults.spec;
    File file = new File(storageDir, (new File("ExampleApp", spec.getFileName())).toString());
    writeBitmapToFile(bitmap, file, spec.getCompressFormat(), 50);
    recycleBitmap(bitmap);
    scanImageFile(context, file);
    String path = file.getAbsolutePath();
    Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
    return path;
  }
  
  @NotNull
  public static final String saveImageFileToAlbum(@NotNull Context context, @NotNull String imageFilePath) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(imageFilePath, "imageFilePath");
    AppLogger.debugWithTag("SaveUtils", "saveImgToAlbum() imageFile = [" + imageFilePath + "]");
    try {
      File file = new File(imageFilePath);
      if (!file.exists() || file.length() == 0L) {
        AppLogger.warn("SaveUtils", "Image file invalid, cannot save to album: " + imageFilePath);
        return "";
      } 
      return (Build.VERSION.SDK_INT < 29) ? saveImageFileToLegacyStorage(file) : saveImageFileToScopedStorage(context, file);
    } catch (Exception e) {
      AppLogger.errorWithThrowable("SaveUtils", "Failed to save image file to album: " + e.getMessage(), e);
      return "";
    } 
  }
  
  @RequiresApi(api = 29)
  public static final String saveImageFileToScopedStorage(Context context, File file) {
    Uri uri = getMediaImageUri();
    ImageFormatSpec spec = ImageFormatSpec.Holder.spec;
    ContentValues values = buildImageValuesWithDefaults(spec.getFileName(), null, 2, null);
    Uri insertedUri = context.getContentResolver().insert(uri, values);
    if (insertedUri == null) {
      AppLogger.error("SaveUtils", "Failed to insert image to MediaStore.");
      return "";
    } 
    try {
      OutputStream stream = context.getContentResolver().openOutputStream(insertedUri);
      if (stream != null) {
        Throwable outputCause = null;
        try {
          FileInputStream input = new FileInputStream(file);
          Throwable inputCause = null;
          try {
            ByteStreamsKt.copyTo(input, stream, ConstantsKt.DEFAULT_BUFFER_SIZE);
          } catch (Throwable e) {
            inputCause = e;
            throw e;
          } finally {
            CloseableKt.closeFinally(input, inputCause);
          } 
        } catch (Throwable e) {
          outputCause = e;
          throw e;
        } finally {
          CloseableKt.closeFinally(stream, outputCause);
        } 
      } 
      markImageNotPending(context, insertedUri);
      AppLogger.debugWithTag("SaveUtils", "Saved image file to scoped storage: uri=" + insertedUri);
      String uriString = insertedUri.toString();
      Intrinsics.checkNotNull(uriString);
      return uriString;
    } catch (Exception e) {
      context.getContentResolver().delete(insertedUri, null, null);
      AppLogger.errorWithThrowable("SaveUtils", "Failed to save image file to scoped storage: " + e.getMessage(), e);
      return "";
    } 
  }
  
  /**
   * Keeps the source file name under DCIM/ExampleApp and creates the target first so its parent
   * directories exist. Only IOException is caught here; anything else reaches
   * saveImageFileToAlbum's catch.
   */
  public static final String saveImageFileToLegacyStorage(File file) {
    File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    File albumFile = new File(storageDir, (new File("ExampleApp", file.getName())).toString());
    try {
      ensureFileExists(albumFile);
      FileInputStream input = new FileInputStream(file);
      Throwable inputCause = null;
      try {
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(albumFile));
        Throwable outputCause = null;
        try {
          ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
        } catch (Throwable e) {
          outputCause = e;
          throw e;
        } finally {
          CloseableKt.closeFinally(output, outputCause);
        } 
      } catch (Throwable e) {
        inputCause = e;
        throw e;
      } finally {
        CloseableKt.closeFinally(input, inputCause);
      } 
      String path = albumFile.getAbsolutePath();
      Intrinsics.checkNotNull(path);
      return path;
    } catch (IOException error) {
      AppLogger.errorWithThrowable("SaveUtils", "Failed to copy image file to album: " + error.getMessage(), error);
      return "";
    } 
  }
  
  /**
   * Neither route throws: each catches its own exceptions and reports the outcome as a boolean.
   */
  public static final boolean saveVideoToAlbum(@NotNull Context context, @NotNull String videoFile) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(videoFile, "videoFile");
    AppLogger.debugWithTag("SaveUtils", "saveVideoToAlbum() videoFile = [" + videoFile + "]");
    return (Build.VERSION.SDK_INT < 29) ? saveVideoToLegacyStorage(context, videoFile) : saveVideoToScopedStorage(context, videoFile);
  }
  
  /**
   * A null insert result fails checkNotNull, and the outer catch turns that into false. A copy
   * IOException deletes the row and is rethrown to the same catch. After copying, values is
   * cleared and reused to carry only is_pending = 0, and a scan broadcast is sent for the URI.
   */
  public static final boolean saveVideoToScopedStorage(@NotNull Context context, @NotNull String videoFile) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(videoFile, "videoFile");
    try {
      ContentResolver resolver = context.getContentResolver();
      File file = new File(videoFile);
      ContentValues values = buildVideoValues(context, file, System.currentTimeMillis());
      Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
      Intrinsics.checkNotNull(resolver);
      Intrinsics.checkNotNull(uri);
      try {
        copyToUri(context, resolver, file, uri);
      } catch (IOException copyError) {
        resolver.delete(uri, null, null);
        throw copyError;
      }
      values.clear();
      values.put("is_pending", Integer.valueOf(0));
      context.getContentResolver().update(uri, values, null, null);
      context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    } 
  }
  
  /**
   * Copies into DCIM/<package name>/<source name> in 1024-byte chunks until read returns -1. Both
   * streams are closed in finally whether the copy succeeds or fails, and close errors are only
   * printed.
   */
  public static final boolean saveVideoToLegacyStorage(@NotNull Context context, @NotNull String videoFile) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(videoFile, "videoFile");
    File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    File videoFileRef = new File(videoFile);
    File albumFile = new File(storageDir, context.getPackageName() + File.separator + videoFileRef.getName());
    FileInputStream in = null;
    BufferedOutputStream out = null;
    try {
      in = new FileInputStream(videoFileRef);
      // The parent folder must exist before FileOutputStream opens the target, or opening it
      // fails.
      albumFile.getParentFile().mkdirs();
      out = new BufferedOutputStream(new FileOutputStream(albumFile));
      byte[] buffer = new byte[1024];
      int length;
      for (length = in.read(buffer); length > 0; length = in.read(buffer))
        out.write(buffer, 0, length); 
      MediaScannerConnection.scanFile(context, new String[] { albumFile.getAbsolutePath() }, new String[] { "video/*" }, (path, uri) -> logVideoScan(path, uri));
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    } finally {
      try {
        if (in != null)
          in.close(); 
        if (out != null)
          out.close(); 
      } catch (IOException iOException) {
        iOException.printStackTrace();
      } 
    } 
  }
  
  public static final void logVideoScan(String scanPath, Uri scanUri) {
    AppLogger.debugWithTag("SaveUtils", "saveVideoToAlbum: " + scanPath + " " + scanUri);
  }
  
  public static final void scanImageFile(Context context, File albumFile) {
    MediaScannerConnection.scanFile(context, new String[] { albumFile.getAbsolutePath() }, new String[] { "image/*" }, (path, uri) -> logImageScan(path, uri));
  }
  
  public static final void logImageScan(String path, Uri uri) {
    AppLogger.debugWithTag("SaveUtils", "Saved image to album: path=" + path + ", uri=" + uri);
  }
  
  @RequiresApi(29)
  public static final void markImageNotPending(Context context, Uri uri) {
    ContentValues values = new ContentValues();
    values.put("is_pending", Integer.valueOf(0));
    context.getContentResolver().update(uri, values, null, null);
  }
  
  /**
   * Creates the file and its parent directories first, then compresses into a buffered stream; the
   * boolean result of compress is not checked. IOException is logged and rethrown unchecked, so
   * callers see a RuntimeException.
   */
  public static final void writeBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat, int quality) {
    try {
      ensureFileExists(file);
      BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
      Throwable closeCause = null;
      try {
        bitmap.compress(compressFormat, quality, stream);
      } catch (Throwable e) {
        closeCause = e;
        throw e;
      } finally {
        CloseableKt.closeFinally(stream, closeCause);
      } 
    } catch (IOException error) {
      AppLogger.errorWithThrowable("SaveUtils", "Failed to write bitmap to file: " + error.getMessage(), error);
      throw new RuntimeException(error);
    } 
  }
}
