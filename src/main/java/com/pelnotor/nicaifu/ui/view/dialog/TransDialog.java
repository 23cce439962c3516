/*
 * Shows an image with a close button. The image is loaded with Glide from a resource id or a URL
 * right after showing. Clicks on the image go to the listener together with the dialog and the
 * image view. The close button dismisses the dialog and reports an analytics event chosen by the
 * type field.
 */
package com.pelnotor.nicaifu.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.updatelib.BaseDialog;

import unnamed.AnalyticsTracker2;
import unnamed.ViewClicks;

/**
 * 点击图片可回调的dialog
 *
 */

public class TransDialog extends BaseDialog {

    /**
     * Values for type; they select which event the close click reports.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;

    public Context context;
    public ImageView imageView;
    public ImageView closeButton;
    public int type = TYPE_FIRST;

    public ImageClickListener listener;

    public interface ImageClickListener {
        void onClick(Dialog dialog, View view);
    }

    public TransDialog(Context context) {
        super(context, R.style.custom_title_dialog);
        this.context = context;
    }

    /**
     * An image click does not dismiss; the listener gets the dialog so it can close it itself.
     */
    private void onImageClicked(Object o) {
        if (listener != null) {
            listener.onClick(this, imageView);
        }
    }

    private void onCloseClicked(Object o) {
        dismiss();
        // A type other than the two constants reports no event.
        switch (type) {
            case TYPE_FIRST:
                AnalyticsTracker2.trackEvent(2073);
                break;
            case TYPE_SECOND:
                AnalyticsTracker2.trackEvent(2075);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncf_dialog_notice);
        setCanceledOnTouchOutside(false);

        imageView = findViewById(R.id.notice_image);
        closeButton = findViewById(R.id.notice_close);

        ViewClicks.clicks(imageView).subscribe(this::onImageClicked);
        ViewClicks.clicks(closeButton).subscribe(this::onCloseClicked);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public void showImageRes(int res) {
        try {
            // show comes first so the image view is bound before Glide targets it; failures are
            // printed, not thrown.
            show();
            Glide.with(context).load(res).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showImageUrl(String url) {
        try {
            show();
            // A null or empty URL still shows the dialog, with the image view left as it is.
            if (url != null && url.length() > 0) {
                Glide.with(context).load(url).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
