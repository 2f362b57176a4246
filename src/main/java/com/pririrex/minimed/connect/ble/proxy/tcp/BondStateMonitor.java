/*
 * Relays bond-state changes reported by the remote side of the TCP connection to local
 * BondStateListener objects. The monitor joins the connection's message listeners only while at
 * least one bond listener is registered. It acts only on messages whose decoded type is
 * SET_BOND_STATE. Each one is acknowledged with an encoded bond-state-updated response, and then a
 * snapshot of the listeners is notified with the device address and the new and previous state
 * values. A single shared instance is kept in a static field.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp;

import com.pririrex.minimed.connect.ble.proxy.api.BondStateListener;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.MessageListener;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.state.SetBondStateRequestParameters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>Implementation of the {@link CallbackRegistry} which monitors the bond state over the TCP connection.</p>
 * <p>It processes {@link MessageType#SET_BOND_STATE} messages.</p>
 * <p>This implementation is a singleton, created via {@link #getInstance(ConnectionManager connection)}.</p>
 */
public final class BondStateMonitor implements CallbackRegistry, MessageListener {

  private static final Logger logger = LoggerFactory.getLogger("BluetoothDeviceBondStateTcp");
  private final Set<BondStateListener> listeners;
  private final ConnectionManager connection;
  private final MessageEncoder messageBuilder;
  /**
   * Created by the first getInstance call; the connection passed to any later call is ignored.
   */
  private static CallbackRegistry instance;

  private BondStateMonitor(ConnectionManager connection) {
    this.connection = connection;
    this.listeners = new LinkedHashSet<>();
    this.messageBuilder = new GsonMessageEncoder();
  }

  /**
   * Method to create singleton instance of the {@link BondStateMonitor}.
   *
   * @param connection the Bluetooth connection manager
   * @return an instance of the {@code BondStateMonitor}.
   */
  public static CallbackRegistry getInstance(ConnectionManager connection) {
    if (instance == null) {
      instance = new BondStateMonitor(connection);
    }
    return instance;
  }

  @Override
  public void addBondStateListener(BondStateListener listener) {
    synchronized (listeners) {
      // Only the first listener subscribes this monitor to the connection, so messages are not
      // processed while nobody listens. Adding a listener that is already present changes nothing.
      if (listeners.isEmpty()) {
        connection.addListener(this);
      }
      listeners.add(listener);
    }
  }

  @Override
  public void removeBondStateListener(BondStateListener listener) {
    synchronized (listeners) {
      listeners.remove(listener);
      // Unsubscribes whenever a removal leaves the set empty, including the removal of a listener
      // that was never added.
      if (listeners.isEmpty()) {
        connection.removeListener(this);
      }
    }
  }

  @Override
  public void onMessage(String message) {
    // Every incoming message is decoded for its type, and all types other than SET_BOND_STATE are
    // ignored here.
    MessageDecoder messageCodec = GsonMessageDecoder.getInstance();
    MessageType messageType = messageCodec.parseMessageType(message);

    if (messageType == MessageType.SET_BOND_STATE) {
      handleBondStateMessage(message, messageCodec);
    }
  }

  @Override
  public void onResponse(String response) {
    // not needed
  }

  /**
   * Copying under the lock lets listeners add or remove themselves during notification without a
   * ConcurrentModificationException, and without the lock being held while they run.
   */
  private List<BondStateListener> copyListeners() {
    synchronized (listeners) {
      return new ArrayList<>(listeners);
    }
  }

  private void notifyBondStateChanged(String address, int newState, int prevState) {
    // Listeners run on the thread that delivered the message, in the registration order that the
    // LinkedHashSet keeps.
    for (BondStateListener listener : copyListeners()) {
      if (listener != null) {
        listener.notifyDeviceBondStateChanged(address, newState, prevState);
      }
    }
  }

  private void handleBondStateMessage(String message, MessageDecoder messageCodec) {
    SetBondStateRequestParameters serviceRequest = messageCodec.parseSetBondState(message);
    BluetoothDeviceModel bluetoothDevice = serviceRequest.getDevice();

    // The acknowledgement is sent before logging and notifying, so the remote side gets its reply
    // even if a listener throws.
    sendMessage(messageBuilder.encodeBondStateUpdated());

    logger.info("Device {} bond state changed to {} (was {}).", bluetoothDevice,
        serviceRequest.getBondState().getValue(), serviceRequest.getPreviousBondState().getValue());

    // Listeners receive only the device address and the raw integer values of the new and previous
    // states.
    notifyBondStateChanged(bluetoothDevice.getAddress(),
        serviceRequest.getBondState().getValue(), serviceRequest.getPreviousBondState().getValue());
  }

  private void sendMessage(String message) {
    connection.sendResponse(message);
  }
}
