/*
 * Handles the reply to an about-us request. When both the model and its API result are present, it
 * stores the customer-service telephone and working-time text in ServiceInfoHelper's static fields
 * and then shows them in the two views it was built with.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.setting.model.AboutUsInfoModel;

public final class AboutUsCallback
extends SHNCFResponse<AboutUsInfoModel> {
    public final TextView tvTelephone;
    public final TextView tvServiceTime;

    public AboutUsCallback(Context context, TextView tvTelephone, TextView tvServiceTime) {
        super(context);
        this.tvTelephone = tvTelephone;
        this.tvServiceTime = tvServiceTime;
    }

    @Override
    public void onSuccessData(AboutUsInfoModel model) {
        AboutUsInfoModel.ApiResult apiResult;
        if (model != null && (apiResult = model.getApiResult()) != null) {
            String telephone = apiResult.getCsTelephone();
            ServiceInfoHelper.setTelephone(telephone);
            String serviceTime = apiResult.getCsWorkTimeDesc();
            ServiceInfoHelper.setServiceTime(serviceTime);
            // Runs after both setters because showServiceInfo reads only those static fields.
            ServiceInfoHelper.INSTANCE.showServiceInfo(tvTelephone, tvServiceTime);
        }
    }
}
