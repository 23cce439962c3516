package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Telephone and service time are cached in static fields for the whole process. Once both are set,
 * later binds skip the network request.
 */
public final class ServiceInfoHelper {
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
        // Both values must be cached; if either is null the data is fetched again.
        if (telephone != null && serviceTime != null) {
            this.showServiceInfo(tvTelephone, tvServiceTime);
        } else {
            // not cached yet: load it from the server, the callback stores and shows it
            new RequestHandler<>().execute(ApiService2.create(ApiClient.getServerUrl()).getAboutUsInfo(), new AboutUsCallback(context, tvTelephone, tvServiceTime));
        }
    }

    public final void showServiceInfo(TextView tvTelephone, TextView tvServiceTime) {
        Object[] objectArray = new Object[]{telephone};
        // A null value would be formatted as the text "null" after the fixed prefix.
        String string2 = String.format("\u5ba2\u670d%s", Arrays.copyOf(objectArray, objectArray.length));
        Intrinsics.checkNotNullExpressionValue(string2, "format(...)");
        tvTelephone.setText(string2);
        Object[] objectArray2 = new Object[]{serviceTime};
        String string3 = String.format("\uff08%s\uff09", Arrays.copyOf(objectArray2, objectArray2.length));
        Intrinsics.checkNotNullExpressionValue(string3, "format(...)");
        tvServiceTime.setText(string3);
    }

    /**
     * AboutUsCallback writes the cache through these setters.
     */
    public static final void setTelephone(String string) {
        telephone = string;
    }

    public static final void setServiceTime(String string) {
        serviceTime = string;
    }
}
