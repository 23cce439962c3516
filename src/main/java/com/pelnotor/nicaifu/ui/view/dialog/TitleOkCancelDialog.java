/*
 * Shows a message with an optional tip line above it and an ok and a cancel button. In onCreate
 * the message comes from a spannable string if one is set. Otherwise it comes from the plain
 * string, rendered as HTML or as is depending on which setter stored it. All values are read only
 * in onCreate, so they must be set before the first show. Both buttons call the optional listener
 * and then dismiss.
 */
package com.pelnotor.nicaifu.ui.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.updatelib.BaseDialog;

import unnamed.HtmlTextHelper;
import unnamed.ViewClicks;

/**
 * 标题 右边确定 左边取消 对话框1
 *
 */

public class TitleOkCancelDialog extends BaseDialog {
    public String text;
    public TextView topTipsView;
    public TextView titleView;
    public Button okButton;
    public Button cancelButton;
    public String okText;
    public String cancelText;
    public String topTips;    //顶部提示
    /**
     * Set by setHtmlText; setText does not reset it, so a later setText still renders as HTML.
     */
    public boolean useHtml = false;
    public SpannableString spannableText;

    public ConfirmListener listener;

    public interface ConfirmListener {
        void onCancel();
        void onOk();
    }

    public TitleOkCancelDialog(Context context) {
        super(context, R.style.custom_title_dialog);
    }

    private void bindViews() {
        topTipsView = findViewById(R.id.dialog_top_tips);
        titleView = findViewById(R.id.dialog_title);
        cancelButton = findViewById(R.id.title_dialog_cancel);
        okButton = findViewById(R.id.title_dialog_ok);
    }

    private void onCancelClicked(Object o) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onOkClicked(Object o) {
        if (listener != null) {
            listener.onOk();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncf_dialog_ok_cancel);
        bindViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Lets a long message scroll inside the view.
        titleView.setMovementMethod(new ScrollingMovementMethod());
        // A spannable string wins over any plain or HTML text; a null or empty plain string leaves
        // the layout text.
        if (spannableText != null) {
            titleView.setText(spannableText);
        } else if (text != null && !text.equals("")) {
            if (useHtml) {
                HtmlTextHelper.setHtml(titleView, text);
            } else {
                titleView.setText(text);
            }
        }
        // The tip line becomes visible only when it has non-empty text.
        if (topTips != null && !topTips.equals("")) {
            topTipsView.setVisibility(View.VISIBLE);
            topTipsView.setText(topTips);
        }
        // Labels are applied only when both are non-null.
        if (okText != null && cancelText != null) {
            okButton.setText(okText);
            cancelButton.setText(cancelText);
        }
        ViewClicks.clicks(cancelButton).subscribe(this::onCancelClicked);
        ViewClicks.clicks(okButton).subscribe(this::onOkClicked);
    }

    public void setButtonTexts(String ok, String cancel) {
        this.cancelText = ok;
        this.okText = cancel;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setSpannableText(SpannableString spannableText) {
        this.spannableText = spannableText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHtmlText(String htmlText) {
        this.text = htmlText;
        this.useHtml = true;
    }

    public void setTopTips(String topTips) {
        this.topTips = topTips;
    }

    /**
     * Works on the bound button, so it can only be used once onCreate has run.
     */
    public void setOkVisibility(int visibility){
        okButton.setVisibility(visibility);
    }
}
