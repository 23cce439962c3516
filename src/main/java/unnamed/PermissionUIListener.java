/*
 * A face-verification UI listener. Most of its hooks return defaults or pass the given text
 * through unchanged. The permission-request hook shows a toast across the activity's content
 * naming the requested audio, camera or screen-recording permissions, hides it after a configured
 * delay, and records the event. Titles, messages and the app name come from the language manager's
 * configured strings when present, and from resource formats otherwise.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.baseverify.R;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.PermissionToastView;

import java.util.List;

public class PermissionUIListener implements IDTUIListener {
    @Override // com.dtf.face.api.IDTUIListener
    public boolean onIsPageScanCloseImageLeft() {
        return false;
    }

    @Override // com.dtf.face.api.IDTUIListener
    public int onPageScanCloseImage() {
        return 0;
    }

    /**
     * Returns the text unchanged, as do the other three alert hooks.
     */
    @Override // com.dtf.face.api.IDTUIListener
    public String onAlertTitle(String str) {
        return str;
    }

    @Override // com.dtf.face.api.IDTUIListener
    public String onAlertMessage(String str) {
        return str;
    }

    @Override // com.dtf.face.api.IDTUIListener
    public String onAlertOKButton(String str) {
        return str;
    }

    @Override // com.dtf.face.api.IDTUIListener
    public String onAlertCancelButton(String str) {
        return str;
    }

    /**
     * When posted, sets the held toast to 8 (View.GONE), which hides it and frees its layout
     * space.
     */
    static class HideToastRunnable implements Runnable {
        final PermissionToastView toast;

        HideToastRunnable(PermissionToastView permissionToastView) {
            this.toast = permissionToastView;
        }

        @Override
        public void run() {
            this.toast.setVisibility(8);
        }
    }

    @Override // com.dtf.face.api.IDTUIListener
    public boolean onPermissionRequest(Activity activity, List<String> list, String str) {
        // A false result means no toast was shown: either there is no activity or PermissionConfig
        // has the toast turned off.
        if (activity == null || !PermissionConfig.permissionToastEnabled) {
            return false;
        }
        String appName = AppNameFormatter.getAppName(SdkConfig.getInstance().getAppInfo());
        String customAppName = LanguageManager.getGuideString(activity, -1, "authPermissionAPPName");
        // The configured name replaces the app's own name only if it is non-empty and at most 10
        // characters. For example, an 11-character name is ignored.
        if (!TextUtils.isEmpty(customAppName) && customAppName.length() <= 10) {
            appName = customAppName;
        }
        StringBuilder sb = new StringBuilder();
        // Each matched permission name is followed by "、", and the last one is cut off later with
        // substring(0, length - 1). For example, audio and camera give "A、C、", which becomes
        // "A、C".
        if (list.contains("android.permission.RECORD_AUDIO")) {
            sb.append(LanguageManager.getGuideString(activity, R.string.dtf_permission_audio, "authPermissionAudio"));
            sb.append("、");
        }
        if (list.contains("android.permission.CAMERA")) {
            sb.append(LanguageManager.getGuideString(activity, R.string.dtf_permission_camera, "authPermissionCamera"));
            sb.append("、");
        }
        if (list.contains("media_projection")) {
            sb.append(LanguageManager.getGuideString(activity, R.string.dtf_permission_screen_record, "authPermissionScreenEvidence"));
            sb.append("、");
        }
        String title = LanguageManager.getGuideString(activity, -1, "authPermissionToastTitle");
        if (TextUtils.isEmpty(title)) {
            // A configured title takes priority; otherwise the resource format is filled with the
            // joined permission names.
            title = String.format(activity.getString(R.string.dtf_permission_title), sb.substring(0, sb.length() - 1));
        }
        String message = LanguageManager.getGuideString(activity, -1, "authPermissionToastMsg");
        if (TextUtils.isEmpty(message)) {
            // The fallback message fills its format with the SDK name, the app name and the
            // permission names, in that order.
            message = String.format(activity.getString(R.string.dtf_permission_content), LanguageManager.getGuideString(activity, R.string.dtf_permission_sdk_name, "authPermissionSDKName"), appName, sb.substring(0, sb.length() - 1));
        }
        final PermissionToastView permissionToastView = new PermissionToastView(activity, title, message);
        // Laid over the existing content at full width (-1, MATCH_PARENT) and wrapped height (-2,
        // WRAP_CONTENT).
        activity.getWindow().addContentView(permissionToastView, new ViewGroup.LayoutParams(-1, -2));
        // postDelayed takes the duration in milliseconds.
        permissionToastView.postDelayed(new HideToastRunnable(permissionToastView), PermissionConfig.permissionToastDuration);
        // Records the shown title and message as key/value pairs.
        RecordService.getInstance().recordEvent(2, "showPermission", "title", title, "msg", message);
        return true;
    }
}
