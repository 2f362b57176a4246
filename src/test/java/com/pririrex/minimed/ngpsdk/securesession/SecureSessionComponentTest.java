/*
 * Builds the Dagger secure-session component with the simulated pump and server, an in-memory
 * identity store and BLE parts that throw when called, then runs one session through its life. The
 * test records each SecureSessionCallback call in order, reads the stored ActiveSecureSession
 * straight from the store's map, and checks that token, lookup and close all follow the opened
 * session. Any use of BLE would throw from the proxies made by unused, so the whole run must stay
 * off the radio.
 */
package com.pririrex.minimed.ngpsdk.securesession;

import static com.pririrex.minimed.ngpsdk.NgpTestSupport.unused;
import static org.junit.Assert.assertEquals;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.ngpsdk.NgpTestSupport.MemoryStore;
import com.pririrex.minimed.ngpsdk.securesession.api.ActiveSecureSession;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionCallback;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionEvent;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionException;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionToken;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionType;
import com.pririrex.minimed.ngpsdk.securesession.builder.DaggerSecureSessionComponent;
import com.pririrex.minimed.ngpsdk.securesession.builder.SecureSessionComponent;
import com.pririrex.minimed.ngpsdk.securesession.providers.SecureSessionModule;
import com.pririrex.minimed.ngpsdk.securesession.pump.PumpApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Secure sessions on the SDK's simulated pump and Teneo server, built as the app builds them when
 * the pump is simulated.
 */
@RunWith(RobolectricTestRunner.class) // the slf4j binding (logback-android) reads android.os.Environment
public class SecureSessionComponentTest {

    /**
     * Keyed by class, so the component's single ActiveSecureSession can be looked up directly
     * after opening.
     */
    private final MemoryStore store = new MemoryStore();
    private final List<String> callbacks = new ArrayList<>();

    private final SecureSessionComponent component = DaggerSecureSessionComponent.builder()
        .setBleApi(unused(BleApi.class))
        .setPumpApiProvider(new PumpApiProvider(true, 30))
        .setSecureSessionModule(new SecureSessionModule(true))
        .setCallbacks(new SecureSessionCallback() {
            @Override
            public void onStarted() {
                callbacks.add("started");
            }

            @Override
            public void onConnectionChanged(boolean connected) {
                // Records enrolled whatever the connected flag is, so the list shows only that the
                // call happened, not its value.
                callbacks.add("enrolled");
            }

            @Override
            public void onStopped() {
                callbacks.add("stopped");
            }
        })
        .setMtuSizeProvider(unused(MtuSizeProvider.class))
        .setStreamingStatus(unused(StreamingStatus.class))
        .setIdentityStore(store)
        .build();

    @Test
    public void opensFindsUsesAndClosesASession() {
        // assertComplete is checked right after subscribing, so initialization must finish on the
        // calling thread.
        component.getSessionService().initialize().test().assertComplete();
        SecureSessionApi sessions = component.getSessionRepository();

        sessions.requestToken(SecureSessionType.FOTA).test().assertError(SecureSessionException.class);

        // values().get(0) is read right after subscribing, so opening must also emit on the
        // calling thread in this setup.
        SecureSessionEvent opened = sessions.openSession(SecureSessionType.FOTA).test().values().get(0);
        // The simulated pump asks for enrollment, so the pump is enrolled before the session opens.
        assertEquals(List.of("started", "enrolled", "stopped"), callbacks);
        // The session id kept in the identity store equals the identifier of the emitted event, so
        // the store holds the open session.
        assertEquals(opened.getIdentifier(), ((ActiveSecureSession) store.values.get(ActiveSecureSession.class)).getSessionId());
        sessions.findSession(SecureSessionType.FOTA).test().assertValue(opened);
        // A lookup for another session type completes empty instead of failing.
        sessions.findSession(SecureSessionType.HATS).test().assertNoValues().assertComplete();
        sessions.requestToken(SecureSessionType.FOTA).test().assertValue(new SecureSessionToken("SimulatedDeviceToken"));

        sessions.closeSession(SecureSessionType.FOTA).test().assertComplete();
        // After closing, the FOTA lookup completes empty, so close removes the session that find
        // returned before.
        sessions.findSession(SecureSessionType.FOTA).test().assertNoValues().assertComplete();
    }
}
