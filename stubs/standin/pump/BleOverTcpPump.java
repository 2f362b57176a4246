/*
 * Stand-in for the pump simulator at the other end of the BLE library's BLE-over-TCP backend
 * (com.pririrex.minimed.connect.ble.proxy.tcp), which is not in the tree. It is a plain device: a TCP
 * server on a local port speaking the app's newline-terminated JSON lines. It takes the server
 * configuration, answers adapter state, remote device, connection, service discovery with the pump's
 * GATT services and characteristics that the SDK uses, characteristic reads and writes, descriptor
 * writes, bond state, disconnect and close, and takes the app's GATT-server services and advertising.
 * It keeps the values written to it and answers from them, and starts connection-state and
 * characteristic-changed messages as a pump would: when the app advertises, it joins the app's GATT
 * server, subscribes to it and bonds; while its link to the app's GATT client is down, requests get
 * GATT_ERROR. It has no pump security or update protocol.
 */
package standin.pump;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BleOverTcpPump implements Closeable {

    private static final String CCCD = "00002902-0000-1000-8000-00805f9b34fb";
    private static final String PUMP_BASE = "-0000-1000-0000-009132591325";
    private static final String SIG_BASE = "-0000-1000-8000-00805f9b34fb";

    // android.bluetooth constants
    private static final int READ = 0x02;
    private static final int WRITE_NO_RESPONSE = 0x04;
    private static final int WRITE = 0x08;
    private static final int NOTIFY = 0x10;
    private static final int INDICATE = 0x20;
    private static final int PERMISSION_READ = 0x01;
    private static final int PERMISSION_WRITE = 0x10;
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 2;
    private static final int BONDED = 12;
    /** GATT_ERROR, the status that Android reports for a request over a link that has dropped. */
    private static final int GATT_ERROR = 0x85;
    private static final int ADAPTER_OFF = 10;
    private static final int ADAPTER_ON = 12;

    /** The pump's GATT profile: service UUID to characteristic UUID to properties. */
    private final Map<String, Map<String, Integer>> profile = new LinkedHashMap<>();
    /** Characteristic and descriptor values, keyed by service/characteristic[/descriptor]. */
    private final Map<String, byte[]> values = new LinkedHashMap<>();
    private final List<JsonObject> appServices = new ArrayList<>();
    /** The app's answers to the pump's read and write requests, by request id. */
    private final Map<Integer, JsonObject> appResponses = new LinkedHashMap<>();
    /** Values the app notified on its GATT server, by characteristic. */
    private final Map<String, byte[]> appNotifications = new LinkedHashMap<>();
    private final ServerSocket serverSocket;
    private final String address;
    private final String name;

    private JsonObject serverConfiguration;
    private boolean awaitingConfiguration;
    private JsonObject advertising;
    private boolean adapterEnabled = true;
    private boolean connected;
    private boolean joined;
    private boolean bonded;
    private int bondState = BONDED;
    private int requestId;
    private OutputStream out;

    private BleOverTcpPump(ServerSocket serverSocket, String address, String name) {
        this.serverSocket = serverSocket;
        this.address = address;
        this.name = name;
        addService("0000180a" + SIG_BASE, READ, "00002a29", "00002a24", "00002a25", "00002a27", "00002a26",
                "00002a28", "00002a23", "00002a50");
        addService("00001805" + SIG_BASE, READ | WRITE | NOTIFY, "00002a2b");
        addService("00000500" + PUMP_BASE, WRITE | NOTIFY, "00000510");
        addService("00000100" + PUMP_BASE, WRITE | INDICATE, "00000109");
        addService("00000600" + PUMP_BASE, WRITE | INDICATE, "00000601");
        addService("00000700" + PUMP_BASE, WRITE | INDICATE, "00000701");
        addService("00000800" + PUMP_BASE, WRITE | INDICATE, "00000801");
        addCharacteristic("00000600" + PUMP_BASE, "00000602", WRITE_NO_RESPONSE | NOTIFY);
        addCharacteristic("00000700" + PUMP_BASE, "00000702", WRITE_NO_RESPONSE | NOTIFY);
        addCharacteristic("00000800" + PUMP_BASE, "00000802", WRITE_NO_RESPONSE | NOTIFY);
        // Device information: manufacturer, model, serial, hardware, firmware and software revision,
        // system ID, and the PnP ID in the order the app reads it (vendor ID source, product ID,
        // product version 2.0.0 of a supported model, vendor ID; little-endian).
        String[] texts = {"00002a29", "Stand-in", "00002a24", "MMT-1234", "00002a25", "SN1234567",
                "00002a27", "1.0A", "00002a26", "1.0A", "00002a28", "1.0A"};
        for (int i = 0; i < texts.length; i += 2) {
            values.put(key("0000180a" + SIG_BASE, texts[i] + SIG_BASE), texts[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        values.put(key("0000180a" + SIG_BASE, "00002a23" + SIG_BASE), new byte[8]);
        values.put(key("0000180a" + SIG_BASE, "00002a50" + SIG_BASE), new byte[] {1, 0x34, 0x12, 0x00, 0x02, 0x01, 0x00});
    }

    /**
     * Starts the pump on the given local port (0 picks a free one) and accepts one app connection
     * at a time.
     */
    public static BleOverTcpPump start(int port, String address, String name) throws IOException {
        BleOverTcpPump pump = new BleOverTcpPump(
                new ServerSocket(port, 1, InetAddress.getLoopbackAddress()), address, name);
        Thread acceptor = new Thread(pump::acceptLoop, "BleOverTcpPump");
        acceptor.setDaemon(true);
        acceptor.start();
        return pump;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        BleOverTcpPump pump = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, "00:23:F7:00:00:01", "Pump");
        System.out.println("BLE-over-TCP pump listening on 127.0.0.1:" + pump.getPort());
        Thread.currentThread().join();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public synchronized JsonObject getServerConfiguration() {
        return serverConfiguration;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized byte[] getValue(String serviceUuid, String characteristicUuid) {
        return values.get(key(serviceUuid, characteristicUuid));
    }

    public synchronized List<JsonObject> getAppServices() {
        return new ArrayList<>(appServices);
    }

    public synchronized JsonObject getAdvertising() {
        return advertising;
    }

    /** The app's answer to a request of the pump to its GATT server, or null while there is none. */
    public synchronized JsonObject getAppResponse(int requestId) {
        return appResponses.get(requestId);
    }

    public synchronized byte[] getAppNotification(String serviceUuid, String characteristicUuid) {
        return appNotifications.get(key(serviceUuid, characteristicUuid));
    }

    /** As a central, the pump connects to the app's GATT server. */
    public synchronized void connectToAppServer() {
        JsonObject parameters = connectionState(0, STATE_CONNECTED);
        parameters.add("device", device());
        send(message("GATT_SERVER_CONNECTION_STATE", parameters));
    }

    /** Reads a characteristic of the app's GATT server; returns the request id of the answer. */
    public synchronized int readAppCharacteristic(String serviceUuid, String characteristicUuid) {
        JsonObject parameters = appRequest();
        parameters.addProperty("offset", 0);
        parameters.add("characteristic", attribute(serviceUuid, characteristicUuid, null));
        send(message("READ_GATT_CHARACTERISTIC", parameters));
        return requestId;
    }

    /** Writes a characteristic of the app's GATT server; returns the request id of the answer. */
    public synchronized int writeAppCharacteristic(String serviceUuid, String characteristicUuid, byte[] value) {
        JsonObject parameters = appWrite(value);
        parameters.add("characteristic", attribute(serviceUuid, characteristicUuid, null));
        send(message("WRITE_GATT_CHARACTERISTIC", parameters));
        return requestId;
    }

    /** Writes the CCCD of a characteristic of the app's GATT server, e.g. {1, 0} to subscribe. */
    public synchronized int writeAppConfiguration(String serviceUuid, String characteristicUuid, byte[] value) {
        JsonObject parameters = appWrite(value);
        parameters.add("descriptor", attribute(serviceUuid, characteristicUuid, CCCD));
        send(message("WRITE_GATT_DESCRIPTOR", parameters));
        return requestId;
    }

    /**
     * Stores a new value; when the app has subscribed to the characteristic, the pump notifies it.
     */
    public synchronized void setValue(String serviceUuid, String characteristicUuid, byte[] value) {
        String service = serviceUuid.toLowerCase();
        String characteristic = characteristicUuid.toLowerCase();
        values.put(key(service, characteristic), value);
        byte[] cccd = values.get(key(service, characteristic) + "/" + CCCD);
        if (connected && cccd != null && cccd.length > 0 && cccd[0] != 0) {
            send(message("GATT_CHARACTERISTIC_CHANGED", characteristicModel(service, characteristic)));
        }
    }

    /** The pump drops the link, as a pump out of range would. */
    public synchronized void dropConnection() {
        connected = false;
        send(message("GATT_CLIENT_CONNECTION_STATE", connectionState(8, STATE_DISCONNECTED)));
    }

    public synchronized void setAdapterEnabled(boolean enabled) {
        JsonObject parameters = new JsonObject();
        parameters.add("state", valueModel(enabled ? ADAPTER_ON : ADAPTER_OFF));
        parameters.add("previousState", valueModel(adapterEnabled ? ADAPTER_ON : ADAPTER_OFF));
        adapterEnabled = enabled;
        send(message("SET_LOCAL_BLUETOOTH_ADAPTER_STATE", parameters));
    }

    public synchronized void setBondState(int state) {
        JsonObject parameters = new JsonObject();
        parameters.add("device", device());
        parameters.add("bondState", valueModel(state));
        parameters.add("previousBondState", valueModel(bondState));
        bondState = state;
        send(message("SET_BOND_STATE", parameters));
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                synchronized (this) {
                    out = socket.getOutputStream();
                    awaitingConfiguration = true;
                }
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    if (!line.isEmpty()) {
                        onLine(JsonParser.parseString(line).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                // the app went away or the pump was closed; wait for the next connection
            }
            synchronized (this) {
                out = null;
                connected = false;
            }
        }
    }

    private synchronized void onLine(JsonObject line) {
        if (awaitingConfiguration) {
            // The first line of a connection: the server configuration, answered as the proxy.
            awaitingConfiguration = false;
            serverConfiguration = line;
            JsonObject reply = new JsonObject();
            reply.addProperty("action", "SERVER_CONFIGURATION");
            send(reply);
        } else if (line.has("actionId")) {
            onRequest(line.get("actionId").getAsString(), line.get("actionParameters"));
        } else if (line.has("response") && "RESPONSE_TO_WRITE_READ_REQUEST".equals(
                line.getAsJsonObject("response").get("responseId").getAsString())) {
            JsonObject answer = line.getAsJsonObject("response").getAsJsonObject("responseParameters");
            appResponses.put(answer.get("requestId").getAsInt(), answer);
        }
        // anything else acknowledges a message of the pump
    }

    private void onRequest(String type, JsonElement parameters) {
        switch (type) {
            case "GET_LOCAL_BLUETOOTH_ADAPTER_STATE":
                reply("LOCAL_BLUETOOTH_ADAPTER_STATE", new com.google.gson.JsonPrimitive(adapterEnabled));
                break;
            case "GET_REMOTE_DEVICE":
                reply("REMOTE_DEVICE", device());
                break;
            case "OPEN_CONNECTION":
                connected = true;
                reply("GATT_CLIENT_CONNECTION_STATE", connectionState(0, STATE_CONNECTED));
                break;
            case "DISCONNECT":
                connected = false;
                reply("GATT_CLIENT_CONNECTION_STATE", connectionState(0, STATE_DISCONNECTED));
                break;
            case "CLOSE_CONNECTION":
                connected = false;
                reply("GATT_CLIENT_CONNECTION_CLOSED", JsonNull.INSTANCE);
                break;
            case "DISCOVER_GATT_SERVICES":
                discoverServices();
                break;
            case "READ_GATT_CHARACTERISTIC":
                replyCharacteristic("GATT_CHARACTERISTIC_READ_RESPONSE", parameters.getAsJsonObject(), false);
                break;
            case "WRITE_GATT_CHARACTERISTIC":
                replyCharacteristic("GATT_CHARACTERISTIC_WRITE_RESPONSE", parameters.getAsJsonObject(), true);
                break;
            case "WRITE_GATT_DESCRIPTOR":
                writeDescriptor(parameters.getAsJsonObject());
                break;
            case "GET_BOND_STATE":
                reply("BOND_STATE", valueModel(bondState));
                break;
            case "ADD_GATT_SERVICE":
                appServices.add(parameters.getAsJsonObject());
                JsonObject added = new JsonObject();
                added.add("service", parameters);
                added.add("status", status(0));
                reply("GATT_SERVICE_ADDED", added);
                break;
            case "CLEAR_GATT_SERVICES":
                appServices.clear();
                reply("GATT_SERVICES_CLEARED", JsonNull.INSTANCE);
                break;
            case "CLOSE_GATT":
                // the app's GATT server is gone, and with it the pump's link to it
                joined = false;
                bonded = false;
                reply("GATT_CLOSED", JsonNull.INSTANCE);
                break;
            case "START_ADVERTISING":
                advertising = parameters.getAsJsonObject();
                reply("ADVERTISING_STARTED", JsonNull.INSTANCE);
                joinAdvertisingApp();
                break;
            case "STOP_ADVERTISING":
                advertising = null;
                reply("ADVERTISING_STOPPED", JsonNull.INSTANCE);
                if (joined && !bonded) {
                    bonded = true;
                    bondShortly();
                }
                break;
            case "NOTIFY_GATT_CHARACTERISTIC_CHANGED":
                JsonObject notified = parameters.getAsJsonObject().getAsJsonObject("characteristic");
                appNotifications.put(key(notified.get("serviceUUID").getAsString(), notified.get("uuid").getAsString()),
                        Base64.getDecoder().decode(notified.get("value").getAsString()));
                JsonObject sent = new JsonObject();
                sent.add("device", parameters.getAsJsonObject().get("device"));
                sent.add("status", status(0));
                reply("NOTIFICATION_WAS_SENT", sent);
                break;
            default:
                // not a request the pump serves: answer as the proxy so that the app stops waiting
                JsonObject unsupported = new JsonObject();
                unsupported.addProperty("action", type);
                unsupported.addProperty("cause", "Unsupported request");
                send(unsupported);
        }
    }

    /**
     * As a pump that sees the phone advertising: it connects to the app's GATT server and subscribes
     * to each of its characteristics that has a client configuration.
     */
    private void joinAdvertisingApp() {
        if (joined || !advertising.getAsJsonObject("settings").get("isConnectable").getAsBoolean()) {
            return;
        }
        joined = true;
        connectToAppServer();
        for (JsonObject service : appServices) {
            for (JsonElement characteristic : service.getAsJsonArray("characteristics")) {
                for (JsonElement descriptor : characteristic.getAsJsonObject().getAsJsonArray("descriptors")) {
                    if (CCCD.equals(descriptor.getAsJsonObject().get("uuid").getAsString())) {
                        writeAppConfiguration(service.get("uuid").getAsString(),
                                characteristic.getAsJsonObject().get("uuid").getAsString(), new byte[] {1, 0});
                    }
                }
            }
        }
    }

    /** Once the phone stops advertising for it, the pump bonds with it; pairing takes it a moment. */
    private void bondShortly() {
        Thread bonding = new Thread(() -> {
            try {
                Thread.sleep(500);
                setBondState(BONDED);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "BleOverTcpPump bonding");
        bonding.setDaemon(true);
        bonding.start();
    }

    private void discoverServices() {
        int size = profile.size();
        int current = 0;
        for (String service : profile.keySet()) {
            JsonObject serviceModel = new JsonObject();
            serviceModel.addProperty("uuid", service);
            serviceModel.addProperty("serviceType", 0);
            JsonArray characteristics = new JsonArray();
            for (String characteristic : profile.get(service).keySet()) {
                characteristics.add(characteristicModel(service, characteristic));
            }
            serviceModel.add("characteristics", characteristics);
            JsonObject gatt = new JsonObject();
            gatt.add("service", serviceModel);
            gatt.addProperty("current", current++);
            gatt.addProperty("size", size);
            JsonObject discovered = new JsonObject();
            discovered.add("gatt", gatt);
            discovered.add("status", status(0));
            reply("GATT_SERVICES_DISCOVERED", discovered);
        }
    }

    private void replyCharacteristic(String type, JsonObject request, boolean write) {
        String service = request.get("serviceUUID").getAsString().toLowerCase();
        String characteristic = request.get("uuid").getAsString().toLowerCase();
        int properties = profile.containsKey(service) && profile.get(service).containsKey(characteristic)
                ? profile.get(service).get(characteristic) : 0;
        int gattStatus = !connected ? GATT_ERROR
                : (properties & (write ? WRITE | WRITE_NO_RESPONSE : READ)) != 0 ? 0 : (write ? 3 : 2);
        if (gattStatus == 0 && write) {
            values.put(key(service, characteristic), Base64.getDecoder().decode(request.get("value").getAsString()));
        }
        JsonObject response = new JsonObject();
        response.add("characteristic", properties != 0 ? characteristicModel(service, characteristic) : request);
        response.add("status", status(gattStatus));
        reply(type, response);
    }

    private void writeDescriptor(JsonObject descriptor) {
        String service = descriptor.get("serviceUUID").getAsString().toLowerCase();
        String characteristic = descriptor.get("characteristicUUID").getAsString().toLowerCase();
        String uuid = descriptor.get("uuid").getAsString().toLowerCase();
        if (connected) {
            values.put(key(service, characteristic) + "/" + uuid,
                    Base64.getDecoder().decode(descriptor.get("value").getAsString()));
        }
        JsonObject response = new JsonObject();
        response.add("descriptor", descriptorModel(service, characteristic, uuid));
        response.add("status", status(connected ? 0 : GATT_ERROR));
        reply("GATT_DESCRIPTOR_WRITE_RESPONSE", response);
    }

    private void addService(String service, int properties, String... characteristics) {
        for (String characteristic : characteristics) {
            addCharacteristic(service, characteristic, properties);
        }
    }

    private void addCharacteristic(String service, String shortUuid, int properties) {
        String characteristic = shortUuid + service.substring(8);
        profile.computeIfAbsent(service, s -> new LinkedHashMap<>()).put(characteristic, properties);
        values.put(key(service, characteristic), new byte[0]);
        if ((properties & (NOTIFY | INDICATE)) != 0) {
            values.put(key(service, characteristic) + "/" + CCCD, new byte[] {0, 0});
        }
    }

    private JsonObject characteristicModel(String service, String characteristic) {
        int properties = profile.get(service).get(characteristic);
        JsonObject model = new JsonObject();
        model.addProperty("uuid", characteristic);
        model.addProperty("value", encode(values.get(key(service, characteristic))));
        model.addProperty("writeType", (properties & WRITE) != 0 ? 2 : 1);
        model.addProperty("properties", properties);
        model.addProperty("permissions", PERMISSION_READ | PERMISSION_WRITE);
        JsonArray descriptors = new JsonArray();
        if ((properties & (NOTIFY | INDICATE)) != 0) {
            descriptors.add(descriptorModel(service, characteristic, CCCD));
        }
        model.add("descriptors", descriptors);
        model.addProperty("serviceUUID", service);
        return model;
    }

    private JsonObject descriptorModel(String service, String characteristic, String uuid) {
        JsonObject model = new JsonObject();
        model.addProperty("uuid", uuid);
        model.addProperty("value", encode(values.get(key(service, characteristic) + "/" + uuid)));
        model.addProperty("permissions", PERMISSION_READ | PERMISSION_WRITE);
        model.addProperty("characteristicUUID", characteristic);
        model.addProperty("serviceUUID", service);
        return model;
    }

    private JsonObject appRequest() {
        JsonObject parameters = new JsonObject();
        parameters.add("device", device());
        parameters.addProperty("requestId", ++requestId);
        return parameters;
    }

    private JsonObject appWrite(byte[] value) {
        JsonObject parameters = appRequest();
        parameters.addProperty("preparedWrite", false);
        parameters.addProperty("responseNeeded", true);
        parameters.addProperty("offset", 0);
        parameters.addProperty("value", encode(value));
        return parameters;
    }

    private static JsonObject attribute(String serviceUuid, String characteristicUuid, String descriptorUuid) {
        JsonObject attribute = new JsonObject();
        attribute.addProperty("uuid", descriptorUuid != null ? descriptorUuid : characteristicUuid);
        attribute.addProperty("serviceUUID", serviceUuid);
        if (descriptorUuid != null) {
            attribute.addProperty("characteristicUUID", characteristicUuid);
            attribute.addProperty("permissions", PERMISSION_READ | PERMISSION_WRITE);
        }
        return attribute;
    }

    private JsonObject device() {
        JsonObject device = new JsonObject();
        device.addProperty("name", name);
        device.addProperty("address", address);
        return device;
    }

    private static JsonObject connectionState(int gattStatus, int newState) {
        JsonObject state = new JsonObject();
        state.add("status", status(gattStatus));
        state.add("newState", valueModel(newState));
        return state;
    }

    private static JsonObject status(int gattStatus) {
        JsonObject status = new JsonObject();
        status.addProperty("gattStatus", gattStatus);
        return status;
    }

    private static JsonObject valueModel(int value) {
        JsonObject model = new JsonObject();
        model.addProperty("value", value);
        return model;
    }

    private static JsonObject message(String type, JsonElement parameters) {
        JsonObject message = new JsonObject();
        message.addProperty("actionId", type);
        message.add("actionParameters", parameters);
        return message;
    }

    private void reply(String type, JsonElement parameters) {
        JsonObject accepted = new JsonObject();
        accepted.addProperty("responseId", type);
        accepted.add("responseParameters", parameters);
        JsonObject response = new JsonObject();
        response.addProperty("code", 1);
        response.addProperty("status", "SUCCESS");
        response.add("response", accepted);
        send(response);
    }

    private void send(JsonObject line) {
        if (out != null) {
            try {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                out = null;
            }
        }
    }

    private static String key(String service, String characteristic) {
        return service.toLowerCase() + "/" + characteristic.toLowerCase();
    }

    private static String encode(byte[] value) {
        return Base64.getEncoder().encodeToString(value != null ? value : new byte[0]);
    }
}
