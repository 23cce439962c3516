/*
 * Feeds NetStateChangeReceiver a sequence of connectivity broadcasts. Before each one it sets the
 * shadow ConnectivityManager's active network, then records what listeners hear and which service
 * was started. The expected rule: the first type seen starts nothing. A different type, or a
 * connection after being offline, starts DnsUpdateIntentService. The same type again, or losing
 * the network, starts nothing. Listeners hear false with no active network and true while
 * connected.
 */
package com.pelnotor.nicaifu.http.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelnotor.nicaifu.service.network.DnsUpdateIntentService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job: a change of network type refreshes the DNS cache, and listeners hear online/offline.
 */
@RunWith(RobolectricTestRunner.class)
public class NetStateChangeReceiverTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final NetStateChangeReceiver receiver = new NetStateChangeReceiver();
    private final List<Boolean> states = new ArrayList<>();

    /**
     * A null type means no active network. Otherwise a connected NetworkInfo of that type is made
     * active, and the broadcast is handed straight to onReceive without registering the receiver.
     */
    private void connect(Integer type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = type == null ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
        receiver.onReceive(app, new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    private String startedService() {
        // Takes and removes the next started service, so each check sees only what the latest
        // broadcast started; it returns null when nothing was started.
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void typeChangeStartsDnsRefreshAndListenersHearState() {
        // Each reported state is appended, so the last element is always the most recent one.
        receiver.listeners.add(states::add);

        connect(ConnectivityManager.TYPE_WIFI);
        assertNull("the first type seen is no change", startedService());

        connect(ConnectivityManager.TYPE_MOBILE);
        assertEquals(DnsUpdateIntentService.class.getName(), startedService());

        connect(ConnectivityManager.TYPE_MOBILE);
        assertNull("same type again", startedService());

        connect(null);
        assertNull(startedService());
        assertEquals(Boolean.FALSE, states.get(states.size() - 1));

        connect(ConnectivityManager.TYPE_MOBILE);
        assertEquals("back online after being offline", DnsUpdateIntentService.class.getName(), startedService());
        assertEquals(Boolean.TRUE, states.get(states.size() - 1));
    }
}
