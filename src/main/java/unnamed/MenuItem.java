package unnamed;

/** A settings row as the settings screen builds it: code and name. */
public class MenuItem extends SettingItem {
    public MenuItem(String code, String name) {
        type = code;
        title = name;
    }

    public String getCode() {
        return type;
    }

    public String getName() {
        return title;
    }

    public void setShowDot(boolean showDot) {
        versionHint = showDot;
    }
}
