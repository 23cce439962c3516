/*
 * Shows an update prompt that downloads an APK and hands it to the system installer. A caller
 * fills a Builder and calls build. The constructor works out the local APK file from the package
 * name and version. onCreate sizes the dialog, and initViews picks the forced or normal button
 * row. Tapping OK either starts a DownloadTask or installs. The task reports back through the
 * DownloadListener2 callbacks, which move the progress bar, relabel the button and install when
 * done. The flags apkExists, downloaded, downloading and canceled are shared across these methods;
 * they decide whether a tap downloads or installs and whether a finished download installs itself.
 */
package com.pelnotor.nicaifu.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pelnotor.nicaifu.updatelib.BaseDialog;
import com.pelnotor.nicaifu.updatelib.DownloadTask;
import com.pelnotor.nicaifu.updatelib.R;

import java.io.File;

import unnamed.ApkFileHelper;
import unnamed.AppLinkRouter;


public class UpdateDialog extends BaseDialog implements View.OnClickListener,DownloadTask.DownloadListener2{
    public  String apkName;//本地apk名字
    public  String apkPath;//本地apk储存路径
    /**
     * Set only once, in the constructor; it is not refreshed after a download completes.
     */
    public boolean apkExists;//本地是否存在更新的apk
    /**
     * Null until the first startDownload, which is why cancelUpdate checks it before flagging it
     * cancelled.
     */
    public DownloadTask downloadTask;
    public boolean downloaded;//是否下载过apk
    public boolean canceled;//是否取消了下载
    public boolean downloading;//是否正在下载
    public ProgressBar progressBar;
    public TextView normalOkButton;
    public TextView forceOkButton;
    public final Builder builder;
    /**
     * Must match a FileProvider authority declared for the app; otherwise
     * FileProvider.getUriForFile throws and installApk returns -1.
     */
    public final String authority="com.pelnotor.nicaifu.fileprovider.authorities";

    public UpdateDialog(Context context, Builder b) {
        super(context);
        this.builder = b;
        // For example, package "pkg" and version "1.2.0" give "pkg_1.2.0.apk". A null version
        // gives "pkg_null.apk" through string concatenation, so the version must be set on the
        // Builder before build.
        apkName=this.context.getPackageName()+"_"+b.version+".apk";
        apkPath= ApkFileHelper.getApkPath(this.context,apkName);
        if(ApkFileHelper.isApkExists(this.context, apkName)){
            apkExists =true;
        }
    }


    private void initViews() {
        // Neither a tap outside nor the back key dismisses the dialog. Forced mode has no cancel
        // button, so it closes only through a successful install.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        LinearLayout titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        // The header is hidden only when both title and version are empty. An explicit title wins;
        // otherwise the version is formatted into the update_dialog_title string.
        if (TextUtils.isEmpty(builder.title) &&
                TextUtils.isEmpty(builder.version)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            TextView title = (TextView) findViewById(R.id.title);
            if (!TextUtils.isEmpty(builder.title)) {
                title.setText(builder.title);
            } else if (!TextUtils.isEmpty(builder.version)) {
                title.setText(context.getString(R.string.update_dialog_title, builder.version));
            }
        }

        TextView content = (TextView) findViewById(R.id.content);
        content.setText(builder.content);


        progressBar = (ProgressBar) findViewById(R.id.content_progress);
        // Resource id 0 means not set, so the layout's default progress drawable is kept.
        if (builder.progressDrawable > 0) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, builder.progressDrawable));
        }

        LinearLayout normalLayout =  (LinearLayout) findViewById(R.id.normal_layout);
        normalOkButton = (TextView) findViewById(R.id.normal_btn_ok);
        TextView normalCancelButton = (TextView) findViewById(R.id.normal_btn_cancel);


        LinearLayout forceLayout =  (LinearLayout) findViewById(R.id.force_layout);
        forceOkButton = (TextView) findViewById(R.id.force_btn_ok);

        // Forced mode shows only the single OK button. Normal mode shows OK plus cancel, and that
        // cancel button is the only path to cancelUpdate.
        if (builder.forceUpdate) {
            normalLayout.setVisibility(View.GONE);
            forceLayout.setVisibility(View.VISIBLE);
            // A colour of 0 is treated as not set, so a fully transparent colour cannot be applied
            // through this setting.
            if (builder.textColor != 0) {
                forceOkButton.setTextColor(builder.textColor);
            }
            if (builder.background > 0) {
                forceOkButton.setBackgroundResource(builder.background);
            }
            forceOkButton.setOnClickListener(this);
            // With the APK already on disk the button reads install from the start, which matches
            // onClick skipping the download when apkExists is true.
            if (apkExists) {
                forceOkButton.setText(context.getString(R.string.update_btn_install));
            }
        } else {
            normalLayout.setVisibility(View.VISIBLE);
            forceLayout.setVisibility(View.GONE);
            if (builder.textColor != 0) {
                normalOkButton.setTextColor(builder.textColor);
            }
            if (builder.background > 0) {
                normalOkButton.setBackgroundResource(builder.background);
            }
            if (builder.cancelTextColor != 0) {
                normalCancelButton.setTextColor(builder.cancelTextColor);
            }
            if (builder.cancelBackground > 0) {
                normalCancelButton.setBackgroundResource(builder.cancelBackground);
            }
            normalOkButton.setOnClickListener(this);
            normalCancelButton.setOnClickListener(this);
            if (apkExists) {
                normalOkButton.setText(context.getString(R.string.update_btn_install));
            }
        }
    }
    /**
     * Mutable settings read directly by the dialog. The dialog keeps this object itself rather
     * than a copy, so changes made after build show up when initViews and updateButton later read
     * it.
     */
    public static class Builder {
        public Context context;
        public String version;
        public String title;
        public String content;
        public boolean forceUpdate;
        // 打开这个链接进行更新
        public String url;

        @DrawableRes
        public int cancelBackground;
        @ColorInt
        public int cancelTextColor;
        @DrawableRes
        public int background;

        @ColorInt
        public int textColor;
        @DrawableRes
        public int progressDrawable;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The version must already be set, because the constructor uses it right away for the file
         * name.
         */
        public UpdateDialog build() {
            return new UpdateDialog(context, this);
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setCancelBackground(@DrawableRes int cancelBackground) {
            this.cancelBackground = cancelBackground;
            return this;
        }

        public Builder setCancelTextColor(@ColorInt int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setBackground(@DrawableRes int color) {
            this.background = color;
            return this;
        }

        public Builder setTextColor(@ColorInt int color) {
            this.textColor = color;
            return this;
        }

        public Builder setProgressDrawable(@DrawableRes int progressDrawable) {
            this.progressDrawable = progressDrawable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
    @Override
    public void onDownloadStart() {
        // downloaded is set here, at start, so after a failure the next tap goes through
        // handleInstall rather than straight to startDownload.
        downloading = true;
        downloaded = true;
        progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled while the download runs, so repeated taps cannot start another
        // task.
        updateButton(false, "0%");
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
        // For example, progress 42 shows "42%" on the disabled button.
        updateButton(false, progress + "%");
    }

    @Override
    public void onDownloadFinish() {
        downloading = false;
        downloaded = true;
        updateButton(true, context.getString(R.string.update_btn_install));
        // canceled blocks the automatic install when the dialog was cancelled during the download.
        if (!canceled) {
           handleInstall();
        }
    }

    @Override
    public void onDownloadFailed() {
        downloading = false;
        // Re-enables the button for a retry. Because downloaded stays true, the retry goes through
        // handleInstall, which calls startDownload again when installApk finds no file and returns
        // 0.
        updateButton(true, context.getString(R.string.update_btn_update));
        Toast.makeText(context, context.getString(R.string.update_download_failed), Toast.LENGTH_SHORT).show();
    }
    /**
     * canceled is set before the task is flagged, so a later onDownloadFinish updates the button
     * but does not install.
     */
    public final void cancelUpdate() {
        canceled = true;
        if (downloadTask != null) {
            downloadTask.setCancelled(true);
        }
        dismiss();
    }
    /**
     * Changes the OK button of whichever mode is active; the null checks cover calls made before
     * initViews has run. Null or empty text leaves the label unchanged and only toggles the
     * enabled state.
     */
    public final void updateButton(boolean enabled, String text) {
        if (builder.forceUpdate) {
            if (forceOkButton != null) {
                forceOkButton.setEnabled(enabled);
                if (!TextUtils.isEmpty(text)) {
                    forceOkButton.setText(text);
                }
            }
        } else {
            if (normalOkButton != null) {
                normalOkButton.setEnabled(enabled);
                if (!TextUtils.isEmpty(text)) {
                    normalOkButton.setText(text);
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.force_btn_ok || id == R.id.normal_btn_ok) {
            // Downloads only when no local APK was found at construction and no download has
            // begun. Otherwise it tries to install, and handleInstall falls back to downloading or
            // to the link.
            if (!apkExists && !downloaded) {
                startDownload();
            } else {
               handleInstall();
            }
        } else if (id == R.id.normal_btn_cancel) {
            cancelUpdate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_update_layout);
        // Width is the screen width minus 20dp on each side. For example, 1080px at density 3
        // gives 1080 - 60*2 = 960px.
        int width = context.getResources().getDisplayMetrics().widthPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()) * 2;
        setDialogSize(width, 0);
        // initViews must run after setContentView, because it looks up views in that layout.
        initViews();
    }


    /*安装APK
     * 返回值定义
     *  1 已打开安装界面
     *  -1 安装出错，打开下载链接
     *  0 文件不存在，需要重新下载
     */
    public int installApk() {
        // Checks the file on disk at call time rather than the apkExists flag, so a file deleted
        // since construction yields 0.
        File f = new File(apkPath);
        if (!f.exists()) {//如果文件不存在
            return 0;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces all flags, so it comes before addFlags. NEW_TASK is required when
            // the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileProvider.getUriForFile(context, authority, f);
            // Lets the installer read the content URI that FileProvider hands out.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 1;
    }
    public final void handleInstall(){
        int result= installApk();
        if(result==1){
            // After dismissing, a forced update also finishes the host Activity; with a
            // non-Activity context the dialog is only dismissed.
            dismiss();
            if(builder.forceUpdate&&context!=null&&context instanceof Activity) {
                ((Activity) context).finish();
            }
        }else if(result==0){
            // 0 means the file is gone, so the APK is fetched again.
            startDownload();
        }else if(result==-1){
            // An install failure falls back to opening the builder's url through AppLinkRouter.
            AppLinkRouter.openLink(getContext(),builder.url);
        }
    }

    private void startDownload() {
        // Without available storage only a toast appears and no task is created.
        if (ApkFileHelper.isSdCardAvailable()) {
            // downloading stops a second task from being created while one is running; it is
            // cleared on finish or failure.
            if (!downloading) {
                // Passes this dialog as the listener, so the task's callbacks drive the progress
                // bar and buttons.
                downloadTask = new DownloadTask(builder.url, apkPath,context.getPackageName(), this);
                if (!downloadTask.isRunning()) {
                    downloadTask.start();
                }
            }
        } else {
            Toast.makeText(context, context.getString(R.string.update_check_sdcard), Toast.LENGTH_SHORT).show();
        }
    }
}
