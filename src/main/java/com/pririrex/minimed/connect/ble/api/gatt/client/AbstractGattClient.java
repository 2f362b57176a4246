/*
 * Holds at most one SerializedBluetoothGatt connection and relays its events to two kinds of
 * observers: raw GattEventListener callbacks added through the package-level addListener, and
 * GattClientListener objects added through the public one. connect2 creates the connection through
 * the GattClientFactory, passing the internal forwarder as its callback. closeConnection2
 * disconnects, closes and drops the connection. The public read, write and notification methods
 * all go through requireGatt, which throws when no connection exists. connectionLock guards
 * creation, teardown and reads of the gatt field, so connect2 must run before any I/O and may run
 * again only after closeConnection2.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import android.content.Context;

import com.pririrex.minimed.connect.ble.GattConstants;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import lombok.SneakyThrows;

import org.slf4j.Logger;

/**
 * Abstract GATT client implementation.
 */
abstract public class AbstractGattClient implements GattClient {

  private final Context context;
  /**
   * Supplies the per-device ProxyConfig used when connecting; connect2 rejects a null value before
   * doing anything else.
   */
  private final ProxyFactory adapter;

  private final GattClientFactory gattFactory;
  /**
   * Null while no connection is open; only connect2 sets it and only closeConnection2 clears it,
   * both while holding connectionLock.
   */
  private volatile SerializedBluetoothGatt gatt;
  /**
   * Package-visible, so other code in this package can lock it too; it is reentrant, so getGatt
   * still works when called by a thread that already holds it.
   */
  final ReentrantLock connectionLock = new ReentrantLock();

  /**
   * Copy-on-write set: each dispatch loop iterates over a snapshot, so listeners can be added
   * while events are being delivered, and adding the same listener twice keeps one entry.
   */
  private final Set<GattClientListener> listeners = new CopyOnWriteArraySet<>();

  /**
   * Relays each connection event first to every raw callback in registration order, then, for most
   * events, to the GattClientListener set. For per-attribute events the listener loop stops at the
   * first listener that returns true, so a listener that claims an attribute hides that event from
   * the listeners after it.
   */
  private class GattCallbackForwarder implements GattEventListener {

    // -----------------------------------
    // GattEventListener implementation
    // -----------------------------------

    @Override
    public void onServicesDiscovered(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, int status) {
      getLogger().debug("onServicesDiscovered(gatt={}, status={})", gatt, GattConstants.statusToString(status));
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onServicesDiscovered(gatt, status);
      }
    }

    @Override
    public void onConnectionStateChange(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, int status, int newState) {
      getLogger().debug("onConnectionStateChange(). GATT status: {}, state: {}",
          GattConstants.statusToString(status), GattConstants.connectionStateToString(newState));

      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onConnectionStateChange(gatt, status, newState);
      }

      // Every GattClientListener sees a state change; unlike the attribute events, no listener can
      // consume it.
      for (GattClientListener listener : listeners) {
        listener.onStatusChanged(status, newState);
      }
    }

    @Override
    public void onCharacteristicChanged(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, CharacteristicProxy characteristic) {
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onCharacteristicChanged(gatt, characteristic);
      }
      for (GattClientListener listener : listeners) {
        // A true return means the listener claimed this characteristic, and the remaining
        // listeners are skipped.
        if (listener.onCharacteristicRead(characteristic)) {
          break;
        }
      }
    }

    @Override
    public void onCharacteristicWrite(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, CharacteristicProxy characteristic, int status) {
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onCharacteristicWrite(gatt, characteristic, status);
      }
      for (GattClientListener listener : listeners) {
        if (listener.onCharacteristicWrite(characteristic, status)) {
          break;
        }
      }
    }

    @Override
    public void onDescriptorWrite(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, DescriptorProxy descriptor, int status) {
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onDescriptorWrite(gatt, descriptor, status);
      }
      for (GattClientListener listener : listeners) {
        if (listener.onDescriptorWrite(descriptor, status)) {
          break;
        }
      }
    }

    @Override
    public void onReliableWriteCompleted(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, int status) {
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onReliableWriteCompleted(gatt, status);
      }

      for (GattClientListener listener : listeners) {
        listener.onConnectionStateChanged(status);
      }
    }

    @Override
    public void onReadRemoteRssi(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, int rssi, int status) {
      // RSSI results, like MTU changes below, reach only the raw callbacks; no GattClientListener
      // method receives them.
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onReadRemoteRssi(gatt, rssi, status);
      }
    }

    @Override
    public void onCharacteristicRead(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, CharacteristicProxy characteristic, int status) {
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onCharacteristicRead(gatt, characteristic, status);
      }
      for (GattClientListener listener : listeners) {
        if (listener.onCharacteristicChanged(characteristic, status)) {
          break;
        }
      }
    }

    @Override
    public void onDescriptorRead(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, DescriptorProxy descriptor, int status) {
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onDescriptorRead(gatt, descriptor, status);
      }
      for (GattClientListener listener : listeners) {
        if (listener.onDescriptorRead(descriptor, status)) {
          break;
        }
      }
    }

    @Override
    public void onMtuChanged(com.pririrex.minimed.connect.ble.proxy.api.client.GattClient gatt, int mtu, int status) {
      for (GattEventListener eventListener : gattCallbacks) {
        eventListener.onMtuChanged(gatt, mtu, status);
      }
    }
  }

  /**
   * A single forwarder instance serves as the callback for every connection that connect2 creates.
   */
  private final GattEventListener callback = new GattCallbackForwarder();

  /**
   * A list rather than a set: a callback registered twice receives each event twice, and each
   * removeListener call drops one occurrence.
   */
  private final List<GattEventListener> gattCallbacks = new CopyOnWriteArrayList<>();

  AbstractGattClient(Context context, ProxyFactory adapter, GattClientFactory gattFactory) {
    this.context = context;
    this.adapter = adapter;
    this.gattFactory = gattFactory;
  }


  // -----------------------------------
  // GattClient implementation
  // -----------------------------------

  @Override
  public void addListener(GattClientListener client) {
    listeners.add(client);
  }

  @Override
  public void readCharacteristic(CharacteristicProxy characteristic) {
    requireGatt().readCharacteristic(characteristic);
  }

  @Override
  public CharacteristicProxy getCharacteristic(UUID serviceUuid, UUID characteristicUuid) throws GattException {
    ServiceProxy service = getService(serviceUuid);
    // getService has already thrown if the service is absent, so a null here means only the
    // characteristic is missing.
    CharacteristicProxy characteristic = service.getCharacteristic(characteristicUuid);

    if (characteristic == null) {
      throw new GattException("GATT characteristic " + characteristicUuid + " is not provided in " + serviceUuid);
    }

    return characteristic;
  }

  @Override
  @SneakyThrows
  public void setNotification(CharacteristicProxy characteristic, boolean enabled) {
    // The proxy reports failure by returning false; @SneakyThrows lets the GattException escape
    // even though the interface method declares no throws clause.
    if (!requireGatt().setNotification(characteristic, enabled)) {
      throw new GattException("Failed to " + (enabled ? "enable" : "disable") + " notification of GATT characteristic " + characteristic.getUuid());
    }
  }

  @Override
  public void writeCharacteristic(CharacteristicProxy characteristic) {
    requireGatt().writeCharacteristic(characteristic);
  }

  @Override
  public void writeDescriptor(DescriptorProxy descriptor) {
    requireGatt().writeDescriptor(descriptor);
  }

  private ServiceProxy getService(UUID serviceUuid) throws GattException {
    ServiceProxy service = requireGatt().getGatt().getService(serviceUuid);

    if (service == null) {
      throw new GattException("GATT service is not provided by the server: " + serviceUuid);
    }

    return service;
  }

  @SneakyThrows
  private SerializedBluetoothGatt requireGatt() {
    SerializedBluetoothGatt gatt = getGatt();

    if (gatt == null) {
      throw new GattClosedException();
    }

    return gatt;
  }

  /**
   * Only asks the connection to disconnect and keeps the object, so connect2 still fails until
   * closeConnection2 clears the field; logs a warning and returns false when there is no
   * connection.
   */
  boolean disconnect2() {
    SerializedBluetoothGatt gatt = getGatt();
    if (gatt != null) {
      gatt.disconnect();
      return true;
    } else {
      getLogger().warn("disconnect(): BluetoothGatt is not available.");
      return false;
    }
  }

  protected void connect2(String deviceAddress) throws GattException {
    // Checked before the lock is taken, so a null adapter fails with NullPointerException without
    // touching the lock.
    Objects.requireNonNull(adapter, "BluetoothAdapter is null");
    connectionLock.lock();
    try {
      // One connection per client: calling connect2 a second time with no closeConnection2 in
      // between throws IllegalStateException.
      if (this.gatt != null) {
        throw new IllegalStateException("SerializedBluetoothGatt is already created");
      }

      ProxyConfig gattConfig = adapter.getConfig(deviceAddress);
      // Created while the lock is held, so a concurrent getGatt or closeConnection2 waits until
      // the field is set.
      this.gatt = gattFactory.create(context, gattConfig, callback);
    } finally {
      connectionLock.unlock();
    }
  }

  void closeConnection2() {
    // Records whether a connection existed, so listeners hear onDisconnected only when a
    // connection was actually closed.
    boolean close = false;

    connectionLock.lock();
    try {
      if (gatt != null) {
        close = true;

        getLogger().debug("closeConnection(), closing BluetoothGatt.");
        // Disconnect comes before close, and the field is cleared last, so any later I/O fails in
        // requireGatt.
        gatt.disconnect();
        gatt.close();
        gatt = null;
      }
    } finally {
      connectionLock.unlock();
    }

    // Listeners run after the lock is released, so time spent in a listener does not block other
    // threads waiting for the lock.
    if (close) {
      for (GattClientListener listener : listeners) {
        listener.onDisconnected();
      }
    }
  }

  /**
   * Package-level overload for raw callbacks; these receive every event, including the ones no
   * GattClientListener method covers.
   */
  void addListener(GattEventListener gattCallback) {
    this.gattCallbacks.add(gattCallback);
  }

  void removeListener(GattEventListener gattCallback) {
      this.gattCallbacks.remove(gattCallback);
  }

  /**
   * Takes the lock even though the field is volatile, so a caller waits for a connect2 or
   * closeConnection2 in progress to finish before reading.
   */
  SerializedBluetoothGatt getGatt() {
    connectionLock.lock();
    try {
      return gatt;
    } finally {
      connectionLock.unlock();
    }
  }

  /**
   * Provided by the subclass; the forwarder and the lifecycle methods all log through it.
   */
  abstract Logger getLogger();
}
