/*
 * Represents one remote device reachable through the TCP connection. It holds only the device's
 * address and name and asks the remote side for anything else. Opening a GATT client creates a
 * message handler bound to this device and the shared connection. It then sends an open-connection
 * request and waits for a reply typed GATT_CLIENT_CONNECTION_STATE. Bond state is fetched the same
 * way, with a BOND_STATE request.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp;

import android.content.Context;

import androidx.core.util.Pair;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;
import com.pririrex.minimed.connect.ble.proxy.tcp.client.GattClientMessageHandler;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

/**
 * <p>A implementation of the {@link ProxyConfig}</p>
 */
public class RemoteDevice implements ProxyConfig {

  private final String name;
  private final String address;
  private final MessageDecoder messageCodec;
  private final MessageEncoder messageBuilder;
  private final ConnectionManager connection;

  public RemoteDevice(String address, String name, ConnectionManager connection) {
    this.address = address;
    this.name = name;
    this.connection = connection;
    this.messageBuilder = new GsonMessageEncoder();
    this.messageCodec = GsonMessageDecoder.getInstance();
  }

  @Override
  public String getName() {
    // Returns the address, not the name; the name is returned by getDescription.
    return address;
  }

  @Override
  public String getDescription() {
    return name;
  }

  @Override
  public GattClient createProxy(Context context, boolean autoConnect, GattEventListener proxyCallback) {

    // The handler exists before the open request is sent. The reply to that request is not
    // inspected, and the handler is returned even when no reply arrives.
    GattClientMessageHandler gattClient = new GattClientMessageHandler(this, proxyCallback, connection);

    sendRequest(messageBuilder.encodeOpenConnection(autoConnect),
        MessageType.GATT_CLIENT_CONNECTION_STATE);

    return gattClient;
  }

  @Override
  public int getMaxConnections() {
    // 10 is BluetoothDevice.BOND_NONE, used when no valid response arrives
    int bondState = 10;
    // The value returned is the bond state, not a connection count. Only a reply whose flag is
    // true and whose text is non-null is parsed; otherwise the default stays.
    Pair<String, Boolean> responseObject = sendRequest(messageBuilder.encodeGetBondState(),
        MessageType.BOND_STATE);

    if (responseObject != null && responseObject.first != null && responseObject.second != null
        && responseObject.second) {
      bondState = messageCodec.parseBondState(responseObject.first).getValue();
    }

    return bondState;
  }

  private Pair<String, Boolean> sendRequest(String requestMessage, MessageType requesType) {
    Pair<String, Boolean> responseObject = null;

    try {
      // Blocks in the connection until a reply of the given type arrives, so callers must handle a
      // null result.
      responseObject = connection.sendMessage(requestMessage, requesType);
    } catch (InterruptedException ignored) {
      // interrupted: no response is returned
    }
    return responseObject;
  }
}
