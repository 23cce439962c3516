/*
 * Shows a single-button dialog whose main text is the title field, rendered as HTML in the upper
 * text view. The constructors store the title and optional content. onCreate binds the views and
 * fills them, and the ok button calls the optional listener and then dismisses. showWithContent is
 * another way to show it: it puts the content in the upper view and the title, as plain text, in
 * the lower one.
 */
package com.pelnotor.nicaifu.ui.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.updatelib.BaseDialog;

import unnamed.HtmlTextHelper;
import unnamed.ViewClicks;

/**
 * 右边确定
 *
 */

public class TitleOkDialog extends BaseDialog {
    public String title;
    public String content;
    public TextView topTitleView;
    public TextView titleView;
    public Button okButton;
    public OkListener listener;
    public String okText;

    public TitleOkDialog(Context context, String title) {
        super(context, R.style.custom_title_dialog);
        this.title = title;
    }

    public TitleOkDialog(Context context, String title, String content) {
        super(context, R.style.custom_title_dialog);
        this.title = title;
        this.content = content;
    }

    public TitleOkDialog(Context context) {
        super(context, R.style.custom_title_dialog);
    }

    private void bindViews() {
        topTitleView = findViewById(R.id.title_dialog_title);
        titleView = findViewById(R.id.dialog_title);
        okButton = findViewById(R.id.custom_dialog_ok_btn);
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
        setContentView(R.layout.ncf_dialog_title);
        setCanceledOnTouchOutside(false);
        bindViews();
        // A null or empty title leaves the layout text; otherwise it scrolls if it is longer than
        // the view.
        if (title != null && title.length() > 0) {
            topTitleView.setText(HtmlTextHelper.fromHtml(title));
            topTitleView.setMovementMethod(new ScrollingMovementMethod());
        }
        // A null or empty label leaves the layout text.
        if (okText != null && okText.length() > 0) okButton.setText(okText);
        ViewClicks.clicks(okButton).subscribe(this::onOkClicked);
    }

    /**
     * Before onCreate only the field is stored and applied later; afterwards the button changes at
     * once.
     */
    public void setOkText(String okText) {
        this.okText = okText;
        if (okButton != null) {
            okButton.setText(okText);
        }
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only once the views are bound and the title is non-null, and it sets plain text
     * rather than HTML.
     */
    public void setTitle(String title) {
        if (title != null && topTitleView != null) {
            this.title = title;
            topTitleView.setText(title);
        }
    }

    /**
     * Shown first so the views are bound, then it overwrites what onCreate put in the upper view
     * and reveals the lower one.
     */
    public void showWithContent() {
        super.show();
        topTitleView.setText(content);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        okButton.setText(okText);
    }

    public interface OkListener {
        void onOk();
    }

}
