/*
 * Renders a vertical task timeline in which each mission row has connector lines above and below a
 * status dot, a title, a description, a reward text and an action button. convert resets the
 * recycled row and then styles it by missionStatus. Statuses "1" to "3" are muted; "4" is active,
 * and only an active row gets a click handler, when it has a jump URL. A click opens that URL and
 * reports an analytics click keyed by the source passed to the constructor.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class TaskAdapter extends BaseQuickAdapter<HomeModel.MissionInfo, BaseViewHolder> {
    public Context context;
    /**
     * Inserted into the analytics click ID in onButtonClick, so the same mission reports
     * separately for each screen that creates this adapter.
     */
    public String source;
    public List<HomeModel.MissionInfo> tasks;

    public TaskAdapter(Context context, @Nullable List<HomeModel.MissionInfo> data, String source) {
        super(R.layout.item_task, data);
        this.context = context;
        this.tasks = data;
        this.source = source;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.MissionInfo item) {
        View lineTop = helper.getView(R.id.line_top);
        View lineBottom = helper.getView(R.id.line_bottom);
        TextView tvStatus = helper.getView(R.id.tv_status);
        View viewStatus = helper.getView(R.id.view_status);
        TextView tvTitle = helper.getView(R.id.tv_task_name);

        // The first row hides its top connector and the last row hides its bottom one, so the line
        // starts and ends at the outer dots.
        if (helper.getAdapterPosition() == 0) {
            lineTop.setVisibility(View.INVISIBLE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
        }
        // A single-item list matches both checks and hides both connectors.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            lineBottom.setVisibility(View.INVISIBLE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }

        // Rows are recycled, so the button, its listener and the line alphas are reset here before
        // the status branches change them.
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(item.buttonName);
        tvStatus.setOnClickListener(null);
        lineTop.setAlpha(1);
        lineBottom.setAlpha(1);

        // Statuses "1", "2" and "3" share the muted look; only status "1" also hides the button.
        if ("1".equals(item.missionStatus) || "2".equals(item.missionStatus) || "3".equals(item.missionStatus)) {
            lineTop.setBackgroundColor(context.getResources().getColor(R.color.color_task_line));
            lineBottom.setBackgroundColor(context.getResources().getColor(R.color.color_task_line));
            viewStatus.setBackgroundResource(R.drawable.bg_task_dot);
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_A1ADBB));
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_A1ADBB));
            tvStatus.setBackgroundResource(R.drawable.bg_task_btn2);
            if ("1".equals(item.missionStatus)) {
                tvStatus.setVisibility(View.GONE);
            }
        } else if ("4".equals(item.missionStatus)) {
            // When the previous row is also active, the connecting segment is faded and a
            // different dot is used. Otherwise the segment keeps the normal line colour and the
            // row gets the first-active dot.
            if (helper.getAdapterPosition() > 0
                    && "4".equals(getData().get(helper.getAdapterPosition() - 1).missionStatus)) {
                lineTop.setBackgroundColor(context.getResources().getColor(R.color.color_A1ADBB));
                lineTop.setAlpha(0.15f);
                viewStatus.setBackgroundResource(R.drawable.bg_task_dot3);
            } else {
                lineTop.setBackgroundColor(context.getResources().getColor(R.color.color_task_line));
                viewStatus.setBackgroundResource(R.drawable.bg_task_dot2);
            }
            // The bottom segment of an active row is always faded, whatever the next row's status
            // is.
            lineBottom.setAlpha(0.15f);
            lineBottom.setBackgroundColor(context.getResources().getColor(R.color.color_A1ADBB));
            // Without a jump URL the button stays visible but keeps the null listener set above.
            if (!TextUtils.isEmpty(item.buttonJumpUrl)) {
                tvStatus.setOnClickListener(v -> onButtonClick(item, v));
            }
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_black));
            tvStatus.setTextColor(context.getResources().getColor(R.color.white));
            tvStatus.setBackgroundResource(R.drawable.bg_red_r14);
        }

        tvTitle.setText(item.missionName);

        String rewardDesc = "";
        // Reads only the "rewardDesc" key of extJson. Malformed JSON or a missing key throws
        // JSONException, which is caught, so the reward text stays empty.
        if (!TextUtils.isEmpty(item.extJson)) {
            try {
                JSONObject jsonObject = new JSONObject(item.extJson);
                rewardDesc = jsonObject.getString("rewardDesc");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        helper.setText(R.id.tv_task_desc, item.missionExplain)
                .setText(R.id.tv_task_desc_num, rewardDesc);
    }

    /**
     * Opens the button's link with the context inherited from BaseQuickAdapter and then reports
     * the click. For example, source "a" and missionId "7" give the ID "homepage_newhandtask_a_7".
     */
    private void onButtonClick(HomeModel.MissionInfo homeModule, View v) {
        AppLinkRouter.openLink(mContext, homeModule.buttonJumpUrl);
        AnalyticsTracker2.trackClick("homepage_newhandtask_" + source + "_" + homeModule.missionId,
                "首页_" + homeModule.missionName + "_" + homeModule.missionName + "_" + homeModule.buttonName,
                homeModule.missionName, null, "任务", homeModule.sortValue);
    }
}
