/*
 * Shows an update prompt and drives the update: it offers a version, downloads the APK through a
 * DownloadTask, shows progress on its buttons and launches the package installer. Builder collects
 * texts, URL, version, force flag and styling; the constructor derives the APK file name from the
 * package name and version and notes whether that file exists. The dialog is its own click and
 * download listener. onCreate sizes the window and wires the views. A forced update has no cancel
 * button and, once the installer starts, finishes the Activity and kills the process. URLs not
 * ending in .apk open in a browser instead.
 */
package com.pelnotor.nicaifu.updatelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import unnamed.ApkFileHelper;

public class UpdateDialog extends BaseDialog implements View.OnClickListener, DownloadTask.DownloadListener2 {

    public TextView normalOkBtn;
    public TextView normalCancelBtn;
    public TextView forceOkBtn;
    public ProgressBar progressBar;
    public View noMoreTipLayout;
    public ImageView noMoreTipImage;
    /**
     * Built as packageName_version.apk, so package a.b with version 2.1 gives a.b_2.1.apk; a null
     * version puts the text null in the name.
     */
    public String apkFileName; // .apk文件名
    public String version; // 版本号
    public DownloadTask downloadTask;//下载

    public final Builder builder;
    /**
     * Set by the first start callback and never cleared, so later OK clicks go through onOkPressed
     * rather than straight to startDownload.
     */
    public boolean downloadStarted;
    /**
     * True from the start callback until finish or failure; while it is set, startDownload does
     * not begin a second task.
     */
    public boolean downloading;
    /**
     * Set by cancelUpdate so that a download finishing later does not open the installer.
     */
    public boolean cancelled;
    /**
     * Checked only at construction; it picks the install label and the path an OK click takes.
     */
    public boolean apkExists;

    public String apkPath;

    public UpdateDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        version = builder.version;
        apkFileName = context.getPackageName() + "_" + builder.version + ".apk";
        apkPath = ApkFileHelper.getApkPath(context, apkFileName);
        if (ApkFileHelper.isApkExists(context, apkFileName)) {
            apkExists = true;
        }
    }

    private void cancelUpdate() {
        // The dialog and any task are marked before closing, so the task stops quietly and
        // onDownloadFinish skips installing.
        cancelled = true;
        if (downloadTask != null) {
            downloadTask.setCancelled(true);
        }
        dismiss();
    }

    private void initViews() {
        // With both settings off, back presses and outside touches do not close the dialog; only
        // the buttons and code paths do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        final LinearLayout titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        // The title falls back to the version-based string; with neither a title nor a version,
        // the whole title row is hidden.
        if (TextUtils.isEmpty(builder.title)
                && TextUtils.isEmpty(builder.version)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            final TextView titleTextView = (TextView) findViewById(R.id.title);
            if (!TextUtils.isEmpty(builder.title)) {
                titleTextView.setText(builder.title);
            } else if (!TextUtils.isEmpty(builder.version)) {
                titleTextView.setText(context.getString(R.string.update_dialog_title, builder.version));
            }
        }

        final TextView contentTextView = (TextView) findViewById(R.id.content);
        contentTextView.setText(builder.content);

        progressBar = (ProgressBar) findViewById(R.id.content_progress);
        // Zero means not set, so the layout's own progress drawable stays in place.
        if (builder.progressDrawable > 0) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, builder.progressDrawable));
        }

        noMoreTipLayout = findViewById(R.id.nomore_tip_layout);
        noMoreTipLayout.setOnClickListener(this);
        noMoreTipImage = (ImageView) findViewById(R.id.nomore_tip_image);
        noMoreTipImage.setSelected(false);
        final LinearLayout normalLayout = (LinearLayout) findViewById(R.id.normal_layout);
        normalOkBtn = (TextView) findViewById(R.id.normal_btn_ok);
        normalCancelBtn = (TextView) findViewById(R.id.normal_btn_cancel);

        final LinearLayout forceLayout = (LinearLayout) findViewById(R.id.force_layout);
        forceOkBtn = (TextView) findViewById(R.id.force_btn_ok);

        if (builder.showNoMoreTip) {
            noMoreTipLayout.setVisibility(View.VISIBLE);
        } else {
            noMoreTipLayout.setVisibility(View.GONE);
        }
        // Forced mode hides the no-more-tip row even when it was requested, and shows only the
        // single force button.
        if (builder.force) {
            noMoreTipLayout.setVisibility(View.GONE);
            normalLayout.setVisibility(View.GONE);
            forceLayout.setVisibility(View.VISIBLE);
            if (builder.buttonTextColor != 0)
                forceOkBtn.setTextColor(builder.buttonTextColor);
            if (builder.buttonBackground > 0)
                forceOkBtn.setBackgroundResource(builder.buttonBackground);
            forceOkBtn.setOnClickListener(this);
            // When the file already exists, the OK button reads install from the start.
            if (apkExists) {
                forceOkBtn.setText(context.getString(R.string.update_btn_install));
            }
        } else {
            normalLayout.setVisibility(View.VISIBLE);
            forceLayout.setVisibility(View.GONE);
            if (builder.buttonTextColor != 0)
                normalOkBtn.setTextColor(builder.buttonTextColor);
            if (builder.buttonBackground != 0)
                normalOkBtn.setBackgroundResource(builder.buttonBackground);
            if (builder.cancelTextColor != 0)
                normalCancelBtn.setTextColor(builder.cancelTextColor);
            if (builder.cancelButtonBackground != 0)
                normalCancelBtn.setBackgroundResource(builder.cancelButtonBackground);
            normalOkBtn.setOnClickListener(this);
            normalCancelBtn.setOnClickListener(this);
            if (apkExists) {
                normalOkBtn.setText(context.getString(R.string.update_btn_install));
            }
        }
    }

    /**
     * 启动浏览器查看
     */
    public static boolean startViewIntent(Context context, Uri uri) {
        // Returns false when the context is null or starting the activity throws, for example when
        // nothing can handle the URI; the exception is printed, not rethrown.
        if (context != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    private void onOkPressed() {
        // The installer is tried first; a non-APK URL, a missing file or an installer that fails
        // to start leads to startDownload instead.
        if (installApk()) {
            dismiss();
            // For forced updates, once the installer has started, the Activity is finished and
            // then the process is killed.
            if (builder.force) {
                if (context != null && context instanceof Activity) {
                    ((Activity) context).finish();
                }
                Process.killProcess(Process.myPid());
            }
        } else {
            startDownload();
        }
    }

    private void startDownload() {
        // Checks run in order: hand-off to the browser for non-APK URLs, storage availability,
        // then a download already in progress.
        if (openInBrowser()) {
            return;
        } else if (!ApkFileHelper.isSdCardMounted()) {
            Toast.makeText(context,
                    context.getString(R.string.update_check_sdcard), Toast.LENGTH_SHORT)
                    .show();
            return;
        } else if (downloading) {
            return;
        }

        // A new task is made on each call; its handler binds to the thread calling here, which
        // must have a Looper.
        downloadTask = new DownloadTask(builder.apkUrl, apkPath, context.getPackageName(), this);
        if (!downloadTask.isRunning()) {
            downloadTask.start();// 开启下载线程

        }
    }

    @Override
    public void onDownloadStart() {
        downloading = true;
        downloadStarted = true;
        progressBar.setVisibility(View.VISIBLE);
        // The OK button is disabled and shows 0%, while the cancel button stays usable.
        updateButtons(false, "0%", context.getString(R.string.update_btn_cancel));
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
        // Both OK buttons get the text, though only one of their layouts is visible.
        normalOkBtn.setText(progress + "%");
        forceOkBtn.setText(progress + "%");
    }

    @Override
    public void onDownloadFinish() {
        downloading = false;
        downloadStarted = true;
        // Install is enabled again and starts at once unless cancelled; if installApk fails,
        // onOkPressed falls back to startDownload, which begins a new download.
        updateButtons(true, context.getString(R.string.update_btn_install), context.getString(R.string.update_btn_cancel));
        if (!cancelled) {
            onOkPressed();
        }
    }

    @Override
    public void onDownloadFailed() {
        downloading = false;
        // OK is enabled again with the update label so the user can retry; downloadStarted keeps
        // its value, so a retry goes through onOkPressed and then startDownload.
        updateButtons(true, context.getString(R.string.update_btn_update), context.getString(R.string.update_btn_cancel));
        Toast.makeText(context, context.getString(R.string.update_download_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the visible layout's buttons change; an empty label keeps the current text, and the
     * cancel label applies only to the normal layout.
     */
    public final void updateButtons(boolean enabled, String okButtonLabel, String noButtonLabel) {
        if (builder.force) {
            if (forceOkBtn != null) {
                forceOkBtn.setEnabled(enabled);
                if (!TextUtils.isEmpty(okButtonLabel))
                    forceOkBtn.setText(okButtonLabel);
            }
        } else if (normalOkBtn != null) {
            normalOkBtn.setEnabled(enabled);
            if (!TextUtils.isEmpty(okButtonLabel))
                normalOkBtn.setText(okButtonLabel);
            if (normalCancelBtn != null && !TextUtils.isEmpty(noButtonLabel))
                normalCancelBtn.setText(noButtonLabel);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.normal_btn_ok || id == R.id.force_btn_ok) {
            // A first click with no existing file goes straight to download; otherwise onOkPressed
            // tries the installer and downloads if that fails.
            if (!apkExists && !downloadStarted) {
                startDownload();
            } else {
                onOkPressed();
            }
        } else if (id == R.id.normal_btn_cancel) {
            cancelUpdate();
        } else if (id == R.id.nomore_tip_layout) {
            toggleNoMoreTip();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_update_layout);

        // The width is the screen width minus 20dp on each side, so 1080px at density 3 gives 1080
        // - 60 * 2 = 960px; a height of 0 keeps the theme's height.
        int w = context.getResources().getDisplayMetrics().widthPixels
                - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics()) * 2;
        setDialogSize(w, 0);
        initViews();
    }

    public final boolean installApk() {
        String apkUrl = builder.apkUrl;
        // Non-APK URLs return false here because openInBrowser handles them; a null or empty URL
        // still goes on to the file check.
        if (apkUrl != null && apkUrl.length() != 0 && !apkUrl.endsWith(".apk")) {
            return false;
        }
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The FileProvider authority is packageName.provider; getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkFile);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        List<ResolveInfo> resInfoList = context.getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Read access to the URI is also granted directly to each package whose activity can
        // handle the install intent.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 启动浏览器下载（仅当后台返回的apk为网站地址时，弹出浏览器）
     *
     * @return 是否已交给浏览器处理
     */
    public final boolean openInBrowser() {
        String apkUrl = builder.apkUrl;
        // Only a non-empty URL that does not end in .apk goes to the browser; true is returned
        // whatever startViewIntent reports.
        if (apkUrl == null || apkUrl.length() == 0 || apkUrl.endsWith(".apk")) {
            return false;
        }

        startViewIntent(context, Uri.parse(apkUrl));
        return true;
    }

    /**
     * 不再提醒
     */
    public final void toggleNoMoreTip() {
        // Selecting stores this dialog's version through ApkFileHelper; unselecting stores an
        // empty string instead.
        noMoreTipImage.setSelected(!noMoreTipImage.isSelected());
        if (noMoreTipImage.isSelected()) {
            ApkFileHelper.saveNoMoreTipVersion(context, version);
        } else {
            ApkFileHelper.saveNoMoreTipVersion(context, "");
        }
    }

    /**
     * The builder for {@link UpdateDialog}.
     */
    public static class Builder {
        /**
         * Unset fields stay null, false or zero, which initViews reads as use the defaults.
         */
        public Context context;

        public String content;
        public String title;
        public String apkUrl;
        public String version;
        public boolean force;
        public boolean showNoMoreTip;
        public int buttonBackground;
        public int cancelButtonBackground;
        public int progressDrawable;
        public int buttonTextColor;
        public int cancelTextColor;

        public Builder(Context context) {
            this.context = context;
        }

        public UpdateDialog build() {
            // The builder itself is kept by the dialog; force, URL, texts and styling are read
            // from it later, while version is copied at construction.
            return new UpdateDialog(context, this);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setForce(boolean force) {
            this.force = force;
            return this;
        }

        public Builder setShowNoMoreTip(boolean showNoMoreTip) {
            this.showNoMoreTip = showNoMoreTip;
            return this;
        }

        public Builder setCancelButtonBackground(@DrawableRes int cancelButtonBackground) {
            this.cancelButtonBackground = cancelButtonBackground;
            return this;
        }

        public Builder setCancelTextColor(@ColorInt int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setButtonBackground(@DrawableRes int buttonBackground) {
            this.buttonBackground = buttonBackground;
            return this;
        }

        public Builder setButtonTextColor(@ColorInt int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        public Builder setProgressDrawable(@DrawableRes int progressDrawable) {
            this.progressDrawable = progressDrawable;
            return this;
        }

        public Builder applyStyle(DialogStyle dialogStyle) {
            // Only BlueStyle sets anything; DefaultStyle leaves every field as it was.
            switch (dialogStyle) {
                case BlueStyle:
                    setProgressDrawable(R.drawable.update_blue_progress_drawable);
                    setButtonTextColor(Color.parseColor("#ffffff"));
                    setCancelTextColor(Color.parseColor("#5399e7"));
                    setButtonBackground(R.drawable.update_blue_btn_selector);
                    setCancelButtonBackground(R.drawable.update_blue_btn_stroke_selector);
                    break;
                default:
                    break;
            }
            return this;
        }
    }

    public enum DialogStyle {
        BlueStyle, DefaultStyle
    }
}
