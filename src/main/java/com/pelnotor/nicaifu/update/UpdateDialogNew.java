/*
 * Shows an update prompt with a scrollable release note, downloads the APK and opens the system
 * installer for it. A Builder collects settings and labels. The constructor derives the local APK
 * path, and onCreate inflates dialog_update before initViews selects the forced or normal buttons.
 * Tapping OK starts a DownloadTask or installs. The DownloadListener2 callbacks then move the
 * progress bar and relabel the button, and a finished download that was not cancelled installs
 * itself. The shared flags apkExists, downloaded, downloading and canceled decide each step. An
 * install failure falls back to opening the update link.
 */
package com.pelnotor.nicaifu.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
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

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.updatelib.BaseDialog;
import com.pelnotor.nicaifu.updatelib.DownloadTask;

import java.io.File;

import unnamed.ApkFileHelper;
import unnamed.AppLinkRouter;

/**
 * 版本更新
 */
public class UpdateDialogNew extends BaseDialog implements View.OnClickListener,DownloadTask.DownloadListener2{
    /**
     * Replaced by a fresh task on each startDownload call made while downloading is false.
     */
    public DownloadTask downloadTask;
    public boolean downloaded;//是否下载过apk
    public  String apkName;//本地apk名字
    public  String apkPath;//本地apk储存路径
    /**
     * Computed once in the constructor and not updated after a download finishes.
     */
    public boolean apkExists;//本地是否存在更新的apk
    public boolean canceled;//是否取消了下载
    public boolean downloading;//是否正在下载
    public ProgressBar progressBar;
    public final Builder builder;
    public TextView normalOkButton;
    public TextView forceOkButton;
    /**
     * Must match a FileProvider authority declared for the app; otherwise getUriForFile throws and
     * installApk returns -1.
     */
    public final String authority="com.pelnotor.nicaifu.fileprovider.authorities";

    public UpdateDialogNew(Context context, Builder b) {
        super(context);
        this.builder=b;
        // For example, package "pkg" and version "1.2.0" give "pkg_1.2.0.apk". A null version
        // yields "pkg_null.apk", so the version must be set before build.
        apkName=this.context.getPackageName()+"_"+b.version+".apk";
        apkPath=ApkFileHelper.getApkPath(this.context,apkName);
        if(ApkFileHelper.isApkExists(this.context, apkName)){
            apkExists =true;
        }
    }
    /**
     * Changes only the OK button of the active mode; the null checks cover calls made before
     * initViews. Null or empty text leaves the label as it is.
     */
    private void updateButton(boolean enabled,String text){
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

    private void initViews() {
        // Neither outside taps nor the back key close the dialog, so forced mode can only end
        // through install.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Width is the screen width minus 30dp per side, and it sizes only the header. For
        // example, 1080px at density 3 gives 1080 - 90*2 = 900px, making the header 450px tall.
        int width = context.getResources().getDisplayMetrics().widthPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics()) * 2;
        LinearLayout llBg=(LinearLayout)findViewById(R.id.layout_bg);
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)llBg.getLayoutParams();
        lp.height=width/2;
        llBg.setLayoutParams(lp);
       TextView version=(TextView)findViewById(R.id.version);
        version.setText(builder.version);
        TextView content = (TextView) findViewById(R.id.content);
        content.setText(builder.content);
        // Lets a long release note be scrolled within its TextView.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());

        progressBar = (ProgressBar) findViewById(R.id.content_progress);
        // iconRes is applied as the progress bar drawable; 0 keeps the layout default.
        if (builder.iconRes > 0) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, builder.iconRes));
        }

        LinearLayout normalLayout =  (LinearLayout) findViewById(R.id.normal_layout);
        normalOkButton = (TextView) findViewById(R.id.normal_btn_ok);
        TextView normalCancelButton = (TextView) findViewById(R.id.normal_btn_cancel);

        // Custom labels are applied first, so the install label set below for an existing APK
        // replaces the confirm text.
        if(!TextUtils.isEmpty(builder.confirmText)){
            normalOkButton.setText(builder.confirmText);
        }
        if(!TextUtils.isEmpty(builder.cancelText)){
            normalCancelButton.setText(builder.cancelText);
        }

        LinearLayout forceLayout =  (LinearLayout) findViewById(R.id.force_layout);
        forceOkButton = (TextView) findViewById(R.id.force_btn_ok);

        if (builder.forceUpdate) {
            // Set before the install label, which overrides it when apkExists is true.
            if(!TextUtils.isEmpty(builder.confirmText)){
                forceOkButton.setText(builder.confirmText);
            }
            normalLayout.setVisibility(View.GONE);
            forceLayout.setVisibility(View.VISIBLE);
            // A colour of 0 means not set, so fully transparent cannot be chosen.
            if (builder.textColor != 0) {
                forceOkButton.setTextColor(builder.textColor);
            }
            // forceBackground styles the OK button in both modes, not only in forced mode.
            if (builder.forceBackground > 0) {
                forceOkButton.setBackgroundResource(builder.forceBackground);
            }
            forceOkButton.setOnClickListener(this);
            if (apkExists) {
                forceOkButton.setText(context.getString(R.string.update_btn_install));
            }
        } else {
            normalLayout.setVisibility(View.VISIBLE);
            forceLayout.setVisibility(View.GONE);
            if (builder.textColor != 0) {
                normalOkButton.setTextColor(builder.textColor);
            }
            if (builder.forceBackground > 0) {
                normalOkButton.setBackgroundResource(builder.forceBackground);
            }
            if (builder.cancelTextColor != 0) {
                normalCancelButton.setTextColor(builder.cancelTextColor);
            }
            if (builder.cancelBackground > 0) {
                normalCancelButton.setBackgroundResource(builder.cancelBackground);
            }

            // Only normal mode wires a cancel button, so cancelUpdate cannot be reached in forced
            // mode.
            normalOkButton.setOnClickListener(this);
            normalCancelButton.setOnClickListener(this);
            if (apkExists) {
                normalOkButton.setText(context.getString(R.string.update_btn_install));
            }
        }
    }


    @Override
    public void onDownloadStart() {
        downloading = true;
        // downloaded is set at start, so a retry after a failure is routed through handleInstall.
        downloaded = true;
        progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled while the download runs, which blocks repeated taps.
        updateButton(false, "0%");
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
        // For example, progress 42 shows "42%".
        updateButton(false, progress + "%");
    }

    @Override
    public void onDownloadFinish() {
        downloading = false;
        downloaded = true;
        updateButton(true, context.getString(R.string.update_btn_install));
        // canceled blocks the automatic install when the dialog was cancelled mid-download.
        if (!canceled) {
            handleInstall();
        }
    }

    @Override
    public void onDownloadFailed() {
        downloading = false;
        // Re-enables the button for a retry. handleInstall then restarts the download when
        // installApk finds no file.
        updateButton(true, context.getString(R.string.update_btn_update));
        Toast.makeText(context, context.getString(R.string.update_download_failed), Toast.LENGTH_SHORT).show();
    }
    private void cancelUpdate() {
        // canceled is set first, so a later onDownloadFinish does not install.
        canceled = true;
        if (downloadTask != null) {
            downloadTask.setCancelled(true);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.force_btn_ok || id == R.id.normal_btn_ok) {
                // Downloads only if no APK was found at construction and nothing has been
                // downloaded. Otherwise it installs, and handleInstall falls back to downloading
                // or to the link.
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
        setContentView(R.layout.dialog_update);
        // No dialog size is set here; initViews sizes only the header, and it must run after
        // setContentView.
        initViews();
    }

    /**
     * Settings read directly by the dialog through the reference it keeps. The version must be set
     * before build, because the constructor uses it.
     */
    public static class Builder {
        public Context context;
        public String version;
        public String title;
        public String content;
        public boolean forceUpdate;
        // 打开这个链接进行更新
        public String url;
        public String cancelText;//取消按钮文本
        public String confirmText;//确定按钮文本

        @DrawableRes
        public int cancelBackground;
        @ColorInt
        public int cancelTextColor;
        @DrawableRes
        public int forceBackground;

        @ColorInt
        public int textColor;
        @DrawableRes
        public int iconRes;


        public Builder(Context context) {
            this.context = context;
        }

        public UpdateDialogNew build() {
            return new UpdateDialogNew(context, this);
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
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

        public Builder setForceBackground(@DrawableRes int color) {
            this.forceBackground = color;
            return this;
        }

        public Builder setTextColor(@ColorInt int color) {
            this.textColor = color;
            return this;
        }

        /**
         * Sets the drawable that initViews applies to the progress bar.
         */
        public Builder setIconRes(@DrawableRes int progressDrawable) {
            this.iconRes = progressDrawable;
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

    /*安装APK
     * 返回值定义
     *  1 已打开安装界面
     *  -1 安装出错，打开下载链接
     *  0 文件不存在，需要重新下载
     */
    public int installApk() {
       File f = new File(apkPath);
        // Checks the file at call time, not the apkExists flag.
        if (!f.exists()) {//如果文件不存在
            return 0;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces existing flags, so it comes before addFlags. NEW_TASK is needed
            // when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileProvider.getUriForFile(context, authority, f);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 1;
    }
    private void handleInstall(){
        int result= installApk();
        // On success the dialog closes; a forced update also finishes the host Activity when the
        // context is one.
        if(result==1){
            dismiss();
            if(builder.forceUpdate&&context!=null&&context instanceof Activity) {
                ((Activity) context).finish();
            }
        }else if(result==0){
            // 0 means there is no file, so the APK is downloaded again.
            startDownload();
        }else if(result==-1){
            // -1 opens the builder's url through AppLinkRouter instead.
            AppLinkRouter.openLink(getContext(),builder.url);
        }
    }

    public void startDownload() {
        // Without storage only a toast appears. While downloading is true, a second call creates
        // no task.
        if (ApkFileHelper.isSdCardAvailable()) {
            if (!downloading) {
                downloadTask = new DownloadTask(builder.url, apkPath, context.getPackageName(),this);
                if (!downloadTask.isRunning()) {
                    downloadTask.start();
                }
            }
        } else {
            Toast.makeText(context, context.getString(R.string.update_check_sdcard), Toast.LENGTH_SHORT).show();
        }
    }

}
