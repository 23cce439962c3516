package com.pelnotor.nicaifu.ui.view.loading;

import android.app.Dialog;
import android.content.Context;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.NcfLoadingLayoutBinding;

/**
 * The spinner shown over a page while it waits for the server.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.custom_loading_dialog);
        setContentView(NcfLoadingLayoutBinding.inflate(getLayoutInflater()).getRoot());
        setCanceledOnTouchOutside(false);
    }
}
