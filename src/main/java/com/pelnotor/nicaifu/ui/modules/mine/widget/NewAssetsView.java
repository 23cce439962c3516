/*
 * Shows a user's asset summary: setup wires a two-column grid of NewMineAssetAdapter over the
 * shared assetList, and setData stores the user-center data and login flag, then updateAssetList
 * refills assetList and shows this view only when assets exist. updateTotalAsset parses the total
 * amount for a logged-in session outside the animated operation mode and passes it to
 * showTotalAmount. Compact mode, meaning SettingsCache.isMineAssetOperation() and needAnim both
 * true, is decided in setup and reapplied on each list update. setup must run before setData
 * brings a non-empty asset list, since updateAssetList then calls into the adapter setup creates.
 */
package com.pelnotor.nicaifu.ui.modules.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.mine.adapter.NewMineAssetAdapter;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountPrefs;
import unnamed.ActivityResultListener;
import unnamed.NumberUtils;
import unnamed.SettingsCache;
import unnamed.UserActionManager;

/**
 * 总资产的容器页面
 */
public class NewAssetsView extends LinearLayout implements View.OnClickListener {

    public Context context;
    public ActivityResultListener loginCallback;
    /**
     * Groups thousands and keeps two decimals, e.g. 1234567.8 formats as 1,234,567.80.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

    public UserCenterInfo.UserCenterInfoData userCenterInfo;
    /**
     * Copied from setData's isLogin; showTotalAmount acts only when it is true.
     */
    public boolean showDetail;
    public boolean needAnim;

    public RecyclerView recyclerView;
    public NewMineAssetAdapter assetAdapter;
    public List<UserCenterInfo.Asset> assetList = new ArrayList<>();

    public static void autoShrinkText(final NewAssetsView view, final TextView textView, final int originTextSize) {
        view.shrinkTextSize(textView, originTextSize);
    }

    //文字超过一行时逐步缩小字号
    public final void shrinkTextSize(final TextView textView, final int originTextSize) {
        // Posting defers the check until after layout, when getLineCount reflects the current
        // size; each pass that still wraps lowers the size by 1 sp and posts again, e.g. 18 sp
        // text on two lines tries 17 sp, then 16 sp, until it fits one line.
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLineCount() > 1) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, originTextSize - 1);
                    autoShrinkText(NewAssetsView.this, textView, originTextSize - 1);
                }
            }
        });
    }

    private void setFinishContext(final double totalAmount) {
        SettingsCache.isMineAssetOperation();
    }

    public NewAssetsView(Context context) {
        super(context);
        init(context);
    }

    public NewAssetsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewAssetsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all constructors; keeps the RecyclerView that setup configures.
     */
    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_assets_new, this);
        recyclerView = (RecyclerView) findViewById(R.id.asset_container);
    }

    public void setup(ActivityResultListener loginCallback, boolean needAnim) {
        this.loginCallback = loginCallback;
        this.needAnim = needAnim;

        // The adapter receives the same list instance that updateAssetList later clears and
        // refills.
        assetAdapter = new NewMineAssetAdapter(context, assetList, loginCallback, SettingsCache.isMineAssetOperation() && needAnim);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(assetAdapter);
        // Keeps the grid out of nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public final void updateTotalAsset() {
        // userCenterInfo must already be set by setData, since it is dereferenced without a null
        // check.
        if (AccountPrefs.hasSession() && (!SettingsCache.isMineAssetOperation() || !needAnim)) {
            if (userCenterInfo.totalAsset != null) {
                double totalAmount = 0;
                // An amount that isNumeric rejects is shown as 0 instead of being parsed.
                if (NumberUtils.isNumeric(userCenterInfo.totalAsset.totalAmount)) {
                    totalAmount = Double.parseDouble(userCenterInfo.totalAsset.totalAmount);
                }
                showTotalAmount(totalAmount);
            }
        }
    }

    public final void updateAssetList() {
        // Clearing first makes each call replace the contents; with no assets the whole view is
        // hidden.
        assetList.clear();
        //加入资产列表
        if (userCenterInfo.assetList != null && userCenterInfo.assetList.size() > 0) {
            assetList.addAll(userCenterInfo.assetList);
            setVisibility(View.VISIBLE);
            assetAdapter.setCompact(SettingsCache.isMineAssetOperation() && needAnim);
        } else {
            setVisibility(View.GONE);
        }
    }

    public void setData(final UserCenterInfo.UserCenterInfoData userCenterInfo, boolean isLogin) {
        this.userCenterInfo = userCenterInfo;
        this.showDetail = isLogin;
        // A null payload is still stored along with showDetail, but the asset list is left as it
        // was.
        if (this.userCenterInfo == null) return;

        updateAssetList();
    }

    /**
     * Hides the TextView when the amount starts with "-" or "0" and shows it otherwise, returning
     * the amount unchanged; e.g. "-12.5", "0.00" and "0.50" hide it, "3.20" shows it. A null or
     * empty amount returns "" and leaves visibility alone.
     */
    public final String bindAmount(final TextView textView, final String amount) {
        if (TextUtils.isEmpty(amount)) return "";

        String tmp = amount.substring(0, 1);
        if ("-".equals(tmp) || "0".equals(tmp)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        return amount;
    }

    public final void showTotalAmount(final double totalAmount) {
        if (showDetail) {
            setFinishContext(totalAmount);
        }
    }

    /**
     * Returns true when a session exists; otherwise launches the login action through
     * UserActionManager with loginCallback and returns false.
     */
    public final boolean checkLogin() {
        if (!AccountPrefs.hasSession()) {
            UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN, loginCallback);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
