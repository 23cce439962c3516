/*
 * Builds an about screen. It inflates one row per entry in items into container, shows the app
 * version, and wires clicks on the icon, on the protocol button and on the first row's value. A
 * server request later supplies the customer-service phone, its work-time text and the values at
 * positions 5 and 6, which overwrite the defaults written in onCreate. A separate update check
 * turns versionUpdateHint into either an upgrade button or a static label. items and the children
 * of container share positions, and updateItemValue relies on that to find the view for an entry.
 */
package com.pelnotor.nicaifu.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.modules.setting.control.NewSettingActivity;
import com.pelnotor.nicaifu.ui.setting.model.AboutUsInfoModel;
import com.pelnotor.nicaifu.update.UpdateManagerNew;
import com.pelnotor.nicaifu.update.model.UpdateResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoUtil;
import unnamed.ToastUtils3;
import unnamed.ApiService2;
import unnamed.RequestHandler;
import unnamed.UrlBuilder;
import unnamed.ApiClient;
import unnamed.ViewClicks;
import unnamed.AppLinkRouter;
import unnamed.PhoneDialer;

public class AboutActivity extends BaseActivity {
    /**
     * Kept in the same order as the rows added to container, so position i in both refers to the
     * same entry.
     */
    public List<AboutItem> items = new ArrayList<>();
    public ImageView aboutIcon;
    public TextView versionNameView;
    public LinearLayout container;
    public TextView protocolButton;
    /**
     * Counts taps on aboutIcon. It only ever increases, so once past the threshold every further
     * tap shows the toast again.
     */
    public int clickCount = 0;
    public TextView versionUpdateHint;
    /**
     * Filled by the about-info response together with csWorkTimeDesc. Both stay null until a
     * successful response arrives.
     */
    public String csTelephone;
    public String csWorkTimeDesc;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncf_about_layout);

        NewSettingActivity.setupIcpNumber(this, findViewById(R.id.tv_icp_number));

        // Views must be looked up before anything below reads container, aboutIcon or the other
        // bound fields.
        bindViews();
        setupActionBar(com.pelnotor.nicaifu.framework.R.drawable.ncf_img_back, getString(R.string.setting_about));
        // The request is issued before the rows exist. Its success handler updates rows by
        // position, so it relies on the rows added below being in place when it runs.
        loadAboutInfo();

        items.add(new AboutItem("客服电话", "400-000-0000"));
        items.add(new AboutItem("官方网站", "www.wealthapp.example"));
        items.add(new AboutItem("市场合作", "marketing@fingroup.example"));
        items.add(new AboutItem("客服邮箱", "support@techgroup.example"));
        items.add(new AboutItem("加入我们", "jobs@fingroup.example"));
        items.add(new AboutItem("微信公众号", "示例理财"));
        items.add(new AboutItem("微信服务号", "示例理财服务号"));
        for (int i = 0; i < items.size(); i++) {
            AboutItemHolder holder = new AboutItemHolder();
            AboutItemHolder.getTitleView(holder).setText(items.get(i).title);
            AboutItemHolder.getValueView(holder).setText(items.get(i).value);

            // Only the first row, the phone number, is coloured as a link and opens the customer
            // service dialog on tap.
            if (i == 0) {
                AboutItemHolder.getValueView(holder).setTextColor(ContextCompat.getColor(this, R.color.color_dark_blue));
                ViewClicks.clicks(AboutItemHolder.getValueView(holder)).subscribe(this::onServicePhoneClick);
            } else {
                AboutItemHolder.getValueView(holder).setTextColor(ContextCompat.getColor(this, R.color.color_black));
            }

            // Rows are appended in list order, which keeps container child i matched with
            // items.get(i).
            container.addView(holder.itemView);
        }

        // For example, a version name of 1.2.3 is shown as v1.2.3.
        versionNameView.setText(String.format("v%s", AppInfoUtil.getVersionName()));

        subscriptions.add(ViewClicks.clicks(aboutIcon).subscribe(this::showVersionInfo));
        subscriptions.add(ViewClicks.clicks(protocolButton).subscribe(this::openProtocol));

        checkUpdate();
    }

    private void loadAboutInfo() {
        // Only a successful response with a non-null result touches the screen. Anything else
        // leaves the default row values and the null phone fields.
        new RequestHandler<AboutUsInfoModel>().execute(ApiService2.create(ApiClient.getApiBaseUrl()).getAboutUsInfo(), new SHNCFResponse<AboutUsInfoModel>(this) {
            @Override
            public void onSuccessData(AboutUsInfoModel model) {
                if (model == null || model.getApiResult() == null) {
                    return;
                }

                AboutUsInfoModel.ApiResult aboutUsInfo = model.getApiResult();
                csTelephone = aboutUsInfo.getCsTelephone();
                csWorkTimeDesc = aboutUsInfo.getCsWorkTimeDesc();
                // Positions 0, 5 and 6 line up with the phone row and the two WeChat rows added in
                // onCreate. A null value from the server leaves that row's default text unchanged.
                updateItemValue(0, csTelephone);
                updateItemValue(5, aboutUsInfo.getWechatGZH());
                updateItemValue(6, aboutUsInfo.getWechatFWH());
            }
        });
    }

    public final void openProtocol(Object o) {
        AppLinkRouter.openLinkWithSource(this, getString(R.string.about_protocol_title), UrlBuilder.ABOUT_PROTOCOL_URL);
    }

    /**
     * A non-null updateResp means the check found a newer version. In that case the hint becomes a
     * red button that opens the update dialog through the same manager that ran the check. A null
     * updateResp sets the text, background and colour to the up-to-date look.
     */
    public final void updateVersionHint(UpdateManagerNew updateManagerNew, UpdateResponse.UpdateResp updateResp) {
        if (updateResp != null) {
            // 有新版提示
            versionUpdateHint.setText("立即升级");
            versionUpdateHint.setBackgroundResource(R.drawable.ncf_bg_setting_login_out);
            versionUpdateHint.setTextColor(getResources().getColor(R.color.color_ED4E39));
            versionUpdateHint.setOnClickListener(v -> {
                updateManagerNew.showUpdateDialog(updateResp);
            });
        } else {
            versionUpdateHint.setText("已是最新版本");
            versionUpdateHint.setBackgroundResource(R.drawable.bg_none_version_update);
            versionUpdateHint.setTextColor(getResources().getColor(R.color.color_black));
        }
    }

    /**
     * Updates both the model entry and the shown row. The row's view is found at the same index in
     * container, so this assumes container holds only the rows, in list order. A null value is
     * ignored and the current text is kept.
     */
    public final void updateItemValue(int index, String value) {
        AboutItem item = items.get(index);
        if (item == null || value == null) {
            return;
        }

        item.value = value;
        /* 更新视图 */
        View itemView = container.getChildAt(index);
        if (itemView != null) {
            TextView valueView = itemView.findViewById(R.id.value);
            valueView.setText(value);
        }
    }

    /**
     * The callback also receives the manager instance, so the hint's click handler can reuse it to
     * show the dialog.
     */
    public final void checkUpdate() {
        UpdateManagerNew updateManagerNew = new UpdateManagerNew(this);
        updateManagerNew.checkUpdate(updateResp -> updateVersionHint(updateManagerNew, updateResp), false);
    }

    public final void bindViews() {
        aboutIcon = findViewById(R.id.about_icon);
        versionNameView = findViewById(R.id.version_name);
        container = findViewById(R.id.container);
        protocolButton = findViewById(R.id.about_protocol_btn);
        versionUpdateHint = findViewById(R.id.tv_version_update_hint);
    }

    // Shows version and channel once the icon has been tapped more than ten times
    public final void showVersionInfo(Object o) {
        // This is a post-increment: taps one to ten see 0 to 9 and return, and the eleventh tap
        // sees 10 and falls through to the toast.
        if (clickCount++ < 10) {
            return;
        }

        String channel = AppInfoUtil.getChannel();

        // When channelFromSystem is set, the toast gets an extra second line. Otherwise it shows
        // only the version and channel.
        if (AppInfoUtil.channelFromSystem) {
            ToastUtils3.show(this, "版本号：" + AppInfoUtil.getVersionName() + "  渠道号：" + channel + "\n预装版");
        } else {
            ToastUtils3.show(this, "版本号：" + AppInfoUtil.getVersionName() + "  渠道号：" + channel);
        }
    }

    /**
     * Inflates one about row. Passing container as the parent with attachToRoot false gives the
     * row the container's layout params without adding it, so onCreate decides when to add it.
     */
    public class AboutItemHolder {
        public View itemView;
        public TextView titleView;
        public TextView valueView;

        public AboutItemHolder() {
            itemView = LayoutInflater.from(AboutActivity.this).inflate(R.layout.ncf_about_item, container, false);
            titleView = itemView.findViewById(R.id.title);
            valueView = itemView.findViewById(R.id.value);
        }

        public static TextView getValueView(AboutItemHolder holder) {
            return holder.valueView;
        }

        public static TextView getTitleView(AboutItemHolder holder) {
            return holder.titleView;
        }
    }

    /**
     * A mutable label/value pair. Its value is overwritten by updateItemValue when the server
     * supplies one.
     */
    public class AboutItem {
        public String title;
        public String value;

        public AboutItem(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }

    /**
     * Passes the phone and work-time values from the latest successful loadAboutInfo response, or
     * null for both if none has succeeded yet.
     */
    public final void onServicePhoneClick(Object o) {
        PhoneDialer.showCustomerServiceDialog(this, csTelephone, csWorkTimeDesc);
    }
}
