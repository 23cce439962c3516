/*
 * Lets a signed-in user turn personalised push on or off and keeps the server in step. onCreate
 * finds the views and calls initPushSwitch, which hides the push row when there is no session;
 * otherwise it loads the current value from the server and submits each later switch change.
 * individuationPush holds the value both requests share, and the hint text follows the switch
 * state.
 */
package com.pelnotor.nicaifu.ui.modules.setting.control;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.mine.model.PushStateModel;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiService2;
import unnamed.RequestHandler;
import unnamed.ApiClient;
import unnamed.AccountPrefs;
import unnamed.PreferenceStore;
import unnamed.NotificationUtils;

/**
 * 隐私管理Activity
 */
public final class ConcealManageActivity extends BaseActivity {
    public static final ConcealManageActivity.Launcher Companion = new ConcealManageActivity.Launcher();

    public LinearLayout pushLayout;
    public Switch pushSwitch;
    public TextView hintText;
    public int individuationPush; // 个性化推送: 0-开启，1-关闭


    @NotNull
    public final String checkedKey = "defaultCheckedKey";


    public static final class Launcher {
        public final void start(@NotNull Context context) {
            Intent intent = new Intent(context, ConcealManageActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_conceal_manage);
        this.setupActionBar(com.pelnotor.nicaifu.framework.R.drawable.ncf_img_back, "推送管理");
        // The views must be found before initPushSwitch, which dereferences pushLayout, pushSwitch
        // and hintText.
        this.pushSwitch = (Switch) this.findViewById(R.id.switch_conceal_manage_push);
        this.hintText = (TextView) this.findViewById(R.id.tv_conceal_manage_hint);
        this.pushLayout = (LinearLayout) this.findViewById(R.id.ll_conceal_manage_push);
        this.initPushSwitch();
    }

    public final void initPushSwitch() {
        if (AccountPrefs.hasSession()) {
            this.pushLayout.setVisibility(View.VISIBLE);
            // The load starts before the listener is attached. If its result arrives afterwards
            // and setChecked changes the switch, onCheckedChanged runs and submits the loaded
            // value back to the server.
            loadPushState();
            this.pushSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(@NotNull CompoundButton buttonView, boolean isChecked) {
                    // Maps the switch to the server code: checked gives 0 (on), unchecked gives 1
                    // (off); the field is set before submitPushState reads it.
                    if (isChecked) {
                        individuationPush = 0;
                    } else {
                        individuationPush = 1;
                    }

                    updateHintText(isChecked);
                    ConcealManageActivity.this.submitPushState();
                }
            }));
        } else {
            this.pushLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 加载开关状态
     */
    public final void loadPushState() {
        (new RequestHandler<>()).subscribe(ApiService2.create(ApiClient.getBaseUrl()).getPushState(), new SHNCFResponse<PushStateModel>(this) {
            @Override
            public void onSuccessData(@Nullable PushStateModel data) {
                // Both the model and its apiResult are checked for null; if either is missing, the
                // switch and hint keep their defaults.
                if (data != null) {
                    PushStateModel.DataEntity apiResult = data.getApiResult();
                    if (apiResult != null) {
                        individuationPush = apiResult.getIndividuationPush();
                        // A value of 0 checks the switch; any other value, including 1, leaves it
                        // unchecked.
                        ConcealManageActivity.this.pushSwitch.setChecked(data.getApiResult().getIndividuationPush() == 0);
                        updateHintText(data.getApiResult().getIndividuationPush() == 0);
                    }
                }

            }
        });
    }

    /**
     * 提交开关状态
     */
    public final void submitPushState() {
        // Sends the current individuationPush as a JSON body, for example {"individuationPush":1}
        // after the switch is turned off. The success callback is empty, so nothing here changes
        // the screen after the request.
        HashMap map = MapsKt.hashMapOf(TuplesKt.to("individuationPush", individuationPush));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new Gson()).toJson(map));
        (new RequestHandler<>()).subscribe(ApiService2.create(ApiClient.getBaseUrl()).updatePushState(body), new SHNCFResponse<BaseApiModel>(this) {
            @Override
            public void onSuccessData(@Nullable BaseApiModel data) {
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler; the view is ignored.
     */
    public final void toSelfSetting(@NotNull View view) {
        NotificationUtils.openNotificationSettings(this);
    }

    /**
     * 读取保存的选中状态
     */
    public final boolean loadChecked() {
        // Returns false when nothing has been saved under checkedKey.
        return PreferenceStore.getBoolean(this.checkedKey, false);
    }

    /**
     * 保存选中状态
     */
    public final void saveChecked(boolean isChecked) {
        PreferenceStore.putBoolean(this.checkedKey, isChecked);
    }

    public final void updateHintText(boolean isChecked) {
        if (isChecked) {
            this.hintText.setText("打开以便向您推荐合适您的个性化内容");
        } else {
            this.hintText.setText("关闭后将无法看到个性化推送内容，可能会影响你的使用体验");
        }

    }
}
