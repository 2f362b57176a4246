package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.fota.service.provider.ComponentProvider;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import standin.pump.BleOverTcpPump;

/** The program started with settings that point it at the BLE-over-TCP pump stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BleOverTcpStartTest {

    private static final String PUMP = "00:60:37:00:00:01";
    private static final UUID DIS = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    private static final UUID MODEL_NUMBER = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    private static BleOverTcpPump pump;

    @BeforeClass
    public static void pumpOnALocalPort() throws Exception {
        pump = BleOverTcpPump.start(0, PUMP, "Pump");
        ProgramHost.settings = new JSONObject().put("bleOverTcpServerIp", "127.0.0.1")
                .put("bleOverTcpServerPort", pump.getPort()).put("bleOverTcpServerCommandMessage", true)
                .put("bleOverTcpServerConnectionType", "BLE").put("bleOverTcpClientDeviceType", "PHONE")
                .put("bleOverTcpServerConnectionId", "c1").put("bleOverTcpSessionId", "s1").toString();
    }

    @AfterClass
    public static void stopPump() throws Exception {
        ProgramHost.settings = "{}";
        pump.close();
    }

    @Test
    public void theStartBringsTheLinkUpAndTheAppReadsThePump() throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        while (pump.getServerConfiguration() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals("s1", pump.getServerConfiguration().get("sessionId").getAsString());

        BleApi ble = ComponentProvider.INSTANCE.getComponent();
        assertTrue(ble.getCore().isEnabled());
        assertEquals(PUMP, ble.getGattClient().connect(PUMP).blockingFirst());
        pump.setValue(DIS.toString(), MODEL_NUMBER.toString(), "MMT".getBytes(StandardCharsets.UTF_8));
        TypedBleGattClientCharacteristicImpl<byte[], byte[], byte[]> model = new TypedBleGattClientCharacteristicImpl<>(
                ble.getGattDelegate().createCharacteristicClient(ble.getGattClientInterface(), DIS, MODEL_NUMBER),
                new ByteArrayConverter(), new ByteArrayConverter(), new ByteArrayConverter());
        assertArrayEquals("MMT".getBytes(StandardCharsets.UTF_8), model.read().blockingGet());
    }
}
