package unnamed;

import com.pelnotor.nicaifu.ui.setting.model.AboutUsInfoModel;

/** An account screen that also shows the customer-service information. */
public interface AccountAboutView extends AccountView {
    void onAboutUsInfo(AboutUsInfoModel.ApiResult result);
}
