/*
 * An alert dialog that shows a WeChat ID under the given title. Its positive button saves the
 * image at imgUrl. If storage write permission is already held, the save runs at once; otherwise
 * the button asks for it with request code 116. run(), required by StorageTask, is the save
 * itself: it downloads the image, writes the bitmap to the album, and shows a toast for success or
 * failure. The negative button only dismisses the dialog.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

/**
 * Joining a page's activity through WeChat: shows the WeChat account to add, and saves its
 * picture (the QR code) to the album once the storage permission (request 116) is held.
 */
public class WechatShareDialog extends AlertDialog implements StorageTask {

    public final Activity activity;
    public final String imgUrl;

    public WechatShareDialog(Activity activity, String wechat, String imgUrl, String title) {
        super(activity);
        this.activity = activity;
        this.imgUrl = imgUrl;
        setTitle(title);
        setMessage("微信号：" + wechat);
        setButton(BUTTON_POSITIVE, "保存图片", (dialog, which) -> {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                run();
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 116);
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    @Override
    public void run() {
        // With no image URL, run does nothing: no download and no toast.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        new ImageDownloadTask(imgUrl, new ImageDownloadTask.ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                // Success means saveBitmapToAlbum returned a non-empty string; null or empty is
                // reported as a failed save, the same as a failed download.
                boolean saved = !TextUtils.isEmpty(SaveUtils.saveBitmapToAlbum(activity, bitmap));
                ToastUtils3.show(activity, saved ? "保存成功" : "保存失败");
            }

            @Override
            public void onLoadFailed(Exception exception) {
                ToastUtils3.show(activity, "保存失败");
            }
        }).execute();
    }
}
