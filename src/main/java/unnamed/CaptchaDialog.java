/*
 * Drives an image captcha through an AccountRequester. onCreate wires the buttons and calls load,
 * which clears the held captcha and the typed answer before asking for a new one. onApiSuccess
 * keeps the response and shows its image. Confirm writes the answer into that same response before
 * passing it on. A null captcha field means no captcha is loaded: confirm then refuses, and an
 * error does not trigger another load.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.databinding.DialogImageVerifyBinding;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.modules.login.model.CaptchaImageResponse;
import com.pelnotor.nicaifu.updatelib.BaseDialog;

/**
 * The image captcha asked for before a registration SMS: loads a captcha, hands the typed answer
 * with its uuid to the listener, and shows the send error and a fresh captcha when the answer was
 * refused. Cancel closes it and tells the listener.
 */
public class CaptchaDialog extends BaseDialog implements AccountView {

    public interface CaptchaListener {
        void onCaptchaConfirmed(@NonNull CaptchaImageResponse data);

        void cancel();
    }

    private final CaptchaListener listener;
    private final AccountRequester requester = new AccountRequester(this);
    private DialogImageVerifyBinding binding;
    private CaptchaImageResponse captcha;

    public CaptchaDialog(Context context, CaptchaListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogImageVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses cannot close it, so the listener's cancel is reached only through the
        // cancel button.
        setCancelable(false);
        binding.updateCodeText.setOnClickListener(v -> load());
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            String answer = binding.answerEdit.getText().toString().trim();
            if (captcha == null || answer.isEmpty()) {
                showError("请输入图形验证码");
                return;
            }
            // The answer travels in the response object that carried the image, so the listener
            // gets the captcha's uuid and the code together.
            captcha.getApiResult().setCode(answer);
            listener.onCaptchaConfirmed(captcha);
        });
        load();
    }

    private void load() {
        // Cleared first, so a confirm tapped before the new image arrives is refused instead of
        // sending the old captcha.
        captcha = null;
        binding.answerEdit.setText("");
        requester.loadCaptcha(context);
    }

    private void showError(String message) {
        binding.inputErrorText.setText(message);
        binding.inputErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onApiSuccess(BaseApiModel model, String tag) {
        captcha = (CaptchaImageResponse) model;
        String img = captcha.getApiResult().getImg();
        // The image arrives with a prefix such as data:image/png;base64, and everything up to the
        // first comma is cut off. With no comma, indexOf gives -1 and the whole string is decoded.
        byte[] png = Base64.decode(img.substring(img.indexOf(',') + 1), Base64.DEFAULT);
        binding.verifyImage.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    /** A refused answer used the captcha up, so a new one is loaded. */
    @Override
    public void onApiError(BaseApiModel model, String tag) {
        showError(model.getRetMsg());
        if (captcha != null) {
            load();
        }
    }

    @Override
    public void onRequestCompleted(String tag) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
