/*
 * Drives the BLE library's component against Robolectric's Bluetooth shadows, with each test
 * building a BleApi through build() on a scheduler it picks and then acting as the remote device:
 * broadcasting adapter and bond intents, or simulating GATT connection changes on the shadow
 * device. setUp clears the two monitors' static fields and enables the shadow adapter before each
 * test, so every test gets monitors made with its own application context. With a TestScheduler
 * nothing the component schedules runs until triggerActions or advanceTimeBy. That lets the
 * exchange test go step by step: connect, let the GATT object appear, add the service to it, then
 * report the connection.
 */
package com.pririrex.minimed.connect.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;

import com.pririrex.minimed.connect.ble.api.gap.BondStateChange;
import com.pririrex.minimed.connect.ble.api.gap.DeviceBondState;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientError;
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.connect.ble.core.BleComponentImpl;
import com.pririrex.minimed.connect.ble.core.BleModule;
import com.pririrex.minimed.connect.ble.proxy.ble.BluetoothStateMonitor;
import com.pririrex.minimed.connect.ble.proxy.ble.BondStateMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The library on the Android Bluetooth backend, with Robolectric's Bluetooth shadows as the pump.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidBackendTest {

    /**
     * Address the shadow device is opened with; the connect stream emits this same string once the
     * link is up.
     */
    private static final String PUMP = "00:60:37:00:00:01";
    /**
     * Service and characteristic that addPumpService registers on the shadow GATT, and that
     * createCharacteristicClient is asked to find by these two UUIDs.
     */
    private static final UUID SERVICE = UUID.fromString("00000500-0000-1000-0000-009132591325");
    private static final UUID PORT = UUID.fromString("00000510-0000-1000-0000-009132591325");
    /**
     * The standard Client Characteristic Configuration Descriptor UUID; the notification test
     * checks that enabling notifications writes the notificationsOnly() bytes into this
     * descriptor.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * One application serves build(), the broadcasts and the permission grants, so receivers
     * registered by the component hear the test's intents.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;
    private BluetoothDevice pump;

    @Before
    public void setUp() throws Exception {
        // The monitors are process-wide and keep the context they were first made with.
        for (Class<?> type : new Class<?>[] {BluetoothStateMonitor.class, BondStateMonitor.class}) {
            // BluetoothStateMonitor keeps its instance in "monitor" and BondStateMonitor in
            // "registry"; renaming either field makes getDeclaredField throw and fails every test
            // in this class.
            java.lang.reflect.Field field = type.getDeclaredField(
                    type == BluetoothStateMonitor.class ? "monitor" : "registry");
            field.setAccessible(true);
            // The receiver argument is null because the fields are static; clearing them makes the
            // next monitor be created with this test's context.
            field.set(null, null);
        }
        adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        // Starting enabled is what makes isEnabled() true in the first test before any state
        // broadcast.
        shadowOf(adapter).setEnabled(true);
        // The tests read the GATT objects the library opened from this device's shadow, so the
        // library has to connect to this same address.
        pump = adapter.getRemoteDevice(PUMP);
    }

    @Test
    public void componentReportsAdapterStateAndPermissions() {
        // No timing is controlled here, so a real scheduler is enough.
        BleApi api = build(Schedulers.io());
        assertTrue(api.getCore().isEnabled());

        // Subscribing before the broadcast, then asserting exactly one value, shows observe()
        // emits only on change and not the current state on subscribe.
        TestSubscriber<Boolean> states = api.getCore().observe().test();
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // Broadcast receivers run on the paused main looper, so the state change reaches the
        // subscriber only after idling it.
        shadowOf(Looper.getMainLooper()).idle();
        states.assertValue(false);

        // Granting CONNECT and ADVERTISE is enough for hasAllPermissions to become true, so those
        // two cover what the client checks here.
        assertTrue(api.getCoreClient().getMissingPermissions().contains(Manifest.permission.BLUETOOTH_CONNECT));
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        assertTrue(api.getCoreClient().hasAllPermissions());
    }

    @Test
    public void clientConnectsDiscoversExchangesValuesDisconnectsAndCloses() throws Exception {
        // With a TestScheduler the connect work waits for triggerActions, which gives room to add
        // the service between steps.
        TestScheduler scheduler = new TestScheduler();
        BleApi api = build(scheduler);
        TestSubscriber<Object> connection = api.getGattClient().connect(PUMP).test();
        // After this the library has opened its GATT, so the shadow holds exactly the one
        // BluetoothGatt read at index 0.
        scheduler.triggerActions();
        BluetoothGatt gatt = shadowOf(pump).getBluetoothGatts().get(0);
        // The service is added before the simulated connection so that discovery after connecting
        // finds it.
        BluetoothGattCharacteristic port = addPumpService(gatt);
        shadowOf(pump).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // Runs the work queued by the connection change; only then does connect emit the address.
        scheduler.triggerActions();
        connection.assertValue(PUMP);

        // ByteArrayConverter fills all three converter slots, so reads, writes and notifications
        // all pass bytes through unchanged.
        TypedBleGattClientCharacteristicImpl<byte[], byte[], byte[]> characteristic =
                new TypedBleGattClientCharacteristicImpl<>(api.getGattDelegate().createCharacteristicClient(
                        api.getGattClientInterface(), SERVICE, PORT),
                        new ByteArrayConverter(), new ByteArrayConverter(), new ByteArrayConverter());
        // A shadow read returns the characteristic's current value, so this is the byte read()
        // must give back.
        port.setValue(new byte[] {5});
        assertArrayEquals(new byte[] {5}, characteristic.read().blockingGet());
        // blockingAwait with a timeout returns false instead of hanging, which turns a stuck write
        // into a failed assertion.
        assertTrue(characteristic.write(new byte[] {1, 2}).blockingAwait(5, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {1, 2}, shadowOf(gatt).getLatestWrittenBytes());

        characteristic.setNotificationsEnabled(true);
        assertTrue(characteristic.enableCharacteristic(ClientConfiguration.notificationsOnly())
                .blockingAwait(5, TimeUnit.SECONDS));
        assertArrayEquals(ClientConfiguration.notificationsOnly().toBytes(), port.getDescriptor(CCCD).getValue());
        // Subscribed before the change so the single update is not missed.
        TestSubscriber<byte[]> updates = characteristic.notifications().test();
        port.setValue(new byte[] {9});
        // The test calls the callback the library registered on the GATT, as the stack would when
        // a notification arrives.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, port);
        // awaitCount blocks up to TestSubscriber's default timeout in case delivery crosses
        // threads.
        updates.awaitCount(1);
        assertArrayEquals(new byte[] {9}, updates.values().get(0));

        // observeConnection completes when the link ends; while still connected it stays open, as
        // the next assertion checks.
        io.reactivex.observers.TestObserver<Void> disconnection = api.getGattClient().observeConnection().test();
        scheduler.triggerActions();
        disconnection.assertNotComplete();
        // Reporting the disconnect and running the queued work completes the observer before any
        // simulated time passes.
        shadowOf(pump).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        scheduler.triggerActions();
        disconnection.assertComplete();
        // Blocks until the client has finished disconnecting; by then the GATT must be closed.
        api.getGattClient().observeDisconnection().blockingAwait();
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void connectionNotEstablishedWithinTimeoutFailsAndClosesTheClient() {
        TestScheduler scheduler = new TestScheduler();
        TestSubscriber<Object> connection = build(scheduler).getGattClient().connect(PUMP).test();
        scheduler.triggerActions();
        BluetoothGatt gatt = shadowOf(pump).getBluetoothGatts().get(0);

        // At 119 simulated seconds the attempt is still pending; the 120th second is the first at
        // which it fails.
        scheduler.advanceTimeBy(119, TimeUnit.SECONDS);
        connection.assertNoErrors();
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);

        // The timeout surfaces as BleGattClientError, and the client closes the GATT it opened.
        connection.assertError(BleGattClientError.class);
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void disconnectCompletesAfterTenSecondsWithoutConfirmation() {
        TestScheduler scheduler = new TestScheduler();
        // With no connection opened, completion comes only from a ten-second timer on the test
        // scheduler: pending at 9 s, complete at 10 s.
        io.reactivex.observers.TestObserver<Void> disconnection =
                build(scheduler).getGattClient().observeConnection().test();
        scheduler.advanceTimeBy(9, TimeUnit.SECONDS);
        disconnection.assertNotComplete();
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        disconnection.assertComplete();
    }

    @Test
    public void bondStateIsReadAndChangesAreObserved() {
        // trampoline runs scheduled work on the calling thread, so blockingGet returns without
        // waiting on another thread.
        BleApi api = build(Schedulers.trampoline());
        shadowOf(pump).setBondState(BluetoothDevice.BOND_BONDED);
        assertEquals(DeviceBondState.BONDED, api.getGapAdapter().getBondState(PUMP).blockingGet());

        TestSubscriber<BondStateChange> changes = api.getGapAdapter().observeBondStates().test();
        // The broadcast carries the device and the new and previous states; the adapter maps
        // BOND_NONE to NOT_BONDED and BOND_BONDED to BONDED, and takes the address from the
        // device.
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, pump)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDED));
        shadowOf(Looper.getMainLooper()).idle();

        BondStateChange change = changes.values().get(0);
        assertEquals(PUMP, change.address);
        assertEquals(DeviceBondState.NOT_BONDED, change.bondState);
        assertEquals(DeviceBondState.BONDED, change.previousState);
    }

    /**
     * Each call builds a new component graph; the scheduler given here is the one the component
     * runs its work on, which is how tests control timing.
     */
    private BleApi build(Scheduler scheduler) {
        return BleComponentImpl.builder().bleModule(new BleModule(context, false)).scheduler(scheduler).build();
    }

    /**
     * Builds a readable, writable and notifiable characteristic with a configuration descriptor,
     * registers its service as discoverable on the shadow GATT, and allows notifications for it so
     * enabling them succeeds; returns the characteristic so tests can set its value directly.
     */
    private static BluetoothGattCharacteristic addPumpService(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic port = new BluetoothGattCharacteristic(PORT,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        port.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(port);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(port);
        return port;
    }
}
