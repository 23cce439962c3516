/*
 * Shows a centred confirm dialog with a title, a message, two side-by-side buttons and up to three
 * optional link texts. Callers store texts and the listener through the setters. onCreate inflates
 * the layout, binds the views and copies the stored values in, so values set later do not reach
 * the views. The link texts open the privacy page, the service agreement and the notice page
 * through the app's link router. Both buttons notify the listener and then dismiss.
 */
package com.pelnotor.nicaifu.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;

import unnamed.AppLinkRouter;
import unnamed.UrlBuilder;
import unnamed.ViewClicks;

/**
 * 左右排列按钮
 *
 */

public class HorizontalDialog extends Dialog {
    /**
     * Pages opened by the first and second link texts respectively.
     */
    public static final String SERVICE_URL = "https://m2.portal.example/mobile/#/personal/service";//用户协议
    public static final String PRIVACY_URL = "https://m2.portal.example/mobile/#/personal/privacy";//隐私政策



    public HorizontalDialog(Context context) {
        super(context, R.style.custom_title_dialog);
    }

    public TextView okButton;
    public TextView cancelButton;

    public TextView titleView;
    public TextView contentView;
    public String contentText;
    public String titleText;

    public String okText;
    public String cancelText;

    public TextView text1View;
    public TextView text2View;
    public TextView text3View;
    public String text1;
    public String text2;
    public String text3;

    /**
     * Must be set before either button is clicked, because both click handlers call it directly.
     */
    public ActionListener listener;

    /**
     * Valid only after setContentView in onCreate, since the ids are looked up in that layout.
     */
    public final void bindViews() {
        titleView = findViewById(R.id.dialog_title);
        contentView = findViewById(R.id.dialog_content);

        cancelButton = findViewById(R.id.btn_cancel);
        okButton = findViewById(R.id.btn_ok);

        text1View = findViewById(R.id.dialog_text1);
        text2View = findViewById(R.id.dialog_text2);
        text3View = findViewById(R.id.dialog_text3);

    }


    public final void openPrivacy(Object o) {
        AppLinkRouter.openLink(getContext(), PRIVACY_URL);
    }

    public final void openService(Object o) {
        AppLinkRouter.openLink(getContext(), SERVICE_URL);
    }

    public final void openNotice(Object o) {
        AppLinkRouter.openLink(getContext(), UrlBuilder.NOTICE_URL);
    }

    /**
     * The listener hears the choice before the dialog closes.
     */
    public final void onCancelClick(Object o) {
        listener.onCancel();
        dismiss();
    }

    public final void onOkClick(Object o) {
        listener.onOk();
        dismiss();
    }

    public interface ActionListener {

        void onCancel();

        void onOk();
    }

    public void setButtonTexts(String okText, String cancelText) {
        this.okText = okText;
        this.cancelText = cancelText;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }


    public void setContentText(String contentText) {
        this.contentText = contentText;

    }

    public void setTitleText(String stringResult) {
        this.titleText = stringResult;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nicaifu_horizontal_dialog);
        bindViews();
        // Only the two buttons can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A null or empty message keeps the layout's text, and a null or empty title leaves the
        // title view's visibility as the layout sets it.
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }
        // Labels are applied only as a pair: if either is null, both buttons keep their layout
        // text.
        if (okText != null && cancelText != null) {
            okButton.setText(okText);
            cancelButton.setText(cancelText);
        }
        // Each link text is shown only when non-empty and is otherwise removed from the layout;
        // for example, setting only text1 shows a single link.
        if (!TextUtils.isEmpty(text1)) {
            text1View.setVisibility(View.VISIBLE);
            text1View.setText(text1);
        } else {
            text1View.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(text2)) {
            text2View.setVisibility(View.VISIBLE);
            text2View.setText(text2);
        } else {
            text2View.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(text3)) {
            text3View.setVisibility(View.VISIBLE);
            text3View.setText(text3);
        } else {
            text3View.setVisibility(View.GONE);
        }
        // Each click subscription is made once per onCreate, after the views are bound.
        ViewClicks.clicks(text1View).subscribe(this::openPrivacy);
        ViewClicks.clicks(text2View).subscribe(this::openService);
        ViewClicks.clicks(text3View).subscribe(this::openNotice);
        ViewClicks.clicks(cancelButton).subscribe(this::onCancelClick);
        ViewClicks.clicks(okButton).subscribe(this::onOkClick);
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }


    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }
}
