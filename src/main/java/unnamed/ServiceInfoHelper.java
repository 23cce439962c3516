/*
 * Caches the customer-service telephone and working-time text in static fields shared across the
 * process, and writes them into a pair of text views. bindServiceInfo shows the cached pair when
 * both values are set. Otherwise it requests them from the server, and AboutUsCallback stores them
 * through the setters and then calls showServiceInfo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceInfoHelper {
    /**
     * Stays null until a response sets it, and the setter also accepts null.
     */
    @Nullable
    public static String telephone;
    @Nullable
    public static String serviceTime;
    @NotNull
    public static final ServiceInfoHelper INSTANCE;

    static {
        INSTANCE = new ServiceInfoHelper();
    }

    public final void bindServiceInfo(@NotNull Context context, @NotNull TextView tvTelephone, @NotNull TextView tvServiceTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tvTelephone, "tvTelephone");
        Intrinsics.checkNotNullParameter(tvServiceTime, "tvServiceTime");
        // Both values must be non-null to skip the request; if only one is set, the request runs
        // again and replaces both.
        if (telephone != null && serviceTime != null) {
            this.showServiceInfo(tvTelephone, tvServiceTime);
        } else {
            // not cached yet: load it from the server, the callback stores and shows it
            new RequestHandler<>().execute(ApiService2.create(ApiClient.getServerUrl()).getAboutUsInfo(), new AboutUsCallback(context, tvTelephone, tvServiceTime));
        }
    }

    public final void showServiceInfo(TextView tvTelephone, TextView tvServiceTime) {
        // A null telephone is formatted as the text "null"; the number follows a fixed prefix.
        String telephoneText = String.format("\u5ba2\u670d%s", telephone);
        Intrinsics.checkNotNullExpressionValue(telephoneText, "format(...)");
        tvTelephone.setText(telephoneText);
        // The time text is placed between two fixed characters.
        String serviceTimeText = String.format("\uff08%s\uff09", serviceTime);
        Intrinsics.checkNotNullExpressionValue(serviceTimeText, "format(...)");
        tvServiceTime.setText(serviceTimeText);
    }

    /**
     * Called by AboutUsCallback before showServiceInfo.
     */
    public static final void setTelephone(String string) {
        telephone = string;
    }

    public static final void setServiceTime(String string) {
        serviceTime = string;
    }
}
