/*
 * Tracks whether the Bluetooth adapter on the far side of the TCP connection is on, and tells
 * EnabledStateListener objects when that changes. Registering the first listener subscribes this
 * monitor to the connection, and removing the last one unsubscribes it. Incoming
 * SET_LOCAL_BLUETOOTH_ADAPTER_STATE messages are acknowledged, reduced to on or off, and compared
 * with the cached enabled field. isEnabled queries the remote adapter through the provider's
 * factory and overwrites that same cache. One shared instance lives in a static field.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp;

import android.bluetooth.BluetoothAdapter;

import com.pririrex.minimed.connect.ble.proxy.api.AdapterStateMonitor;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.MessageListener;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * <p>Implementation of the {@link AdapterStateMonitor} which monitors the adapter state over the TCP connection.</p>
 * <p>It processes {@link MessageType#SET_LOCAL_BLUETOOTH_ADAPTER_STATE} messages.</p>
 * <p>This implementation is a singleton, created via {@link #getInstance(ServerProxyProvider, ConnectionManager)}.</p>
 */
public final class EnabledStateMonitor implements AdapterStateMonitor, MessageListener {

  private final Set<EnabledStateListener> listeners;
  private final ServerProxyProvider connectionProvider;
  private final ConnectionManager client;
  private final MessageEncoder messageBuilder;
  /**
   * Set by the first getInstance call; the arguments to any later call are ignored.
   */
  private static AdapterStateMonitor instance;
  /**
   * Last known state. It is null until isEnabled runs or a state message arrives, so the first
   * state message always notifies.
   */
  private Boolean enabled;

  private EnabledStateMonitor(ServerProxyProvider connectionProvider, ConnectionManager client) {
    this.connectionProvider = connectionProvider;
    this.client = client;
    this.listeners = new LinkedHashSet<>();
    this.messageBuilder = new GsonMessageEncoder();
  }

  /**
   * Method to create a singleton instance of the {@link EnabledStateMonitor}.
   *
   * @param connectionProvider the provider of the adapter proxy
   * @param client the Bluetooth connection manager
   * @return an instance of the {@code EnabledStateMonitor}.
   */
  public static AdapterStateMonitor getInstance(ServerProxyProvider connectionProvider, ConnectionManager client) {
    if (instance == null) {
      instance = new EnabledStateMonitor(connectionProvider, client);
    }
    return instance;
  }

  @Override
  public void addEnabledStateListener(EnabledStateListener listener) {
    synchronized (listeners) {
      // Because subscribing happens only on the first add, state messages are neither processed
      // nor cached while no listener is registered.
      if (listeners.isEmpty()) {
        client.addListener(this);
      }
      listeners.add(listener);
    }
  }

  @Override
  public void removeEnabledStateListener(EnabledStateListener listener) {
    synchronized (listeners) {
      listeners.remove(listener);
      // Runs whenever a removal leaves the set empty, even if the listener was not in it.
      if (listeners.isEmpty()) {
        client.removeListener(this);
      }
    }
  }

  @Override
  public void onMessage(String message) {
    MessageDecoder messageCodec = GsonMessageDecoder.getInstance();
    MessageType messageType = messageCodec.parseMessageType(message);

    if (messageType == MessageType.SET_LOCAL_BLUETOOTH_ADAPTER_STATE) {
      handleStateMessage(message, messageCodec);
    }
  }

  @Override
  public void onResponse(String response) {
    // not needed
  }

  @Override
  public boolean isEnabled() {
    // Starts at false, so a provider with no factory reports the adapter as off.
    boolean enabled = false;
    ProxyFactory factory = connectionProvider.getFactory();
    if (factory != null) {
      // isAvailable sends a request over the connection and waits, so this call blocks. Its result
      // also replaces the cache, so a following state message with the same value does not notify.
      enabled = factory.isAvailable();
    }
    this.enabled = enabled;
    return enabled;
  }

  private void handleStateMessage(String message, MessageDecoder messageCodec) {
    // Only STATE_ON counts as enabled, and transitional states map to false. For example, with
    // true cached, STATE_TURNING_OFF gives false and notifies; a following STATE_OFF gives false
    // again and does not notify.
    boolean isEnabled = messageCodec.parseSetAdapterState(message).getState().getValue() == BluetoothAdapter.STATE_ON;
    // The acknowledgement goes out for every state message, whether or not the state changed.
    sendMessage(messageBuilder.encodeAdapterStateAccepted());
    // listeners are only notified when the state differs from the last known one
    if (enabled == null || enabled != isEnabled) {
      enabled = isEnabled;
      notifyListeners(isEnabled);
    }
  }

  private void notifyListeners(boolean isEnabled) {
    for (EnabledStateListener listener : copyListeners()) {
      if (listener != null) {
        listener.onEnabledStateChanged(isEnabled);
      }
    }
  }

  /**
   * A snapshot is taken under the lock so listeners can add or remove themselves while being
   * notified.
   */
  private Set<EnabledStateListener> copyListeners() {
    synchronized (listeners) {
      return new LinkedHashSet<>(listeners);
    }
  }

  private void sendMessage(String message) {
    client.sendResponse(message);
  }
}
