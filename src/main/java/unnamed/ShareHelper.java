/*
 * Static helpers for sharing. saveSharePicture writes a bitmap to a fixed file in the app's
 * external files directory and returns its path. The other methods open ShareActivity (the share
 * list) or ShareHandlerActivity (one share channel), passing the data under "extra_share_data" and
 * the channel under "extra_show_channel". The ForResult variants need a live, non-finishing
 * Activity and call startActivityForResult. The Context variants launch through startIntentSafely,
 * so a failed start is logged instead of thrown. Methods without a channel argument delegate with
 * ShareConstants.DEFAULT_SHOW_CHANNEL.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.pelnotor.nicaifu.sharelib.view.ShareActivity;
import com.pelnotor.nicaifu.sharelib.view.ShareHandlerActivity;

import java.io.File;
import java.io.FileOutputStream;

public class ShareHelper {

    /**
     * 将图片保存到外部存储的应用目录，并返回存储路径.
     * @param context
     * @param bitmap 要保存的图片
     * @return 存储路径，无法保存时返回null
     */
    public static String saveSharePicture(Context context, Bitmap bitmap) {
        // A null context or bitmap, or unmounted external storage, returns null before any file is
        // touched.
        if (context == null) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        // 保存路径
        String path = null;
        // 获取外部存储文件夹，路径：/Android/data/包名/files
        File externalFilesDir = context.getExternalFilesDir(null);
        // getExternalFilesDir may return null when storage is unavailable. filesDirPath then stays
        // null, the isEmpty check below skips the write, and the method returns null.
        String filesDirPath = null;
        if (externalFilesDir != null) {
            filesDirPath = externalFilesDir.getAbsolutePath();
        }
        // 包名
        String packageName = context.getPackageName();
        // 路径不为空
        if (!TextUtils.isEmpty(filesDirPath)) {
            // The separator is added only when the directory path lacks one. For example, a
            // directory ".../files" and package "a.b" give ".../files/a.b_share_pic.jpg". The name
            // is fixed per package, so each call replaces the previous picture.
            if (!filesDirPath.endsWith(File.separator)) {
                path = filesDirPath + File.separator + packageName + "_share_pic.jpg";
            } else {
                path = filesDirPath + packageName + "_share_pic.jpg";
            }
            // 删除老文件，保存新图片
            try {
                File file = new File(path);
                // Any earlier picture is deleted and the file is recreated, so old bytes do not
                // stay behind in the file.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // The stream is closed in finally, so it is released even if compress or flush
                    // throws.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                // Any failure shows the exception message as a toast and clears path, so the
                // caller gets null instead of the path of a failed write.
                ToastUtils3.showToast(context, e.getMessage(), true);
                path = null;
            }
        }
        return path;
    }

    /**
     * 启动分享界面（可指定显示渠道），通过forResult返回结果
     * @param activity
     * @param channel 要显示的渠道
     * @param entities 分享数据。SparseArray<ShareEntity>
     * @param requestCode code
     */
    public static void startShareListForResult(final Activity activity, int channel, final SparseArray<ShareEntity> entities, int requestCode) {
        // A null or finishing activity makes this a silent no-op: nothing starts and no result
        // comes back.
        if (null != activity && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ShareActivity.class);
            Bundle bundle = new Bundle();
            // Intent has no extra type for SparseArray, so the array goes into a Bundle. The
            // Bundle is stored under the same key that holds a single ShareEntity in the other
            // launchers.
            bundle.putSparseParcelableArray("extra_share_data", entities);
            intent.putExtra("extra_share_data", bundle);
            intent.putExtra("extra_show_channel", channel);
            activity.startActivityForResult(intent, requestCode);
        }
    }
    /**
     * 启动分享界面<br/>
     * 使用默认的显示渠道，如需指定渠道请使用{@link #startShareListForResult(Activity, int, SparseArray, int)} 方法
     * @param activity
     * @param entities 分享数据
     * @param requestCode code
     */
    public static void startShareList(final Activity activity, final SparseArray<ShareEntity> entities, int requestCode) {
        // Same as startShareListForResult, using the default channel.
        startShareListForResult(activity, ShareConstants.DEFAULT_SHOW_CHANNEL, entities, requestCode);
    }

    /**
     * 等待分享结果返回
     * @param activity
     * @param entity
     * @param requestCode
     */
    public static void startShareForResult(final Activity activity, final ShareEntity entity, int requestCode) {
        // Same as startShareForResultWithChannel, using the default channel.
        startShareForResultWithChannel(activity, entity, ShareConstants.DEFAULT_SHOW_CHANNEL, requestCode);
    }

    /**
     * 启动分享界面并等待结果返回（可指定显示渠道）
     *
     * @param activity
     * @param entity
     * @param channel 要显示的渠道
     * @param requestCode code
     */
    public static void startShareForResultWithChannel(final Activity activity, final ShareEntity entity, int channel, int requestCode) {
        // The guard matches the list variant: a null or finishing activity starts nothing.
        if (null != activity && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ShareActivity.class);
            intent.putExtra("extra_share_data", entity);
            intent.putExtra("extra_show_channel", channel);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 启动分享界面<br/>
     * 使用默认的显示渠道，如需指定渠道请使用{@link #startShareWithChannel(Context, ShareEntity, int)} 方法
     * @param context
     * @param entity
     */
    public static void startShare(Context context, ShareEntity entity) {
        // Same as startShareWithChannel, using the default channel.
        startShareWithChannel(context, entity, ShareConstants.DEFAULT_SHOW_CHANNEL);
    }

    /**
     * 启动分享界面（可指定显示渠道）
     *
     * @param context
     * @param entity
     * @param channel 要显示的渠道
     */
    public static void startShareWithChannel(Context context, ShareEntity entity, int channel) {
        // There is no finishing check and no result here. The boolean from startIntentSafely is
        // ignored, so a failed launch goes unreported.
        if (null != context) {
            Intent intent = new Intent(context, ShareActivity.class);
            intent.putExtra("extra_share_data", entity);
            intent.putExtra("extra_show_channel", channel);
            startIntentSafely(context, intent);
        }
    }

    /**
     * 安全启动Activity，启动失败时返回false
     *
     * @param context
     * @param intent
     * @return 是否启动成功
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        // Returns true only if startActivity returns normally. ActivityNotFoundException and every
        // other exception are printed and give false.
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 安全启动指定的Activity类，启动失败时返回false
     *
     * @param context
     * @param tClass
     * @return 是否启动成功
     */
    public static boolean startClassSafely(Context context, Class<?> tClass) {
        // Same as startIntentSafely, but first builds an explicit Intent for tClass with no
        // extras.
        try {
            context.startActivity(new Intent(context, tClass));
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 启动某个分享渠道，通过forResult返回结果
     * @param activity
     * @param channel 单个分享通道
     * @param entity 分享数据
     * @param requestCode code
     */
    public static void startShareHandlerForResult(final Activity activity, int channel, final ShareEntity entity, int requestCode) {
        // The channel picks the single share channel handled by ShareHandlerActivity, instead of
        // filtering a list. The result returns to the activity under requestCode.
        if (null != activity && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ShareHandlerActivity.class);
            intent.putExtra("extra_show_channel", channel);
            intent.putExtra("extra_share_data", entity);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 启动某个分享渠道
     * @param context
     * @param channel 单个分享通道
     * @param entity 分享数据
     */
    public static void startShareHandler(Context context, int channel, final ShareEntity entity) {
        // The Context version of startShareHandlerForResult: it checks only for a null context and
        // launches through startIntentSafely.
        if (null != context) {
            Intent intent = new Intent(context, ShareHandlerActivity.class);
            intent.putExtra("extra_show_channel", channel);
            intent.putExtra("extra_share_data", entity);
            startIntentSafely(context, intent);
        }
    }

}
