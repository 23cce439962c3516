/*
 * Resets the trade (pay) password using an SMS code. Tapping the code button sends an SMS through
 * SmsRequests; when onApiSuccess reports that call, a 60-second countdown starts on the button.
 * The password field is masked by hand: each text change passes through combineLatest into
 * validatePasswords, which calls appendPasswordChar. There pwdStr keeps the typed characters while
 * the field is rewritten with asterisks, either at once or through a delayed PasswordHandler
 * message. Confirm first fetches an RSA public key, then submitPasswordReset encrypts pwdStr with
 * it and posts it with smsCodeStr as JSON.
 */
package com.pelnotor.nicaifu.ui.trade_password

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.databinding.DataBindingUtil

import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.ActivityTradePasswordBinding
import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse
import com.pelnotor.nicaifu.ui.base.BaseActivity
import com.pelnotor.nicaifu.ui.trade_password.model.EncryptPublicKeyEntity
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkCancelDialog
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkDialog
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

import rx.Observable

import unnamed.AccountPrefs
import unnamed.ApiCallback
import unnamed.ApiClient
import unnamed.ApiService2
import unnamed.AppLogger
import unnamed.NetworkUtils
import unnamed.PasswordEncryptor
import unnamed.RequestHandler
import unnamed.SmsRequests
import unnamed.ToastUtils3
import unnamed.ViewBindings2
import unnamed.ViewClicks
import unnamed.ViewEvents

class SHResetTradePasswordActivity : BaseActivity(), ApiCallback {
    private lateinit var binding: ActivityTradePasswordBinding
    /**
     * Set once the SMS send succeeds; from then on, back press asks before leaving.
     */
    private var isHasSendSms = false
    private var timer: CountDownTimer? = null
    /**
     * Time in milliseconds of the last password growth, used to decide whether to mask at once or
     * after a delay.
     */
    private var lastInputTime: Long = 0
    /**
     * Created with the activity on the main thread, so delayed masking messages run where views
     * may be touched.
     */
    private val handler: Handler = PasswordHandler()
    private var phoneNumber: String? = null
    private var smsCodeStr = ""
    /**
     * Holds the real password; the field text only matches it until masking replaces it with
     * asterisks.
     */
    private var pwdStr = ""
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_password)
        binding.lifecycleOwner = this
        init()
    }

    private fun init() {
        phoneNumber = intent.getStringExtra("phoneNumber")
        val smsCodeObservable = ViewEvents.text(binding.etTradePwdSmsCode)
        val pwdObservable = ViewEvents.text(binding.etTradePwd)
        val sendObservable = ViewClicks.clicks(binding.tvGetCode)
        val confirmObservable = ViewClicks.clicks(binding.btnConfirmAndSave)
        // Emits only after both fields have produced a value, then on every later change of either
        // one; the Boolean drives the confirm button through ViewBindings2.bindEnabled.
        val merge = Observable.combineLatest(smsCodeObservable, pwdObservable) { smsCode: String, password: String -> validatePasswords(smsCode, password) }
        subscriptions.add(merge.subscribe(ViewBindings2.bindEnabled(binding.btnConfirmAndSave)))
        subscriptions.add(sendObservable.subscribe {
            if (NetworkUtils.isNetworkConnected(this@SHResetTradePasswordActivity)) {
                showCaptchaDialog()
            } else {
                ToastUtils3.showMessage(this@SHResetTradePasswordActivity, getString(R.string.error_network))
            }
        })
        // Confirm does not submit directly; it starts the two-step key fetch, then submit, chain.
        subscriptions.add(confirmObservable.subscribe { v -> getEncryptKey() })
        binding.includeTitleBar.backButton.setOnClickListener { onBackPressed() }
    }

    private fun validatePasswords(smsCode: String, pwd: String): Boolean {
        // For the password, only length changes count. A masked rewrite of the password field has
        // the same length, so it never appends '*' to pwdStr.
        smsCodeStr = smsCode
        // Example: pwdStr "12" and field "**3" differ in length, so "3" is appended; when the
        // field is later rewritten as "***", the length stays 3 and this block is skipped.
        if (pwdStr.length != pwd.length) {
            appendPasswordChar(pwd)
            updateErrorVisibility()
        }
        // Both the code and the password must be exactly 6 characters; 5 or 7 gives false.
        val isValid = smsCode.length == 6 && pwd.length == 6
        if (isValid) binding.btnConfirmAndSave.background = resources.getDrawable(R.drawable.bg_card_red_r4) else binding.btnConfirmAndSave.background = resources.getDrawable(R.drawable.bg_card_ed4e39_r4)
        return isValid
    }

    fun getEncryptKey() {
        val handler = RequestHandler<EncryptPublicKeyEntity>()
        handler.request(ApiService2.create(ApiClient.getServerUrl()).getEncryptKey(), object : SHNCFResponse<EncryptPublicKeyEntity>(this) {
            // Null data leaves nothing submitted, so the confirm tap has no effect.
            override fun onSuccessData(data: EncryptPublicKeyEntity?) {
                if (data != null) submitPasswordReset(data.apiResult.encryptKey)
            }

            override fun showResultMessage(data: EncryptPublicKeyEntity?) {}
            override fun onCompleted() {
                super.onCompleted()
            }
        })
    }

    fun submitPasswordReset(rsaPublicKey: String) {
        // Paired with onLockCleared in onCompleted, which runs after the request ends.
        onAfterExit()
        // Only the PEM header and footer are removed; the remaining text is passed to
        // PasswordEncryptor as the key.
        val pureKey = rsaPublicKey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")
        val encryptMap: MutableMap<String?, String?> = HashMap()
        // The body is JSON with exactly two fields: the encrypted pwdStr and the trimmed SMS code.
        encryptMap["payPassword"] = PasswordEncryptor.encrypt(pwdStr.trim(), pureKey)
        encryptMap["smsCode"] = smsCodeStr.trim()
        val paramData = Gson().toJson(encryptMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramData)
        val handler = RequestHandler<BaseApiModel>()
        handler.request(ApiService2.create(ApiClient.getServerUrl()).changePayPassword(AccountPrefs.getSessionId(), body), object : SHNCFResponse<BaseApiModel>(this) {
            public override fun onSuccessData(data: BaseApiModel?) {
                // Stores 1 as the pay-password flag before the dialog shows; the screen closes
                // only when the dialog is confirmed.
                AccountPrefs.setIsPayPassword(1)
                val dialog = TitleOkDialog(this@SHResetTradePasswordActivity, getString(R.string.trade_password_dialog_title))
                dialog.setListener { finishActivity() }
                dialog.show()
            }

            override fun showResultMessage(baseApiModel: BaseApiModel?) {
                if (baseApiModel != null) {
                    // A retCode of 101000 writes a fixed message into the SMS-code hint instead of
                    // the default handling; any other code goes to the superclass; a null model
                    // shows nothing.
                    if ("101000" == baseApiModel.retCode) {
                        binding.tvSmsCodeErrorHint.text = "验证码错误"
                        return
                    }
                    super.showResultMessage(baseApiModel)
                }
            }

            override fun onCompleted() {
                super.onCompleted()
                onLockCleared()
            }
        })
    }

    fun updateErrorVisibility() {
        // Example: 3 stored characters show the hint, 6 hide it, and 0 also hides it so an empty
        // field shows no error.
        if (pwdStr.length > 0 && pwdStr.length != 6) {
            binding.tvTradePwdErrorHint.visibility = View.VISIBLE
        } else {
            binding.tvTradePwdErrorHint.visibility = View.GONE
        }
    }

    // Keeps the real password in pwdStr while the field itself only shows mask characters
    private fun appendPasswordChar(pwd: String) {
        // Growth appends only the new tail of the field text, which is the unmasked part after
        // earlier asterisks.
        if (pwd.length > pwdStr.length) {
            pwdStr = pwdStr + pwd.substring(pwdStr.length, pwd.length)
            val durationTime = System.currentTimeMillis() - lastInputTime
            // Typing again within 450 ms cancels the pending mask and masks everything now; a
            // slower keystroke stays visible and is masked 400 ms later with message what 1.
            if (durationTime < 450) {
                handler.removeMessages(1)
                showMaskedPassword(pwd)
            } else {
                val message = Message()
                message.what = 1
                message.obj = pwd
                handler.sendMessageDelayed(message, 400)
            }
            lastInputTime = System.currentTimeMillis()
        } else {
            // On shrink, a pending mask is dropped and pwdStr is cut to the new length. Example:
            // pwdStr "1234" and field "***" give "123".
            handler.removeMessages(1)
            pwdStr = pwdStr.substring(0, pwd.length)
            AppLogger.debug("else pwdStr.length=${pwdStr.length}")
        }
    }

    private inner class PasswordHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val `object` = msg.obj
            // Only String payloads are masked; this is the field text captured when the message
            // was posted.
            if (`object` is String) {
                showMaskedPassword(`object`.toString())
            }
        }
    }

    private fun showMaskedPassword(pwd: String) {
        var password = ""
        // Builds one asterisk per field character, so the length matches pwdStr and
        // validatePasswords skips appending.
        for (i in 0 until pwd.length) password = password + '*'
        binding.etTradePwd.setText(password)
        // setText moves the cursor, so it is put back at the end of the text.
        binding.etTradePwd.setSelection(pwdStr.length)
        AppLogger.debug("if pwdStr.length=${pwdStr.length}")
    }

    fun showCaptchaDialog() {
        // Sends the SMS with this activity as the ApiCallback; the result comes back through
        // onApiSuccess.
        SmsRequests.sendChangePayPasswordSms(this, this)
    }

    fun showExitDialog() {
        val dialog = TitleOkCancelDialog(this)
        val descText = getString(R.string.send_code_dialog_content)
        dialog.setText(descText)
        dialog.setListener(object : TitleOkCancelDialog.ConfirmListener {
            override fun onOk() {
                // Only OK leaves the screen; cancel keeps the entered state.
                finish()
            }

            override fun onCancel() {}
        })
        dialog.show()
    }

    override fun onRequestCompleted(errorMsg: String?) {}
    override fun onApiSuccess(body: BaseApiModel?, apiName: String?) {
        // Reacts only to the SMS send API; success of any other API name is ignored here.
        if ("mobileGateway/V1/member/sendChangePayPasswordSms" == apiName) {
            binding.tvSmsCodeErrorHint.text = "已向" + AccountPrefs.getPhoneNumber() + "发送验证码短信"
            // Counts down 60 seconds in 1-second steps; each tick disables tvGetCode.
            timer = SmsCountDownTimer(60000, 1000)
            timer!!.start()
            binding.tvGetCode.background = resources.getDrawable(R.drawable.bg_card_d8dee7_r19)
            isHasSendSms = true
        }
    }

    override fun onApiError(error: BaseApiModel?, apiName: String?) {}
    private inner class SmsCountDownTimer : CountDownTimer {
        constructor(millisInFuture: Long, countDownInterval: Long) : super(millisInFuture, countDownInterval) {}

        override fun onFinish() {
            binding.tvGetCode.text = "重发"
            binding.tvGetCode.setTextColor(Color.parseColor("#282C3C"))
            // Re-enables the button so the code can be sent again.
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.background = resources.getDrawable(R.drawable.bg_black_r19)
        }

        override fun onTick(seconds: Long) {
            // The parameter holds the remaining milliseconds. Example: 59000 shows 59 followed by
            // the seconds suffix.
            binding.tvGetCode.text = (seconds / 1000).toString() + "秒"
            binding.tvGetCode.setTextColor(Color.parseColor("#A1ADBB"))
            binding.tvGetCode.isEnabled = false
        }
    }

    public override fun onBackPressed() {
        // Without a sent SMS there is nothing to lose, so the screen closes at once.
        if (isHasSendSms) {
            showExitDialog()
        } else finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks and onFinish from updating views after the activity is gone.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }
}
