/*
 * Runs the BLE API against BleOverTcpPump over a loopback TCP link, and in three tests against a
 * ServerSocket driven by hand. Each test resets the process-wide connection manager and monitors,
 * starts the pump, points ConnectionManagerImpl at the pump's port with a fixed server
 * configuration, and builds a BleApi. After each test, disconnection and the server stop are
 * awaited before the pump closes. The pump's getters and setters let a test change values or push
 * events from the pump side and check what the app sent. The socket tests write raw JSON lines to
 * check how replies, pushes, pings and errors are matched.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import com.pririrex.minimed.connect.ble.api.gap.AdvData;
import com.pririrex.minimed.connect.ble.api.gap.AdvDataType;
import com.pririrex.minimed.connect.ble.api.gap.AdvMode;
import com.pririrex.minimed.connect.ble.api.gap.AdvPower;
import com.pririrex.minimed.connect.ble.api.gap.BondStateChange;
import com.pririrex.minimed.connect.ble.api.gap.DeviceBondState;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattDisconnectedException;
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.ControlPointExchangerImpl;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerCharacteristic;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerService;
import com.pririrex.minimed.connect.ble.api.gatt.server.ConvertingGattValueAccessor;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.connect.ble.core.BleComponentImpl;
import com.pririrex.minimed.connect.ble.core.BleModule;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManagerImpl;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ServerConfigurationStorage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.SocketConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.pump.BleOverTcpPump;

/**
 * The BLE-over-TCP backend against the stand-in pump (and, for the line rules, a scripted socket).
 */
@RunWith(RobolectricTestRunner.class)
public class BleOverTcpTest {

    private static final String PUMP = "00:60:37:00:00:01";
    /**
     * UUIDs are passed to the pump and the client as strings. Each characteristic constant is used
     * together with the service constant above it.
     */
    private static final String NOS = "00000500-0000-1000-0000-009132591325";
    private static final String NOS_PORT = "00000510-0000-1000-0000-009132591325";
    private static final String DIS = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String MODEL_NUMBER = "00002a24-0000-1000-8000-00805f9b34fb";
    private static final String FUS = "00000800-0000-1000-0000-009132591325";
    private static final String FUS_CONTROL = "00000801-0000-1000-0000-009132591325";
    private static final String SAKE = "0000fe82-0000-1000-8000-00805f9b34fb";
    private static final String SAKE_PORT = "0000fe82-0000-1000-0000-009132591325";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt in startLink for every test and closed in stopPump.
     */
    private BleOverTcpPump pump;
    /**
     * Built after the link is up and runs on the io scheduler. Tests that need another scheduler,
     * or a link of their own, build their own BleApi.
     */
    private BleApi api;

    @Before
    public void startLink() throws Exception {
        // The TCP backend sends only over Wi-Fi or cellular.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Cleared before starting, so getInstance builds a connection manager and monitors for
        // this link rather than reusing the previous test's.
        resetSingletons();
        // The pump is started on port 0 and the link on pump.getPort(), so the port number always
        // comes from the pump, not from the test.
        pump = BleOverTcpPump.start(0, PUMP, "Pump");
        start(pump.getPort());
        api = BleComponentImpl.builder().bleModule(new BleModule(context, true)).scheduler(Schedulers.io()).build();
    }

    @After
    public void stopPump() throws Exception {
        // the GATT command queues are process-wide: stop this test's executors before the next test
        api.getGattClient().observeDisconnection().blockingAwait();
        api.getGattServer().stopServer().blockingAwait();
        pump.close();
    }

    @Test
    public void linkSendsConfigurationFirstThenAdapterStateQueriesAndPushes() throws Exception {
        // s1 is the session id passed in start(), so this shows the configuration reached the
        // pump.
        assertEquals("s1", pump.getServerConfiguration().get("sessionId").getAsString());
        assertTrue(api.getCore().isEnabled());

        // assertValue(false) after one value also shows that subscribing had not first emitted the
        // current true state.
        TestSubscriber<Boolean> states = api.getCore().observe().test();
        pump.setAdapterEnabled(false);
        states.awaitCount(1);
        states.assertValue(false);
    }

    @Test
    public void clientConnectsDiscoversReadsWritesAndReceivesNotifications() throws Exception {
        connect();

        TypedBleGattClientCharacteristicImpl<byte[], byte[], byte[]> nosPort = characteristic(NOS, NOS_PORT);
        assertTrue(nosPort.write(new byte[] {1, 2}).blockingAwait(5, TimeUnit.SECONDS));
        // The pump keeps the last value written, so the write is checked by reading it back from
        // the pump.
        assertArrayEquals(new byte[] {1, 2}, pump.getValue(NOS, NOS_PORT));

        pump.setValue(DIS, MODEL_NUMBER, "MMT".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals("MMT".getBytes(StandardCharsets.UTF_8),
                characteristic(DIS, MODEL_NUMBER).read().blockingGet());

        // The client turns notifications on locally, then writes the notifications-only
        // configuration to the pump, before subscribing to updates.
        nosPort.setNotificationsEnabled(true);
        assertTrue(nosPort.enableCharacteristic(ClientConfiguration.notificationsOnly())
                .blockingAwait(5, TimeUnit.SECONDS));
        TestSubscriber<byte[]> updates = nosPort.notifications().test();
        // Changing the value on the pump pushes it to the subscribed client as a single
        // notification.
        pump.setValue(NOS, NOS_PORT, new byte[] {7});
        updates.awaitCount(1);
        assertArrayEquals(new byte[] {7}, updates.values().get(0));
    }

    @Test
    public void controlPointRequestGetsTheIndicatedResponse() throws Exception {
        connect();
        // Requests go out through the control characteristic with VoidConverter on the first
        // converter slot. The lambda passes the responses stream through without filtering it.
        ControlPointExchangerImpl<byte[], byte[]> controlPoint = new ControlPointExchangerImpl<>(
                new TypedBleGattClientCharacteristicImpl<>(client(FUS, FUS_CONTROL), new VoidConverter(),
                        new ByteArrayConverter(), new ByteArrayConverter()),
                (responses, request) -> responses, "ControlPoint");

        io.reactivex.observers.TestObserver<byte[]> response = controlPoint.execute(new byte[] {0x10}, true).test();
        // Waits until the request bytes have reached the pump before answering, so the answer
        // cannot arrive ahead of the request.
        await(() -> pump.getValue(FUS, FUS_CONTROL).length > 0 ? true : null);
        // Writing the control characteristic on the pump is what sends the response back to the
        // app.
        pump.setValue(FUS, FUS_CONTROL, new byte[] {0x10, 0x01});

        response.awaitDone(5, TimeUnit.SECONDS);
        assertArrayEquals(new byte[] {0x10, 0x01}, response.values().get(0));
    }

    @Test
    public void droppedLinkFailsTheNotificationStream() throws Exception {
        connect();
        TypedBleGattClientCharacteristicImpl<byte[], byte[], byte[]> nosPort = characteristic(NOS, NOS_PORT);
        TestSubscriber<byte[]> updates = nosPort.notifications().test();

        // The pump drops the TCP link, and the open notification stream must end with
        // GattDisconnectedException within 5 s.
        pump.dropConnection();

        updates.awaitDone(5, TimeUnit.SECONDS);
        updates.assertError(GattDisconnectedException.class);
    }

    @Test
    public void gattServerServicesAndAdvertisingReachThePump() throws Exception {
        UUID service = UUID.fromString(SAKE);
        BleGattServerCharacteristic port = new GattObjectFactory().createServerCharacteristic(
                api.getGattServerInterface(), service, UUID.fromString(SAKE_PORT),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        // The service object is not kept. Constructing it with the server interface is enough for
        // startServer to publish it, as the next assert shows.
        new BleGattServerService(api.getGattServerInterface(), BleGattServerService.ServiceType.PRIMARY,
                service.toString(), Collections.emptyList(), Collections.singletonList(port));

        assertTrue(api.getGattServer().startServer().blockingAwait(5, TimeUnit.SECONDS));
        // The pump lists the services the app published, and the SAKE service is the first and
        // only one registered here.
        assertEquals(service.toString(), pump.getAppServices().get(0).get("uuid").getAsString());

        AdvData advData = new AdvData.AdvDataBuilder(AdvDataType.ADVERTISE_DATA).addServiceUuid(service)
                .setIncludeTxPower(true).build();
        // The TCP backend reports the start at once, from within the start call: on one scheduler
        // thread that report runs after the start has stored its advertiser, which stop needs.
        BleApi gap = BleComponentImpl.builder().bleModule(new BleModule(context, true)).scheduler(Schedulers.single()).build();
        // values()[0] picks the first declared mode and the first declared power, whatever those
        // are.
        assertTrue(gap.getGap().startAdvertising(true, AdvMode.values()[0], AdvPower.values()[0], advData, null)
                .blockingAwait(5, TimeUnit.SECONDS));
        com.google.gson.JsonObject advertised = pump.getAdvertising().getAsJsonObject("advertiseData");
        assertTrue(advertised.get("includeTxPowerLevel").getAsBoolean());
        // includeDeviceName comes back false, since the builder set only the tx power flag.
        assertFalse(advertised.get("includeDeviceName").getAsBoolean());
        assertTrue(gap.getGap().stopAdvertising().blockingAwait(5, TimeUnit.SECONDS));
        // Stopping the advertising clears the pump's advertising record back to null.
        assertNull(pump.getAdvertising());
    }

    @Test
    public void gattServerAnswersTheCentralAndNotifiesIt() throws Exception {
        UUID service = UUID.fromString(SAKE);
        UUID port = UUID.fromString(SAKE_PORT);
        // Read, write and notify properties with read and write permissions. Byte-array converters
        // on every side pass values through as raw bytes.
        GattValueAccessor<byte[], byte[], byte[]> accessor = new ConvertingGattValueAccessor<>(
                new GattObjectFactory().createServerCharacteristic(api.getGattServerInterface(), service, port,
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE),
                new ByteArrayConverter(), new ByteArrayConverter(), new ByteArrayConverter());
        // Filled by the handler off the test thread and polled by await, hence the
        // CopyOnWriteArrayList.
        List<byte[]> written = new CopyOnWriteArrayList<>();
        accessor.setHandler(new GattValueAccessor.GattValueHandler<byte[], byte[]>() {
            @Override
            public byte[] read(String deviceId) {
                return new byte[] {4, 2};
            }

            @Override
            public void onWriteResponse(GattException e, String deviceId, byte[] writeValue) {
                written.add(writeValue);
            }

            @Override
            public void onNotify(String deviceId, boolean successfulDelivery) {
            }

            @Override
            public void onCharacteristicChanged(String deviceId, ClientConfiguration config) {
            }
        });
        new BleGattServerService(api.getGattServerInterface(), BleGattServerService.ServiceType.PRIMARY,
                SAKE, Collections.emptyList(), Collections.singletonList(accessor.getBinding()));
        assertTrue(api.getGattServer().startServer().blockingAwait(5, TimeUnit.SECONDS));
        // From here the pump acts as a central connected to the app's GATT server.
        pump.connectToAppServer();

        // Each request from the pump returns an id, and await polls getAppResponse with that id
        // until the reply arrives.
        int read = pump.readAppCharacteristic(SAKE, SAKE_PORT);
        // The value read is checked in the string form the pump reports for the handler's answer.
        assertEquals("BAI=", await(() -> pump.getAppResponse(read)).get("value").getAsString());
        int write = pump.writeAppCharacteristic(SAKE, SAKE_PORT, new byte[] {7});
        assertEquals(0, await(() -> pump.getAppResponse(write)).getAsJsonObject("status").get("gattStatus").getAsInt());
        // The handler receives the written bytes through onWriteResponse.
        assertArrayEquals(new byte[] {7}, await(() -> written.isEmpty() ? null : written.get(0)));

        // The pump writes the characteristic's client configuration and waits for its reply before
        // the app sends any notification.
        int subscribe = pump.writeAppConfiguration(SAKE, SAKE_PORT, new byte[] {1, 0});
        await(() -> pump.getAppResponse(subscribe));
        // Calling write with false and PUMP as the device id is expected to return 1, and the
        // bytes must then reach the pump as a notification.
        assertEquals(1, accessor.write(new byte[] {8}, false, PUMP));
        assertArrayEquals(new byte[] {8}, await(() -> pump.getAppNotification(SAKE, SAKE_PORT)));
    }

    @Test
    public void bondStateIsQueriedAndPushed() throws Exception {
        // Queried before any change is made: the pump starts out bonded.
        assertEquals(DeviceBondState.BONDED, api.getGapAdapter().getBondState(PUMP).blockingGet());

        TestSubscriber<BondStateChange> changes = api.getGapAdapter().observeBondStates().test();
        pump.setBondState(10);
        changes.awaitCount(1);
        BondStateChange change = changes.values().get(0);
        assertEquals(PUMP, change.address);
        assertEquals(DeviceBondState.NOT_BONDED, change.bondState);
        assertEquals(DeviceBondState.BONDED, change.previousState);
    }

    @Test
    public void linesAreRoutedByKeyAndAnEmptyLineDoesNotStallTheReader() throws Exception {
        // The pump is closed and the singletons reset, so this test's link talks only to the
        // ServerSocket below.
        pump.close();
        resetSingletons();
        // Port 0 lets the system pick a free port, and getLocalPort passes that port to start.
        try (ServerSocket server = new ServerSocket(0)) {
            CountDownLatch started = new CountDownLatch(1);
            // start runs on its own thread, and the latch is awaited only after the configuration
            // line is written. The test therefore holds whether or not start waits for that line.
            new Thread(() -> {
                start(server.getLocalPort());
                started.countDown();
            }).start();
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                OutputStream out = socket.getOutputStream();
                // Reads and drops the first line the app sends.
                in.readLine();
                // An empty line comes before the configuration; the reader must skip it and still
                // see the configuration.
                out.write("\n{\"action\":\"SERVER_CONFIGURATION\"}\n".getBytes(StandardCharsets.UTF_8));
                assertTrue(started.await(5, TimeUnit.SECONDS));

                BleApi tcp = BleComponentImpl.builder().bleModule(new BleModule(context, true))
                        .scheduler(Schedulers.io()).build();
                TestSubscriber<Boolean> states = tcp.getCore().observe().test();
                CountDownLatch answered = new CountDownLatch(1);
                boolean[] enabled = new boolean[1];
                // isEnabled waits for a reply, so it runs on another thread while this thread
                // answers on the socket.
                new Thread(() -> {
                    enabled[0] = tcp.getCore().isEnabled();
                    answered.countDown();
                }).start();
                // The query goes out only after isEnabled is called, so the reply written next
                // answers a request that is already in flight.
                assertTrue(in.readLine().contains("GET_LOCAL_BLUETOOTH_ADAPTER_STATE"));
                // a message started by the server, a ping, then the reply to the request in flight
                out.write(("{\"actionId\":\"SET_LOCAL_BLUETOOTH_ADAPTER_STATE\",\"actionParameters\":"
                        + "{\"state\":{\"value\":10},\"previousState\":{\"value\":12}}}\n{\"ping\":1}\n"
                        + "{\"code\":1,\"status\":\"SUCCESS\",\"response\":{\"responseId\":"
                        + "\"LOCAL_BLUETOOTH_ADAPTER_STATE\",\"responseParameters\":true}}\n")
                        .getBytes(StandardCharsets.UTF_8));

                // The reply is matched by its responseId, even though a server push and a ping
                // arrived before it on the same stream of lines.
                assertTrue(answered.await(5, TimeUnit.SECONDS));
                assertTrue(enabled[0]);
                // The server-started SET message reaches observe as a single false.
                states.awaitCount(1);
                states.assertValue(false);
                // After handling the push, the app sends an acknowledgement line back.
                assertTrue(in.readLine().contains("LOCAL_BLUETOOTH_ADAPTER_STATE_ACCEPTED"));
            }
        }
    }

    @Test
    public void aRefusedAdapterStateQueryIsNotAnsweredWithTheEarlierReply() throws Exception {
        pump.close();
        resetSingletons();
        try (ServerSocket server = new ServerSocket(0)) {
            CountDownLatch started = new CountDownLatch(1);
            new Thread(() -> {
                start(server.getLocalPort());
                started.countDown();
            }).start();
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                OutputStream out = socket.getOutputStream();
                in.readLine();
                out.write("{\"action\":\"SERVER_CONFIGURATION\"}\n".getBytes(StandardCharsets.UTF_8));
                assertTrue(started.await(5, TimeUnit.SECONDS));
                BleApi tcp = BleComponentImpl.builder().bleModule(new BleModule(context, true))
                        .scheduler(Schedulers.io()).build();

                // supplyAsync runs isEnabled on the common pool, which leaves this thread free to
                // read the query and write the reply.
                CompletableFuture<Boolean> first = CompletableFuture.supplyAsync(() -> tcp.getCore().isEnabled());
                assertTrue(in.readLine().contains("GET_LOCAL_BLUETOOTH_ADAPTER_STATE"));
                out.write(("{\"code\":1,\"status\":\"SUCCESS\",\"response\":{\"responseId\":"
                        + "\"LOCAL_BLUETOOTH_ADAPTER_STATE\",\"responseParameters\":true}}\n").getBytes(StandardCharsets.UTF_8));
                assertTrue(first.get(5, TimeUnit.SECONDS));

                // A second query on the same link, this time answered with an ERROR status and a
                // cause.
                CompletableFuture<Boolean> second = CompletableFuture.supplyAsync(() -> tcp.getCore().isEnabled());
                assertTrue(in.readLine().contains("GET_LOCAL_BLUETOOTH_ADAPTER_STATE"));
                out.write(("{\"code\":1,\"status\":\"ERROR\",\"cause\":\"busy\",\"response\":{\"responseId\":"
                        + "\"LOCAL_BLUETOOTH_ADAPTER_STATE\"}}\n").getBytes(StandardCharsets.UTF_8));
                // isEnabled gives false for the refused query instead of repeating the earlier
                // true reply.
                assertFalse(second.get(5, TimeUnit.SECONDS));
            }
        }
    }

    @Test
    public void unreachableAddressLeavesTheLinkDown() throws Exception {
        // The port is read before close, so the link is pointed at the port where the pump used to
        // listen.
        int port = pump.getPort();
        pump.close();
        resetSingletons();

        // start returns with the link down rather than throwing.
        start(port);

        assertFalse(((ConnectionManagerImpl) ConnectionManagerImpl.getInstance()).isConnected());
    }

    /** Waits (up to 5 s) for the stand-in to have received what the app sent on its own threads. */
    private static <T> T await(java.util.function.Supplier<T> value) {
        // Polls with Thread.yield until the supplier returns non-null or 5 s pass. Suppliers
        // return null to mean "not yet", as in the FUS_CONTROL check that maps an empty value to
        // null.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        T result = value.get();
        while (result == null && System.nanoTime() < deadline) {
            Thread.yield();
            result = value.get();
        }
        // A null still present after the deadline fails the test here, not at the caller.
        assertNotNull(result);
        return result;
    }

    private void connect() {
        // blockingFirst waits for the first value emitted by connect, and that value must be the
        // pump's id.
        assertEquals(PUMP, api.getGattClient().connect(PUMP).blockingFirst());
    }

    private com.pririrex.minimed.connect.ble.api.gatt.client.GattCharacteristicClient client(String service,
                                                                                            String characteristic) {
        // Plain client, used directly by the control-point test and wrapped by characteristic().
        return api.getGattDelegate().createCharacteristicClient(api.getGattClientInterface(),
                UUID.fromString(service), UUID.fromString(characteristic));
    }

    private TypedBleGattClientCharacteristicImpl<byte[], byte[], byte[]> characteristic(String service,
                                                                                         String characteristic) {
        // Byte-array converters on all three sides, so reads, writes and notifications are all raw
        // bytes.
        return new TypedBleGattClientCharacteristicImpl<>(client(service, characteristic), new ByteArrayConverter(),
                new ByteArrayConverter(), new ByteArrayConverter());
    }

    private void start(int port) {
        // Uses the loopback host and the given port. The last value, s1, is the session id that
        // the configuration test reads back from the pump.
        ConnectionManagerImpl.getInstance().start(context, new SocketConfig("127.0.0.1", port),
                new ServerConfigurationStorage(true, "BLE", "PHONE", "c1", "s1"));
    }

    /** The connection manager and the TCP monitors are process-wide; each test gets its own link. */
    private static void resetSingletons() throws Exception {
        // Sets the static instance field of each class to null by reflection. It throws
        // NoSuchFieldException if a class has no field of that name.
        for (Class<?> type : new Class<?>[] {ConnectionManagerImpl.class, EnabledStateMonitor.class,
                BondStateMonitor.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
