/*
 * Draws the newcomer task list as a vertical timeline. Each row has a top connector, a status dot,
 * a bottom connector, the task name, a status button, the task explanation and an optional reward.
 * The row's position and its own status pick the styling, and the previous item's status sets the
 * colour of the top connector and, for status "4", the dot. Only rows with status "4" and a jump
 * URL react to a button tap, which opens the link and sends a tracking event tagged with the page
 * given at construction.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;

public class NoviceTaskAdapter extends BaseQuickAdapter<HomeModel.MissionInfo, BaseViewHolder> {
    /**
     * This page value becomes part of every task tracking key.
     */
    public final String sourcePage;

    public NoviceTaskAdapter(@Nullable List<HomeModel.MissionInfo> data, String sourcePage) {
        super(R.layout.ncf_home_novice_task_item, data);
        this.sourcePage = sourcePage;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.MissionInfo item) {
        View citol = helper.getView(R.id.view_home_voice_task_line_top);
        View ctlv = helper.getView(R.id.view_home_novice_task_status);
        View citob = helper.getView(R.id.view_home_voice_task_line_bottom);
        TextView tvTaskName = (TextView) helper.getView(R.id.tv_home_novice_task_name);
        Button btnTaskStatus = (Button) helper.getView(R.id.btn_home_novice_task_status);
        // The last row hides its bottom connector, and the first row removes its top connector. A
        // single-item list matches the last-row check first, so it keeps its top connector and
        // hides the bottom one.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            citol.setVisibility(View.VISIBLE);
            citob.setVisibility(View.INVISIBLE);
        } else if (helper.getAdapterPosition() == 0) {
            citol.setVisibility(View.GONE);
            citob.setVisibility(View.VISIBLE);
        } else {
            citol.setVisibility(View.VISIBLE);
            citob.setVisibility(View.VISIBLE);
        }
        // The button text starts as the entity's own button name. Statuses "2" and "3" replace it
        // with fixed labels further down.
        String missionExplainDesc = item.buttonName;
        if (helper.getAdapterPosition() > 0) {
            // A previous task with status "4" gives the connector into this row color_D8DEE7. Any
            // other status gives it the task-line colour.
            HomeModel.MissionInfo missionInfo = getData().get(helper.getAdapterPosition() - 1);
            if (missionInfo != null) {
                if ("4".equals(missionInfo.missionStatus)) {
                    citol.setBackgroundColor(mContext.getResources().getColor(R.color.color_D8DEE7));
                } else {
                    citol.setBackgroundColor(mContext.getResources().getColor(R.color.color_task_line));
                }
            }
        }
        // Statuses "1" to "3" share a muted dot, connector and colours, and the button is not
        // clickable. Status "1" also darkens the name and hides the button. Any status other than
        // "1" to "4" runs neither branch, so the dot, colours and button visibility stay as the
        // recycled view last had them, and only the texts below change.
        if ("1".equals(item.missionStatus) || "2".equals(item.missionStatus) || "3".equals(item.missionStatus)) {
            ctlv.setBackgroundResource(R.drawable.bg_task_dot);
            citob.setBackgroundColor(mContext.getResources().getColor(R.color.color_task_line));
            tvTaskName.setTextColor(mContext.getResources().getColor(R.color.color_A1ADBB));
            btnTaskStatus.setTextColor(mContext.getResources().getColor(R.color.color_A1ADBB));
            btnTaskStatus.setBackgroundResource(R.drawable.bg_task_btn2);
            btnTaskStatus.setVisibility(View.VISIBLE);
            if ("2".equals(item.missionStatus)) {
                missionExplainDesc = "已完成";
            } else if ("3".equals(item.missionStatus)) {
                missionExplainDesc = "待奖励";
            } else {
                tvTaskName.setTextColor(mContext.getResources().getColor(R.color.color_475468));
                btnTaskStatus.setVisibility(View.GONE);
            }
            btnTaskStatus.setClickable(false);
        } else if ("4".equals(item.missionStatus)) {

            // With status "4", the dot is bg_novice_task_dot only when the previous task is also
            // "4". The first row, or the first "4" after a different status, gets bg_task_dot2.
            if (helper.getAdapterPosition() > 0) {
                HomeModel.MissionInfo missionInfo = getData().get(helper.getAdapterPosition() - 1);
                if ("4".equals(missionInfo.missionStatus)) {
                    ctlv.setBackgroundResource(R.drawable.bg_novice_task_dot);
                } else {
                    ctlv.setBackgroundResource(R.drawable.bg_task_dot2);
                }
            } else {
                ctlv.setBackgroundResource(R.drawable.bg_task_dot2);
            }

            citob.setBackgroundColor(mContext.getResources().getColor(R.color.color_D8DEE7));
            // The button is wired only when a jump URL exists. Otherwise its listener is cleared,
            // so a recycled view cannot open another task's link.
            if (!TextUtils.isEmpty(item.buttonJumpUrl)) {
                btnTaskStatus.setOnClickListener(v -> onTaskButtonClick(item, v));
            } else {
                btnTaskStatus.setOnClickListener(null);
            }
            tvTaskName.setTextColor(mContext.getResources().getColor(R.color.color_475468));
            btnTaskStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            btnTaskStatus.setBackgroundResource(R.drawable.bg_red_r14);
            btnTaskStatus.setVisibility(View.VISIBLE);
        }
        btnTaskStatus.setText(missionExplainDesc);
        tvTaskName.setText(item.missionName);
        String awardDesc = "";
        String extJson = item.extJson;
        // The reward text is read from the "rewardDesc" key of the extra JSON. If the JSON cannot
        // be parsed or the key is missing, a JSONException is thrown and caught, and awardDesc
        // stays empty.
        if (!TextUtils.isEmpty(extJson)) {
            try {
                JSONObject jsonObject = new JSONObject(extJson);
                awardDesc = jsonObject.getString("rewardDesc");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        helper.setText(R.id.tv_home_novice_task_status, item.missionExplain);
        // An empty reward hides the reward view. A rewardDesc of "X" is shown as "+X".
        if (TextUtils.isEmpty(awardDesc)) {
            helper.setVisible(R.id.tv_home_novice_task_reward, false);
        } else {
            helper.setVisible(R.id.tv_home_novice_task_reward, true);
            helper.setText(R.id.tv_home_novice_task_reward, "+" + awardDesc);
        }
    }

    public final void onTaskButtonClick(HomeModel.MissionInfo item, View v) {
        AppLinkRouter.openLink(mContext, item.buttonJumpUrl);
        // The key joins the source page and the mission id, for example page "home" and id 12 give
        // "homepage_newhandtask_home_12". The mission's sort value is sent as the last argument.
        AnalyticsTracker2.track(
                "homepage_newhandtask_" + sourcePage + "_" + item.missionId,
                "\u9996\u9875_" + item.missionName + "_" + item.missionName + "_" + item.buttonName,
                item.missionName,
                null,
                "\u4efb\u52a1",
                item.sortValue
        );
    }
}
