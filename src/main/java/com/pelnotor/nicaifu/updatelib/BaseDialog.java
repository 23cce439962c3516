/*
 * Wraps an Android Dialog so that showing and dismissing never throw to the caller. show runs only
 * while the owning context is an Activity that is not finishing, and exceptions from the platform
 * show and dismiss are caught and printed. The window is kept for later resizing.
 */
package com.pelnotor.nicaifu.updatelib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {

    public Context context;
    public Window window = null;

    public BaseDialog(Context context) {
        // Uses the library's own dialog theme when no theme is given.
        this(context, R.style.AppUpdate_Dialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Cached for setDialogSize; it may be null, which setDialogSize checks before touching
        // attributes.
        window = getWindow();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for any context that is not an Activity, such as an application context, so
     * show does nothing for such dialogs.
     */
    public final boolean isContextAlive() {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置dialog在屏幕中显示的大小。
     *
     * @param width  dialog所属window的宽度，单位像素（px）
     * @param height dialog所属window的高度，指定大于零的值，使用指定值为高度；否则保持原高度
     */
    public void setDialogSize(int width, int height) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            if (height > 0) {
                params.height = height;
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void show() {
        if (!isContextAlive())
            return;

        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
