/*
 * Binds one characteristic, identified by a service UUID and a characteristic UUID, to a
 * GattClient and turns the client's events into calls on a single CharacteristicListener. Each
 * operation looks the characteristic up again through the client and checks its property bits
 * against the requested write type, read or configuration before handing the request to the
 * client. Results arrive asynchronously through CharacteristicCallback, which the constructor
 * registers with the client. The callback claims only events whose characteristic matches both
 * UUIDs, returning true so the client stops offering them to other listeners, and maps non-zero
 * GATT statuses to GattException subclasses.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
import static android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
import static android.bluetooth.BluetoothProfile.STATE_DISCONNECTED;

import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattErrorException;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.GattTimeoutException;
import com.pririrex.minimed.connect.ble.api.gatt.GattWriteType;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;

import java.util.UUID;

/**
 * GATT characteristic client.
 */
public class GattCharacteristicClient {

  private final GattClient client;
  private final UUID serviceUuid;
  private final UUID characteristicUuid;
  /**
   * Every notify method skips the call while this is null, so events that arrive before
   * setListener is called are dropped.
   */
  private CharacteristicListener listener;

  /**
   * Receives results for the bound characteristic; the error argument is null on success, because
   * toGattException returns null for status 0.
   */
  public interface CharacteristicListener {

    void onReadError(GattException readError);

    void onConfigurationError(GattException readError, ClientConfiguration requestedConfiguration);

    void onWriteError(GattException exception, GattPayload failedPayload);

    void onConfigurationResult(GattException error, ClientConfiguration configuration);

    void onWriteResult(GattException error, GattPayload payload);
  }

  public GattCharacteristicClient(final GattClient client, final UUID serviceUuid, final UUID characteristicUuid) {

    this.client = client;
    // Registered once per instance and never removed here, so the client keeps reporting to this
    // object for its whole life.
    this.client.addListener(new CharacteristicCallback());
    this.serviceUuid = serviceUuid;
    this.characteristicUuid = characteristicUuid;
  }


  public void setListener(CharacteristicListener listener) {
    this.listener = listener;
  }

  /**
   * Throws GattException when the service or characteristic is missing, or when the characteristic
   * lacks the property bit for writeType. Only after these checks are the value and write type set
   * on the proxy, so a rejected write leaves the proxy unchanged; completion is reported later
   * through the callback.
   */
  public void write(GattPayload payload, GattWriteType writeType) throws GattException {

    CharacteristicProxy characteristic = getCharacteristic();
    if (supportsWriteType(characteristic, writeType)) {
      characteristic.setValue(payload.getValue());
      characteristic.setWriteType(writeType.getValue());
      client.writeCharacteristic(characteristic);
    } else {
      throw new GattException(String.format("GATT characteristic %s doesn't support write.", characteristicUuid));
    }
  }

  /**
   * Throws GattException unless the characteristic has PROPERTY_READ; the value arrives later
   * through the callback.
   */
  public void read() throws GattException {

    CharacteristicProxy characteristic = getCharacteristic();
    if (isReadable(characteristic)) {
      client.readCharacteristic(characteristic);
    } else {
      throw new GattException(String.format("GATT characteristic %s doesn't support read.", characteristicUuid));
    }
  }

  public void setNotification(boolean enabled) throws GattException {

    CharacteristicProxy characteristic = getCharacteristic();
    // Only toggles local notification delivery through the client; unlike
    // setNotificationConfiguration, it writes no descriptor.
    client.setNotification(characteristic, enabled);
  }

  public void setConfiguration(ClientConfiguration configuration) throws GattException {

    CharacteristicProxy characteristic = getCharacteristic();
    // Fails before any change if a requested notify or indicate bit is missing from the
    // characteristic's properties.
    ensureConfigurationIsSupported(configuration, characteristic);

    DescriptorProxy config = getCccd(characteristic);
    // The write type is set on the characteristic, not on the descriptor; the result of the
    // descriptor write comes back through onDescriptorWrite as onConfigurationResult.
    characteristic.setWriteType(WRITE_TYPE_DEFAULT);
    config.setValue(configuration.toBytes());
    client.writeDescriptor(config);
  }

  public void setNotificationConfiguration(ClientConfiguration configuration) throws GattException {

    CharacteristicProxy characteristic = getCharacteristic();
    ensureConfigurationIsSupported(configuration, characteristic);

    // Local delivery is switched on when either notifications or indications are requested and off
    // when neither is, and this happens before the descriptor is written.
    final boolean enable = configuration.isNotificationEnabled() || configuration.isIndicationEnabled();
    client.setNotification(characteristic, enable);

    DescriptorProxy config = getCccd(characteristic);
    characteristic.setWriteType(WRITE_TYPE_DEFAULT);
    config.setValue(configuration.toBytes());
    client.writeDescriptor(config);
  }

  private static boolean isReadable(CharacteristicProxy characteristic) {
    return (characteristic.getProperties() & PROPERTY_READ) != 0;
  }

  private CharacteristicProxy getCharacteristic() throws GattException {
    return client.getCharacteristic(serviceUuid, characteristicUuid);
  }

  /**
   * Requires every requested bit to be present, because ~properties keeps only the bits the
   * characteristic lacks. Example: if properties holds only PROPERTY_NOTIFY and both notify and
   * indicate are requested, the mask is NOTIFY|INDICATE, the INDICATE bit survives the AND and the
   * result is false; requesting neither gives a zero mask and true.
   */
  private static boolean supportsConfiguration(CharacteristicProxy characteristic, ClientConfiguration conf) {

    int properties = characteristic.getProperties();
    int notificationProperties = (conf.isNotificationEnabled() ? PROPERTY_NOTIFY : 0)
        | (conf.isIndicationEnabled() ? PROPERTY_INDICATE : 0);
    return (~properties & notificationProperties) == 0;
  }

  /**
   * Each write type is matched to its own property bit, so a characteristic with only
   * PROPERTY_WRITE rejects NO_RESPONSE and SIGNED, and any other GattWriteType value is always
   * rejected.
   */
  private static boolean supportsWriteType(CharacteristicProxy characteristic, GattWriteType writeType) {

    int properties = characteristic.getProperties();
    return ((properties & PROPERTY_WRITE) != 0 && writeType == GattWriteType.DEFAULT)
        || ((properties & PROPERTY_WRITE_NO_RESPONSE) != 0 && writeType == GattWriteType.NO_RESPONSE)
        || ((properties & PROPERTY_SIGNED_WRITE) != 0 && writeType == GattWriteType.SIGNED);
  }

  private DescriptorProxy getCccd(CharacteristicProxy characteristic) throws GattException {

    // Looks up the descriptor by the fixed UUID this code treats as the CCCD; the descriptor
    // callbacks compare against the same UUID.
    DescriptorProxy config = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"));
    if (config != null) {
      return config;
    } else {
      throw new GattException("GATT characteristic " + characteristicUuid + " has no CCCD.");
    }
  }

  private static void ensureConfigurationIsSupported(final ClientConfiguration configuration,
      final CharacteristicProxy characteristic) throws GattException {
    if (!supportsConfiguration(characteristic, configuration)) {
      throw new GattException("Configuration " + configuration + " is not supported for characteristic " +
          characteristic.getUuid());
    }
  }

  /**
   * Characteristic event callback
   * <p>
   * Forwards notifications from {@link GattClient} to this {@link GattCharacteristicClient} instance.
   *
   * @see GattClient#addListener(GattClientListener)
   */
  private class CharacteristicCallback implements GattClientListener {

    @Override
    public void onDisconnected() {
      if (listener != null) {
        // A client close is reported as a write result with an empty payload that carries
        // GattClosedException.
        listener.onWriteResult(new GattClosedException(), new GattPayload());
      }
    }

    @Override
    public void onConnectionStateChanged(int state) {
    }

    @Override
    public void onStatusChanged(int status, int connectionState) {
      // Any status paired with the disconnected state becomes a write result carrying
      // GattDisconnectedException; all other states are ignored.
      if (connectionState == STATE_DISCONNECTED) {
        notifyDisconnected();
      }
    }

    @Override
    public boolean onCharacteristicRead(CharacteristicProxy characteristic) {
      if (isOwnCharacteristic(characteristic)) {
        notifyWriteResult(characteristic);
        return true;
      } else {
        return false;
      }
    }

    @Override
    public boolean onCharacteristicWrite(CharacteristicProxy characteristic, int status) {
      // Triggered by write completions; only the status is reported.
      if (isOwnCharacteristic(characteristic)) {
        notifyReadError(status);
        return true;
      } else {
        return false;
      }
    }

    @Override
    public boolean onDescriptorWrite(DescriptorProxy descriptor, int status) {

      // Any descriptor of this characteristic is claimed; a descriptor other than the CCCD is
      // consumed without notifying the listener.
      if (belongsToCharacteristic(descriptor)) {

        if (descriptor.getUuid().equals(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"))) {
          notifyConfigurationResult(status, ClientConfiguration.fromBytes(descriptor.getValue()));
        }

        return true;
      } else {
        return false;
      }
    }

    @Override
    public boolean onCharacteristicChanged(CharacteristicProxy characteristic, int status) {
      // Triggered by read completions; onWriteError is called even when the status is success, in
      // which case the error is null, and carries the value read.
      if (isOwnCharacteristic(characteristic)) {
        notifyWriteError(status, characteristic);
        return true;
      } else {
        return false;
      }
    }

    @Override
    public boolean onDescriptorRead(DescriptorProxy descriptor, int status) {

      // As with writes, a non-CCCD descriptor of this characteristic is claimed silently.
      if (belongsToCharacteristic(descriptor)) {

        if (descriptor.getUuid().equals(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"))) {
          notifyConfigurationError(status, ClientConfiguration.fromBytes(descriptor.getValue()));
        }

        return true;
      } else {
        return false;
      }
    }

    // -----------------------------------
    // private
    // -----------------------------------

    private void notifyReadError(int status) {
      if (listener != null) {
        listener.onReadError(toGattException(status));
      }
    }

    private void notifyWriteResult(CharacteristicProxy characteristic) {
      if (listener != null) {
        listener.onWriteResult(null, new GattPayload(characteristic.getValue()));
      }
    }

    private void notifyWriteError(int status, CharacteristicProxy characteristic) {
      if (listener != null) {
        listener.onWriteError(toGattException(status), new GattPayload(characteristic.getValue()));
      }
    }

    private void notifyConfigurationError(int status, ClientConfiguration configuration) {
      if (listener != null) {
        listener.onConfigurationError(toGattException(status), configuration);
      }
    }

    private void notifyConfigurationResult(int status, ClientConfiguration configuration) {
      if (listener != null) {
        listener.onConfigurationResult(toGattException(status), configuration);
      }
    }

    private void notifyDisconnected() {
      if (listener != null) {
        listener.onWriteResult(new GattDisconnectedException(), new GattPayload());
      }
    }

    // Maps a GATT status to an exception; success gives null.
    private GattException toGattException(int status) {
      // Example: status 0 leaves error null, 258 gives GattTimeoutException, 259 gives
      // GattClosedException, and 133 falls to the default branch as GattErrorException(133).
      GattException error = null;
      switch (status) {
        case 0:
          break;
        case 258:
          error = new GattTimeoutException();
          break;
        case 259:
          error = new GattClosedException();
          break;
        default:
          error = new GattErrorException(status);
      }
      return error;
    }

    private boolean isOwnCharacteristic(CharacteristicProxy characteristic) {

      // Matches on both UUIDs, so a characteristic with the same UUID under a different service is
      // not claimed, and a characteristic with no service never matches.
      ServiceProxy service = characteristic.getService();
      return service != null
          && serviceUuid.equals(service.getUuid())
          && characteristicUuid.equals(characteristic.getUuid());
    }

    private boolean belongsToCharacteristic(DescriptorProxy config) {
      // A descriptor that is not attached to any characteristic is never claimed.
      CharacteristicProxy characteristic = config.getCharacteristic();
      return characteristic != null && isOwnCharacteristic(characteristic);
    }

  }
}
