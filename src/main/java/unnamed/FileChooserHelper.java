/*
 * Launches pickers for a web page's file input and hands the chosen URI to the static
 * filePathCallback through deliver. The activity passes its results to onCaptureResult or
 * onChooserResult. When the camera permission is missing, it is requested and nothing is launched,
 * so the callback stays pending until a result or cancel delivers.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Answers a page's file input: a file from the phone (request 274), a recorded video (275, after
 * the camera permission, request 113) or a photo taken now (272, after request 111). The page's
 * callback always gets an answer, null when nothing was chosen.
 */
public class FileChooserHelper {

    /**
     * Static, so it outlives any one helper. deliver clears it after one answer, so a callback is
     * answered once.
     */
    public static ValueCallback<Uri[]> filePathCallback;

    public final Activity activity;
    /**
     * Kept from takePhoto until onCaptureResult, since the camera writes to this URI and the
     * result intent need not carry it.
     */
    public Uri photoUri;

    public FileChooserHelper(Activity activity) {
        this.activity = activity;
    }

    public void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), 274);
    }

    public void recordVideo() {
        if (hasCamera(113)) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 275);
        }
    }

    public void takePhoto() {
        if (hasCamera(111)) {
            // A millisecond timestamp names the file, so each photo gets a new file in the
            // external cache directory.
            File file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            photoUri = FileProvider.getUriForFile(activity, "com.pelnotor.nicaifu.fileprovider.authorities", file);
            // The write-grant flag lets the camera app write into the app's FileProvider URI.
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 272);
        }
    }

    private boolean hasCamera(int requestCode) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
        return false;
    }

    public void onCaptureResult(int resultCode) {
        deliver(resultCode == Activity.RESULT_OK && photoUri != null ? new Uri[]{photoUri} : null);
    }

    public void onChooserResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not read: results for 274 and 275 both deliver the URI the returned
        // intent carries, or null.
        deliver(resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null);
    }

    public void cancel() {
        deliver(null);
    }

    private static void deliver(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
    }
}
