/*
 * Confirmation callback for the account-deletion dialog: OK passes the settings activity to
 * LoginLauncher.open, and Cancel does nothing.
 */
package com.pelnotor.nicaifu.ui.modules.setting.control;

import com.pelnotor.nicaifu.ui.view.dialog.HorizontalDialog;

import unnamed.LoginLauncher;

public class LogoutDialogListener implements HorizontalDialog.ActionListener {

    private final NewSettingActivity activity;

    public LogoutDialogListener(final NewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        LoginLauncher.open(activity);
    }

    @Override
    public void onCancel() {
    }

}
