/*
 * Subscribes to the monitor, which first emits the current state, then calls onLost for the active
 * network on every callback registered with the shadow manager and expects the second value to be
 * unavailable.
 */
package com.pririrex.minimed.fota.data.connectivity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The connectivity monitor reports the current network to each subscriber and the loss of the
 * default network as it happens.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorTest {

    @Test
    public void losingTheDefaultNetworkIsReportedAsUnavailable() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityMonitorImpl monitor = new ConnectivityMonitorImpl(manager);
        Network network = manager.getActiveNetwork();

        TestSubscriber<ConnectivityState> states = monitor.observeConnectivity().test();
        // Every registered callback is called because the test cannot tell which one belongs to
        // the monitor.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(network);
        }

        // Two values: the state emitted at subscription, then the one caused by the loss.
        states.assertValueCount(2);
        states.assertValueAt(1, ConnectivityState.UNAVAILABLE);
    }
}
