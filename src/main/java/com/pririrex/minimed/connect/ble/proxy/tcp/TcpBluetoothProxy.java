/*
 * Answers adapter and device queries by sending encoded requests over the shared TCP connection
 * and decoding the replies. Each query builds a request with the encoder and waits in sendRequest
 * for a reply of the expected type. The reply is used only when it is non-null, carries text and
 * has a true flag; otherwise a fallback value is returned. Device lookups yield RemoteDevice
 * objects bound to the same connection.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp;

import androidx.core.util.Pair;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiserProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.server.advertising.AdvertisingForwarder;

/**
 * <p>An implementation of the {@link ProxyFactory} which sends its requests over the TCP connection.</p>
 */
public class TcpBluetoothProxy implements ProxyFactory {

  private final MessageDecoder messageCodec;
  private final ConnectionManager connection;
  private final MessageEncoder messageFactory;

  TcpBluetoothProxy(ConnectionManager connection) {
    this.connection = connection;
    this.messageFactory = new GsonMessageEncoder();
    this.messageCodec = GsonMessageDecoder.getInstance();
  }

  @Override
  public boolean isAvailable() {
    // A missing, failed or interrupted reply reports the adapter as unavailable.
    boolean available = false;
    Pair<String, Boolean> responseObject = sendRequest(messageFactory.encodeGetAdapterState(),
        MessageType.LOCAL_BLUETOOTH_ADAPTER_STATE);

    if (responseObject != null && responseObject.first != null && responseObject.second != null
        && responseObject.second) {
      // A null boolean response value would throw when it is unboxed.
      available = messageCodec.parseBooleanResponse(responseObject.first).getEnvelope().getPayload();
    }
    return available;
  }

  @Override
  public boolean isReady() {
    // Always true; readiness is not queried over the connection.
    return true;
  }

  @Override
  public ProxyConfig getConfig(String address) {
    ProxyConfig remoteDevice = null;
    Pair<String, Boolean> responseObject = sendRequest(
        messageFactory.encodeGetRemoteDevice(address), MessageType.REMOTE_DEVICE);

    if (responseObject != null && responseObject.first != null && responseObject.second != null
        && responseObject.second) {
      // The address and name are taken from the reply, not from the requested address.
      BluetoothDeviceModel deviceInfo = messageCodec.parseDeviceInfo(responseObject.first);
      remoteDevice = new RemoteDevice(deviceInfo.getAddress(), deviceInfo.getName(), connection);
    } else {
      // no device info received: use the requested address with an empty name
      remoteDevice = new RemoteDevice(address, "", connection);
    }

    // A device object is always returned, so the result alone does not show whether the remote
    // side recognised the address.
    return remoteDevice;
  }

  @Override
  public AdvertiserProxy getServer() {
    // A new forwarder is created on each call, and all of them share the one connection.
    return new AdvertisingForwarder(connection);
  }

  private Pair<String, Boolean> sendRequest(String requestMessage, MessageType requesType) {
    Pair<String, Boolean> responseObject = null;

    try {
      // Blocks until a reply of the requested type arrives; a null result means no reply,
      // including after an interruption.
      responseObject = connection.sendMessage(requestMessage, requesType);
    } catch (InterruptedException ignored) {
      // interrupted: no response is returned
    }
    return responseObject;
  }
}
