/*
 * Reads the active network from the system connectivity service and answers whether it is
 * connected and what kind it is. The availability checks all end in isNetworkAvailable, which uses
 * activeNetwork, so they give the same answer at the same moment.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelnotor.nicaifu.http.net.NetworkType;

/**
 * The active network as the connectivity service reports it.
 */
public class NetworkUtils {

    public static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is reported as null, the same as having no active
        // network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkValid(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * NETWORK_NO without a connection; null for a connection of another kind than Wi-Fi or mobile.
     */
    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkType.NETWORK_MOBILE : null;
    }
}
