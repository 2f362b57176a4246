/*
 * Pairs the simulated pump through the connect component and keeps it connected, with virtual time
 * and fake Bluetooth state. setUp points RxJava's computation scheduler at a single TestScheduler
 * and builds the component with a proxied BLE API. That API's Bluetooth switch and permission flag
 * are two BehaviorProcessors that the tests push values into. The tests subscribe to the manager's
 * streams and then call runUntil, which moves the virtual clock one second at a time until the
 * expected values arrive. The Listener writes connection callbacks as text into a shared list, so
 * the test can check their order.
 */
package com.pririrex.minimed.ngpsdk.connect;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.connect.ble.api.gap.GapEvent;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.ngpsdk.NgpTestSupport;
import com.pririrex.minimed.ngpsdk.NgpTestSupport.MemoryStore;
import com.pririrex.minimed.ngpsdk.connect.di.AppModule;
import com.pririrex.minimed.ngpsdk.connect.di.ComponentProvider;
import com.pririrex.minimed.ngpsdk.connect.di.ConnectComponent;
import com.pririrex.minimed.ngpsdk.connect.di.ConnectionModule;
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.DefaultPumpCompatibilityChecker;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.CommunicationStatus;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.AuthenticationStatus;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

/**
 * Pairing and keeping a pump connected, on the SDK's simulated pump connection, with the connect
 * component built as the app builds it when the pump is simulated.
 */
@RunWith(RobolectricTestRunner.class)
public class PumpConnectionTest {

    /**
     * This one scheduler backs both the computation hook and AppModule, so timed work in the
     * component runs only when runUntil advances it.
     */
    private final TestScheduler scheduler = new TestScheduler();
    /**
     * The list is synchronized because callbacks can arrive on the connection manager's own thread
     * while the test thread reads the list.
     */
    private final List<String> listened = Collections.synchronizedList(new ArrayList<>());
    /**
     * JUnit creates a new instance for each test, so each test gets its own store, processors and
     * scheduler.
     */
    private final MemoryStore store = new MemoryStore();
    /**
     * Bluetooth starts as on. Each value pushed here reaches both isEnabled and observe of the
     * fake Bluetooth state.
     */
    private final BehaviorProcessor<Boolean> bluetoothOn = BehaviorProcessor.createDefault(true);
    /**
     * Permissions start as granted. Each value pushed here reaches both hasAllPermissions and
     * observePermissions.
     */
    private final BehaviorProcessor<Boolean> permitted = BehaviorProcessor.createDefault(true);
    private ComponentProvider component;

    @Before
    public void setUp() {
        // The hook is set before build, so any part that asks for the computation scheduler while
        // the component is built gets the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> scheduler);
        Context context = RuntimeEnvironment.getApplication();
        // The component gets the test's BLE proxy, store and listener. The compatibility checker
        // gets two empty lists, and the connection module gets a Completable that completes at
        // once.
        component = ConnectComponent.builder()
            .bleLibraryComponent(bluetooth())
            .sakeModule(new SakeModule(true))
            .connectionModule(new ConnectionModule(() -> Completable.complete(), true))
            .appModule(new AppModule(context, scheduler))
            .reactiveStore(store)
            .environmentInfoProvider(NgpTestSupport.unused(EnvironmentInfoProvider.class))
            .pumpCompatibilityChecker(new DefaultPumpCompatibilityChecker(Collections.emptyList(), Collections.emptyList()))
            .connectionListener(new Listener())
            .build();
    }

    @After
    public void tearDown() {
        // Removing the hook stops the TestScheduler from leaking into later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void pairsANewPumpAndKeepsItConnected() throws InterruptedException {
        PumpConnectionManager manager = component.pumpConnectionManager();
        // Subscribing before connect records every state from the first one onward.
        TestSubscriber<ConnectionState> states = manager.observeConnectionState().test();
        // connect must complete without any virtual time passing.
        manager.connect().test().assertComplete();
        runUntil(manager.startAssociation().test()::isTerminated);

        // This stream is subscribed only after startAssociation has ended. The assertions below
        // still expect all five events from SAKE_PREPARING to CONNECTED, then termination.
        TestSubscriber<AssociationEvent> association = manager.observeAssociation().test();
        runUntil(association::isTerminated);

        association.assertNoErrors();
        List<AssociationEvent.Type> types = new ArrayList<>();
        for (AssociationEvent event : association.values()) {
            types.add(event.type);
        }
        assertEquals(List.of(AssociationEvent.Type.SAKE_PREPARING, AssociationEvent.Type.SAKE_READY,
            AssociationEvent.Type.ADVERTISING, AssociationEvent.Type.CONNECTING,
            AssociationEvent.Type.CONNECTED), types);
        // The fifth event, at index 4 (CONNECTED), must carry this address and serial. The first
        // value of observeConnectionInfo must also hold them.
        ConnectionInfo pump = new ConnectionInfo("11:22:33:44:55:66", "SN1234567");
        assertEquals(pump, association.values().get(4).pumpInfo);
        assertEquals(Optional.of(pump), manager.observeConnectionInfo().blockingFirst());
        runUntil(() -> states.values().contains(ConnectionState.CONNECTED));
        // The callbacks must come in this order: onConnecting, device info with the serial, then
        // onStateChanged(true). An error or failure entry would break the equality.
        assertEquals(List.of("connecting", "device SN1234567", "connected"), listened);

        // Two separate calls must return the same device id.
        String deviceId = component.deviceIdProvider().getDeviceId().blockingGet();
        assertEquals(deviceId, component.deviceIdProvider().getDeviceId().blockingGet());
    }

    @Test
    public void stopsAndRestartsCommunicationWithThePairedPump() throws InterruptedException {
        PumpConnectionManager manager = component.pumpConnectionManager();
        TestSubscriber<ConnectionState> states = manager.observeConnectionState().test();
        TestSubscriber<CommunicationStatus> status = manager.observeCommunicationStatus().test();
        manager.connect().test().assertComplete();
        runUntil(manager.startAssociation().test()::isTerminated);
        TestSubscriber<AssociationEvent> association = manager.observeAssociation().test();
        runUntil(association::isTerminated);
        runUntil(() -> states.values().contains(ConnectionState.CONNECTED));

        TestObserver<Void> stop = manager.stopCommunication().test();
        runUntil(stop::isTerminated);
        stop.assertComplete();
        runUntil(() -> status.values().contains(CommunicationStatus.STOPPED));
        // Right after the stop, the newest state must be DISCONNECTED.
        assertEquals(ConnectionState.DISCONNECTED, states.values().get(states.values().size() - 1));

        // the known pump is connected again, after 3 s on the simulation
        TestObserver<Void> start = manager.startCommunication().test();
        runUntil(start::isTerminated);
        start.assertComplete();
        // Four states are expected: the initial DISCONNECTED, CONNECTED from pairing, DISCONNECTED
        // from the stop, and CONNECTED after the restart.
        runUntil(() -> states.values().size() == 4);
        assertEquals(List.of(ConnectionState.DISCONNECTED, ConnectionState.CONNECTED, ConnectionState.DISCONNECTED, ConnectionState.CONNECTED),
            states.values());
        assertEquals(CommunicationStatus.STARTED, status.values().get(status.values().size() - 1));
    }

    @Test
    public void staysDisconnectedWhilePermissionsChangeWithBluetoothOff() throws InterruptedException {
        PumpConnectionManager manager = component.pumpConnectionManager();
        TestSubscriber<ConnectionState> states = manager.observeConnectionState().test();
        manager.connect().test().assertComplete();
        runUntil(manager.startAssociation().test()::isTerminated);
        runUntil(manager.observeAssociation().test()::isTerminated);
        runUntil(() -> states.values().contains(ConnectionState.CONNECTED));

        // Turning Bluetooth off must add a third state value after DISCONNECTED and CONNECTED.
        bluetoothOn.onNext(false);
        runUntil(() -> states.values().size() == 3);
        permitted.onNext(false);
        pass(2);
        permitted.onNext(true); // Bluetooth is still off: no connection
        pass(10);
        // Still three states means no reconnection happened while only one of the two conditions
        // held.
        assertEquals(3, states.values().size());
        permitted.onNext(false);
        pass(2);
        bluetoothOn.onNext(true); // the permissions are missing: no connection
        pass(10);
        assertEquals(3, states.values().size());

        // Only when Bluetooth is on and permissions are granted does a fourth state arrive.
        permitted.onNext(true);
        runUntil(() -> states.values().size() == 4);
    }

    /** The app asks for the SAKE manager also when the pump is simulated: the binding stand-in loads. */
    @Test
    public void sakeLinkSecurityStartsUnauthorizedOnTheSimulation() {
        // assertValuesOnly requires exactly one value, UNAUTHORIZED, with no completion and no
        // error.
        component.sakeEncryptionManager().observeAuthenticationStatus().test()
            .assertValuesOnly(AuthenticationStatus.UNAUTHORIZED);
    }

    /** Lets the simulated time pass until the condition holds, a second at a time. */
    private void runUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step, so a condition that already holds advances no
        // time. The cap of 120 steps equals 120 virtual seconds, after which the assertion below
        // fails instead of hanging.
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
            // results are handed over on the connection manager's own thread
            Single.timer(20, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.trampoline()).blockingGet();
        }
        // This fails with expected true when the cap ends the loop first.
        assertEquals(true, condition.getAsBoolean());
    }

    /** Lets the given seconds of simulated time pass. */
    private void pass(long seconds) throws InterruptedException {
        // Time moves only in whole seconds, so reading it in seconds is exact. For example,
        // pass(10) at t=7 runs until t=17, which takes ten steps. A value above 120 cannot be
        // reached within the cap of runUntil.
        long until = scheduler.now(TimeUnit.SECONDS) + seconds;
        runUntil(() -> scheduler.now(TimeUnit.SECONDS) >= until);
    }

    /** Bluetooth and its permissions as the test sets them; the simulated pump needs no other BLE part. */
    private BleApi bluetooth() {
        // isEnabled reads the processor's current value. observe returns the processor itself, so
        // subscribers get the current value and every later push. observeOnce takes only the
        // current value.
        BluetoothState2 state = new BluetoothState2() {
            @Override
            public boolean isEnabled() {
                return bluetoothOn.getValue();
            }

            @Override
            public Flowable<Boolean> observe() {
                return bluetoothOn;
            }

            @Override
            public Single<Boolean> observeOnce() {
                return bluetoothOn.firstOrError();
            }
        };
        // Both the permission check and its stream follow the permitted processor.
        BlePermissions permissions = new BlePermissions() {
            @Override
            public boolean hasAllPermissions() {
                return permitted.getValue();
            }

            @Override
            public List<String> getMissingPermissions() {
                return Collections.emptyList();
            }

            @Override
            public Flowable<Boolean> observePermissions() {
                return permitted;
            }
        };
        // The proxy answers by method name alone, so overloads that share a name get the same
        // result. Any name not listed gets either an unused object of the interface type or a new
        // instance from the public no-argument constructor; that constructor lookup throws if the
        // type has none.
        return (BleApi) Proxy.newProxyInstance(BleApi.class.getClassLoader(), new Class<?>[]{BleApi.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getCore":
                        return state;
                    case "getCoreClient":
                        return permissions;
                    case "getGattServerInterface": // takes the SAKE port's handler, never called
                        // The nested proxy accepts addRequestHandler and returns null. Any other
                        // call on the server throws UnsupportedOperationException.
                        return Proxy.newProxyInstance(BleApi.class.getClassLoader(), new Class<?>[]{method.getReturnType()},
                            (server, call, callArgs) -> {
                                if (call.getName().equals("addRequestHandler")) {
                                    return null;
                                }
                                throw new UnsupportedOperationException(call.getName());
                            });
                    default: // the BLE parts the simulated pump never uses
                        return method.getReturnType().isInterface() ? NgpTestSupport.unused(method.getReturnType())
                            : method.getReturnType().getConstructor().newInstance();
                }
            });
    }

    /**
     * The listener records only the callbacks the tests check and ignores the rest. Errors and
     * failures are stored through toString, so an unexpected one shows up in the failing list
     * assertion.
     */
    private final class Listener implements ConnectionListener {
        @Override
        public void onConnecting() {
            listened.add("connecting");
        }

        @Override
        public void onDeviceInfoReceived(DeviceInfo deviceInfo) {
            // The device info entry contains only the serial number. That is what the pairing test
            // compares against SN1234567.
            listened.add("device " + deviceInfo.getSerialNumber());
        }

        @Override
        public void onError(Throwable error) {
            listened.add("error " + error);
        }

        @Override
        public void onStateChanged(boolean connected) {
            // Each state change adds one entry, so the list mirrors connects and disconnects in
            // the order they happen.
            listened.add(connected ? "connected" : "disconnected");
        }

        @Override
        public void onFinished(boolean success, String message) {
        }

        @Override
        public void onGapEvent(GapEvent event) {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onFailure(Throwable throwable) {
            listened.add("failure " + throwable);
        }

        @Override
        public void onPairingChanged(boolean pairingInProgress) {
        }

        @Override
        public void onRecoveryChanged(boolean inRecovery) {
        }
    }
}
