/*
 * Listens for system connectivity-change broadcasts through one shared receiver instance. On each
 * broadcast it tells registered listeners whether any network is present, then checks whether the
 * network type has switched. The static register/unregister and addListener/removeListener methods
 * all act on the InstanceHolder instance, so listeners added anywhere receive that receiver's
 * broadcasts. Type tracking lives in networkType, which hasNetworkChanged reads and overwrites
 * under the instance lock. When a switch is detected, onReceive starts DnsUpdateIntentService with
 * a copy of the broadcast's filter fields.
 */
package com.pelnotor.nicaifu.http.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.service.network.DnsUpdateIntentService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.NetworkStateListener;
import unnamed.NetworkUtils;

public class NetStateChangeReceiver extends BroadcastReceiver {

    public static final String TAG = "NetStateChangeReceiver";

    /**
     * Last seen type as NetworkType.toString() text; it stays null until the first
     * hasNetworkChanged call, so the first broadcast is never reported as a change.
     */
    public AtomicReference<String> networkType = null;

    public AtomicReference<String> lastNetworkState = null;

    /**
     * Plain ArrayList with no locking; onReceive iterates it on the thread that delivers
     * broadcasts.
     */
    public List<NetworkStateListener> listeners;

    public NetStateChangeReceiver() {
        super();
        listeners = new ArrayList<>();
        networkType = new AtomicReference<>();
        lastNetworkState = new AtomicReference<>();
    }

    /**
     * Null or duplicate (by equals) listeners are ignored, so adding the same listener twice still
     * gives one callback per broadcast.
     */
    public static void addListener(NetworkStateListener listener) {
        if (listener != null && !InstanceHolder.getInstance().listeners.contains(listener)) {
            InstanceHolder.getInstance().listeners.add(listener);
        }
    }

    /**
     * Registers the shared instance, not a new receiver, so the listener list and stored type
     * carry over; on API 33 and up the three-argument overload with RECEIVER_EXPORTED is used.
     */
    public static void register(@NonNull Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(InstanceHolder.getInstance(), intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(InstanceHolder.getInstance(), intentFilter);
        }
    }

    public static void removeListener(NetworkStateListener listener) {
        if ((listener != null) && (InstanceHolder.getInstance().listeners != null)) {
            InstanceHolder.getInstance().listeners.remove(listener);
        }
    }

    /**
     * Android throws IllegalArgumentException if the shared instance was not registered with this
     * context.
     */
    public static void unregister(@NonNull Context context) {
        context.unregisterReceiver(InstanceHolder.getInstance());
    }

    /**
     * Only NETWORK_NO maps to false; every other value, null included, notifies listeners with
     * true.
     */
    public final void dispatchNetworkState(NetworkType networkType) {
        if(networkType == NetworkType.NETWORK_NO) {
            for (NetworkStateListener stateListener : listeners) {
                stateListener.onNetworkStateChanged(false);
            }
        } else {
            for (NetworkStateListener stateListener : listeners) {
                stateListener.onNetworkStateChanged(true);
            }
        }
    }


    /**
     * 网络是否已经更改
     */
    public synchronized boolean hasNetworkChanged(Context context, Intent intent) {
        boolean hasNetWorkChanged = false;
        // Compares the current type string with the stored one and always stores the current
        // value; for example stored "NETWORK_NO" then a connection whose type text differs returns
        // true, while the same type twice returns false.
        boolean networkIsAvailable = NetworkUtils.isNetworkAvailable(context);
        if (networkIsAvailable) {
            NetworkType networkTypeItem = NetworkUtils.getNetworkType(context);
            // An unknown type returns false and leaves the stored value untouched.
            if (networkTypeItem == null) {
                return false;
            }
            String curNetworkType = networkTypeItem.toString();
            String lastNetworkTypeStr = networkType.get();
            // An empty stored value means no earlier reading, so the value is only recorded.
            if (!TextUtils.isEmpty(lastNetworkTypeStr) && !lastNetworkTypeStr.equals(curNetworkType)) {
                networkType.set(curNetworkType);
                hasNetWorkChanged = true;
            } else {
                networkType.set(curNetworkType);
                if (!NetworkUtils.isNetworkValid(context)) {
                }
            }

        } else {
            // Storing NETWORK_NO makes the next connected reading count as a change.
            networkType.set(NetworkType.NETWORK_NO.toString());
        }

        return hasNetWorkChanged;
    }

    /**
     *  当网络连接上和断开广播出去给其他页面接受
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Listener dispatch runs first on every broadcast; its exceptions are printed so the type
        // check below still runs.
        try {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                dispatchNetworkState(NetworkUtils.getNetworkType(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hasNetworkChanged(context, intent)) {
            // cloneFilter copies only the filter-matching parts (action, data, type, categories,
            // component); setClass then retargets the copy at the service.
            Intent ttIntent = (Intent) intent.cloneFilter();
            ttIntent.setClass(context, DnsUpdateIntentService.class);
            try {
                context.startService(ttIntent);
            } catch (IllegalStateException e) {
                // Android 8+ refuses background service starts while the app is idle.
                e.printStackTrace();
            }
        }
    }


    /**
     * The instance is built when this holder class is first used, and every static method above
     * goes through it.
     */
    public static class InstanceHolder {

        public static final NetStateChangeReceiver instance = new NetStateChangeReceiver();

        public static NetStateChangeReceiver getInstance() {
            return instance;
        }

    }
}
