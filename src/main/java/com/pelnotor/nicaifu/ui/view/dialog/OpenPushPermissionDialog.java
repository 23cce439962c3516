/*
 * Shows a notification-permission prompt with a close icon and a button that opens the system
 * notification settings; both close the dialog. The layout and click handlers are set in the
 * constructor, so the views exist right after construction.
 */
package com.pelnotor.nicaifu.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.updatelib.BaseDialog;

import unnamed.NotificationUtils;

/**
 * 消息推送权限设置dialog
 */
public class OpenPushPermissionDialog extends BaseDialog {

    public OpenPushPermissionDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_open_push_permission);
        bindListeners();
    }

    /**
     * 设置监听事件
     */
    private void bindListeners() {
        findViewById(R.id.iv_close_start_push_dialog).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.btn_goto_notification_set).setOnClickListener(this::onSettingsClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onSettingsClicked(View v) {
        NotificationUtils.openNotificationSettings(context);
        dismiss();
    }

    /**
     * Anchors the window to the top and moves it down by a dimension resource.
     */
    public final void adjustPosition() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // getDimension returns pixels for the current density; the cast drops any fraction.
            final int px = (int) context.getResources().getDimension(com.pelnotor.nicaifu.framework.R.dimen.ncf_206);
            params.y = px;
            window.setGravity(Gravity.TOP);
        }
    }
}
