package unnamed;

import android.text.TextUtils;

/**
 * Page codes and the home app version that the tab configuration (TabBarConfig) hands out.
 */
public final class AppInfo {

    public static final AppInfo INSTANCE = new AppInfo();
    public static final VersionInfo versionInfo = new VersionInfo();

    public String homeAppVersion = "";
    public String homePageCode = "";
    public String fundPageCode = "";
    public String starPageCode = "";

    public void setHomeAppVersion(String homeAppVersion) {
        this.homeAppVersion = homeAppVersion;
    }

    public void setHomePageCode(String homePageCode) {
        this.homePageCode = homePageCode;
    }

    public void setFundPageCode(String fundPageCode) {
        this.fundPageCode = fundPageCode;
    }

    public void setStarPageCode(String starPageCode) {
        this.starPageCode = starPageCode;
    }

    public static class VersionInfo {

        /**
         * The installed version, as the web pages receive it.
         */
        public static String getAppVersion() {
            return AppInfoUtil.getVersionName();
        }

        /**
         * The new assets layout is on once the tab configuration names a home app version.
         */
        public boolean isNewAssetsEnabled() {
            return !TextUtils.isEmpty(INSTANCE.homeAppVersion);
        }
    }
}
