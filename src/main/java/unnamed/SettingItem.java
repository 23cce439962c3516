package unnamed;

import com.pelnotor.nicaifu.ui.home.HomeAIModel;

/** One row of the settings list: its code (type), its label and the update dot. */
public class SettingItem {
    public String type;
    public String title;
    public boolean versionHint;
    public HomeAIModel.ApiResultEntity assistantEntity;

    public boolean getVersionHint() {
        return versionHint;
    }

    public HomeAIModel.ApiResultEntity getAssistantEntity() {
        return assistantEntity;
    }
}
