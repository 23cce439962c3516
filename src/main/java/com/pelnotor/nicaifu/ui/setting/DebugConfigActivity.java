/*
 * Provides a developer screen for choosing which backend the app talks to and for inspecting
 * device and build details. Each server radio maps to a numeric type. selectServerType checks that
 * radio, points ApiClient at that environment's hosts and saves the type under
 * CONFIG_SERVER_TYPE_KEY. applyServerConfig then reads the saved type back and sets the hosts
 * again, adding a partner URL for some types. On creation the stored type is reapplied, so the
 * screen opens on the last choice. Other buttons copy text to the clipboard, open fixed links
 * through AppLinkRouter or start share flows.
 */
package com.pelnotor.nicaifu.ui.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.snackbar.TSnackBar;
import com.pelnotor.nicaifu.framework.ui.base.NcfActivity;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.pelnotor.nicaifu.ui.base.BaseActivity;

import unnamed.AppInfoUtil;
import unnamed.DeviceUtils;
import unnamed.ToastUtils3;
import unnamed.HtmlTextHelper;
import unnamed.ApiClient;
import unnamed.ShareHelper;
import unnamed.AppLinkRouter;
import unnamed.PreferenceStore;

public class DebugConfigActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preference key holding the last chosen server type. It is read here and by
     * applyServerConfig, which both fall back to ApiClient.DEFAULT_SERVER_TYPE when it is unset.
     */
    public static final String CONFIG_SERVER_TYPE_KEY = "config_server_type";

    public TextView serverUrlView;
    public RadioButton releaseRadio;
    public RadioButton debug3Radio;
    public RadioButton debug2Radio;
    public RadioButton debug1Radio;
    public RadioButton grayRadio;
    public RadioButton cmsRadio;
    public RadioButton ipRadio;
    public EditText ipEdit;
    public EditText imgUrlEdit;
    public Button test1Button;
    public Button buyShareButton;
    public TextView deviceTokenView;
    public Button copyDeviceTokenButton;
    public TextView appInfoView;
    public Button copyAppInfoButton;
    public Button testButton;
    public CheckBox htmlCheck;
    /**
     * Captured once in init, so the copy button copies exactly the value shown on screen.
     */
    public String deviceToken;

    private void bindViews() {
        serverUrlView = findViewById(R.id.server_url);

        releaseRadio = findViewById(R.id.radio_release);
        debug3Radio = findViewById(R.id.radio_debug3);
        debug2Radio = findViewById(R.id.radio_debug2);
        debug1Radio = findViewById(R.id.radio_debug1);
        grayRadio = findViewById(R.id.radio_gray);
        cmsRadio = findViewById(R.id.radio_cms);
        ipRadio = findViewById(R.id.radio_ip);
        ipEdit = findViewById(R.id.edt_ip);

        imgUrlEdit = findViewById(R.id.edt_img_url);

        test1Button = findViewById(R.id.test1);
        buyShareButton = findViewById(R.id.buy_success_share);

        deviceTokenView = findViewById(R.id.device_token);
        copyDeviceTokenButton = findViewById(R.id.copy_device_token);

        appInfoView = findViewById(R.id.app_info);
        copyAppInfoButton = findViewById(R.id.copy_appinfo);

        testButton = findViewById(R.id.test);
        htmlCheck = findViewById(R.id.html_check);
    }

    /**
     * Puts content on the system clipboard as a plain-text clip labelled content, replacing the
     * previous primary clip, then confirms with a toast.
     */
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("content", content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils3.show(context, "复制成功！");
    }

    public static void start(Context context) {
        context.startActivity(NcfActivity.buildIntent(context, DebugConfigActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncf_config_layout);

        // bindViews must run before the listeners below and before init, because they all use the
        // bound fields.
        bindViews();
        setTitle("配置信息");
        onBeforeExit();

        copyDeviceTokenButton.setOnClickListener(this);
        copyAppInfoButton.setOnClickListener(this);

        init();
    }

    private void init() {
        releaseRadio.setOnClickListener(this);
        debug3Radio.setOnClickListener(this);
        debug2Radio.setOnClickListener(this);
        debug1Radio.setOnClickListener(this);
        grayRadio.setOnClickListener(this);
        cmsRadio.setOnClickListener(this);
        ipRadio.setOnClickListener(this);
        buyShareButton.setOnClickListener(this);
        testButton.setOnClickListener(this);
        test1Button.setOnClickListener(this);
        findViewById(R.id.dq_list).setOnClickListener(this);
        findViewById(R.id.transfer_list).setOnClickListener(this);
        findViewById(R.id.service_btn).setOnClickListener(this);

        deviceToken = DeviceUtils.getDeviceId();
        deviceTokenView.setText(String.format("DeviceToken:\n%s", deviceToken));

        // Builds the multi-line text that the copy_appinfo button later copies verbatim, with one
        // label and value per line.
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceId:").append(DeviceUtils.getDeviceId()).append("\n");
        sb.append("Version:").append(AppInfoUtil.getVersionName()).append("\n");
        sb.append("VersionCode:").append(AppInfoUtil.getVersionCode()).append("\n");
        sb.append("Channel:").append(AppInfoUtil.getChannel()).append("\n");
        sb.append("push厂商通道:").append(getPushChannel());
        appInfoView.setText(sb.toString());

        // Restores the last saved selection and reapplies its hosts. For type 3, if the IP field
        // does not start with http at this point, the field is refilled from
        // ApiClient.customServerUrl instead.
        selectServerType(PreferenceStore.getInt(CONFIG_SERVER_TYPE_KEY, ApiClient.DEFAULT_SERVER_TYPE));

        // Renders the markup into the checkbox label, including a strike tag and an ncf_link tag
        // whose href is an intent URI.
        HtmlTextHelper.setHtml(htmlCheck, "该基金为高风险基金，我确认购买超出本人当前风险承受能力的产品。" +
                "<strike>删除</strike> " + "<ncf_link href=\"intent:#Intent;component=com.pelnotor.nicaifu/.ui.mine.fund.FundRiskEvaluationActivity;end\">修改风险评级</ncf_link>");
    }

    public String getPushChannel() {
        return "";
    }

    /**
     * Shows a grey snackbar anchored to testButton, with the launcher icon on its left.
     */
    public final void showSnackBar() {
        TSnackBar bar = TSnackBar.make(testButton, "dsfjlsjfls", -1);
        bar.setBackgroundColor(0xffcccccc);
        bar.setIconLeft(R.drawable.ic_launcher_2024, 200);
        bar.show();
    }

    /**
     * Checks the radio for serverType, sets the server and web URLs in ApiClient, shows the
     * resulting server URL and saves the type. Types 1, 7 and 6 also set the extra env, while the
     * other types leave it as it was. A value with no matching case changes no URLs but is still
     * displayed and saved.
     */
    public final void selectServerType(int serverType) {
        switch (serverType) {
            case 1:
                releaseRadio.setChecked(true);
                ApiClient.setServerUrl("https://api.wealthapp.example");
                ApiClient.setWebUrl("https://m2.wealthapp.example");
                ApiClient.setExtraEnv(ApiClient.RELEASE_EXTRA_ENV);
                break;
            case 7:
                debug1Radio.setChecked(true);
                ApiClient.setServerUrl("http://testapp.wealthapp.example");
                ApiClient.setWebUrl("http://shtest.m.wealthapp.example");
                ApiClient.setExtraEnv(ApiClient.TEST_EXTRA_ENV);
                break;
            case 6:
                debug2Radio.setChecked(true);
                ApiClient.setServerUrl("http://testapp.wealthapp.example");
                ApiClient.setWebUrl("http://shtest2.m.wealthapp.example");
                ApiClient.setExtraEnv(ApiClient.TEST_EXTRA_ENV);
                break;
            case 2:
                debug3Radio.setChecked(true);
                ApiClient.setServerUrl("http://testapp.wealthapp.example");
                ApiClient.setWebUrl("http://shtest3.m.wealthapp.example");
                break;
            case 4:
                grayRadio.setChecked(true);
                ApiClient.setServerUrl("http://prem2.wealthapp.example");
                ApiClient.setWebUrl("http://prem2.wealthapp.example");
                break;
            case 5:
                cmsRadio.setChecked(true);
                ApiClient.setServerUrl("https://appcms.wealthapp.example");
                ApiClient.setWebUrl("https://m2.wealthapp.example");
                break;
            case 3:
                // Type 3 takes the server from the IP field only when the trimmed text starts with
                // http. Input such as abc fails that check, so the field is refilled with the
                // previous custom URL and the cursor is moved to its end.
                String ip = this.ipEdit.getText().toString().trim();
                if (ip.startsWith("http")) {
                    ApiClient.customServerUrl = ip;
                } else {
                    this.ipEdit.setText(ApiClient.customServerUrl);
                    this.ipEdit.setSelection(this.ipEdit.length());
                }

                ipRadio.setChecked(true);
                // Whichever branch ran, customServerUrl now holds the URL to apply.
                ApiClient.setServerUrl(ApiClient.customServerUrl);
                ApiClient.setWebUrl("https://m2.wealthapp.example");
                break;
        }

        // The URL is read back from ApiClient, so the label shows what was actually applied.
        serverUrlView.setText(String.format("Server:%s", ApiClient.getServerUrl()));
        // Saving comes last, so applyServerConfig, which reads this key, sees the new type when it
        // is called right after.
        PreferenceStore.putInt(CONFIG_SERVER_TYPE_KEY, serverType);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.test) {
            AppLinkRouter.openLink(this, "nicaifu://systemBrowser?S.url=http://download.wealthapp.example/android/ncf_10000.apk");
        } else if (id == R.id.service_btn) {
            AppLinkRouter.openLink(this, "intent:#Intent;component=com.pelnotor.nicaifu/.ui.base.MainActivity;i.tab_jump=1;end");
        } else if (id == R.id.dq_list) {
            AppLinkRouter.openLink(this, "intent:#Intent;component=com.pelnotor.nicaifu/.ui.dq.list.NewDqListActivity;S.type=MONTH3;end");
        } else if (id == R.id.buy_success_share) {
            ShareHelper.startShare(this, new ShareEntity("share title", "share content", "http://www.wealthapp.example"));
        } else if (id == R.id.test1) {
            String imgUrl = imgUrlEdit.getText().toString();
            if (TextUtils.isEmpty(imgUrl) || !imgUrl.startsWith("http")) {
                // An empty field, or text not starting with http, falls back to a fixed image URL.
                imgUrl = "https://www.baidu.com/img/bd_logo1.png";
            }
            // Starts the image share expecting a result, under request code 3.
            ShareHelper.startShareForResult(this, new ShareEntity("", "", "", imgUrl), 3);
        } else if (id == R.id.copy_device_token) {
            copyToClipboard(this, deviceToken);
        } else if (id == R.id.copy_appinfo) {
            copyToClipboard(this, appInfoView.getText().toString());
        } else if (id == R.id.radio_release) {
            selectServerType(1);
            applyServerConfig();
        } else if (id == R.id.radio_debug1) {
            selectServerType(7);
            applyServerConfig();
        } else if (id == R.id.radio_debug2) {
            selectServerType(6);
            applyServerConfig();
        } else if (id == R.id.radio_debug3) {
            selectServerType(2);
            applyServerConfig();
        } else if (id == R.id.radio_gray) {
            selectServerType(4);
            applyServerConfig();
        } else if (id == R.id.radio_cms) {
            selectServerType(5);
            applyServerConfig();
        } else if (id == R.id.radio_ip) {
            selectServerType(3);
            applyServerConfig();
        }
    }

    // Applies the hosts for the server type stored in preferences
    public static void applyServerConfig() {
        // Reads only the preference and ApiClient.customServerUrl, never the radios or the IP
        // field, so it works without this screen being open. The host pairs match selectServerType
        // for every type. Only types 1, 7 and 4 set a partner URL, and only types 1, 7 and 6 set
        // the extra env.
        int configType = PreferenceStore.getInt(CONFIG_SERVER_TYPE_KEY, ApiClient.DEFAULT_SERVER_TYPE);
        switch (configType) {
            case 1:
                ApiClient.setServerUrl("https://api.wealthapp.example");
                ApiClient.setWebUrl("https://m2.wealthapp.example");
                ApiClient.setExtraEnv(ApiClient.RELEASE_EXTRA_ENV);
                ApiClient.setPartnerUrl("https://m.partnersite.example");
                break;
            case 7:
                ApiClient.setServerUrl("http://testapp.wealthapp.example");
                ApiClient.setWebUrl("http://shtest.m.wealthapp.example");
                ApiClient.setExtraEnv(ApiClient.TEST_EXTRA_ENV);
                ApiClient.setPartnerUrl("http://test.partnersite.example");
                break;
            case 6:
                ApiClient.setServerUrl("http://testapp.wealthapp.example");
                ApiClient.setWebUrl("http://shtest2.m.wealthapp.example");
                ApiClient.setExtraEnv(ApiClient.TEST_EXTRA_ENV);
                break;
            case 2:
                ApiClient.setServerUrl("http://testapp.wealthapp.example");
                ApiClient.setWebUrl("http://shtest3.m.wealthapp.example");
                break;
            case 4:
                ApiClient.setServerUrl("http://prem2.wealthapp.example");
                ApiClient.setWebUrl("http://prem2.wealthapp.example");
                ApiClient.setPartnerUrl("https://m.partnersite.example");
                break;
            case 5:
                ApiClient.setServerUrl("https://appcms.wealthapp.example");
                ApiClient.setWebUrl("https://m2.wealthapp.example");
                break;
            case 3:
                // Uses whatever customServerUrl currently holds, which selectServerType updates
                // from the IP field. A stored type with no case changes nothing.
                ApiClient.setServerUrl(ApiClient.customServerUrl);
                ApiClient.setWebUrl("https://m2.wealthapp.example");
                break;
        }
    }
}
