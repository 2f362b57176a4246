/*
 * Adapts the platform BluetoothLeAdvertiser to the AdvertiserProxy interface. startAdvertising
 * converts the proxy settings and data with the platform builders and starts advertising with one
 * shared platform callback. That callback translates each result and forwards it to whichever
 * AdvertiseCallback2 the latest start call supplied. stopAdvertising passes the same shared
 * callback, which is how the platform identifies the advertising to stop.
 */
package com.pririrex.minimed.connect.ble.proxy.ble.server.advertising;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelUuid;

import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseCallback2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiserProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>Wrapper for the {@link android.bluetooth.le.BluetoothLeAdvertiser}</p>
 */
public class LeAdvertiser implements AdvertiserProxy {

  private final Handler handler;
  private final List<Object> pendingData = new ArrayList<>();
  private final BluetoothLeAdvertiser leAdvertiser;
  /**
   * One instance lives for the whole lifetime of the object. The platform ties an advertising
   * session to the callback object, so stopAdvertising can only stop it by passing this same
   * instance.
   */
  private final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
      // Forwards to the callback field as it is when the result arrives, which is the one set by
      // the most recent startAdvertising.
      callback.onStartSuccess(convertSettings(settingsInEffect));
    }

    @Override
    public void onStartFailure(int errorCode) {
      callback.onStartFailure(errorCode);
    }

    private AdvertiseSettings2 convertSettings(AdvertiseSettings settingsInEffect) {
      return new AdvertiseSettings2.AdvertiseSettingsBuilder()
          .setMode(settingsInEffect.getMode())
          .setTxPowerLevel(settingsInEffect.getTxPowerLevel())
          .setConnectable(settingsInEffect.isConnectable())
          .setTimeout(settingsInEffect.getTimeout())
          .build();
    }
  };

  /**
   * Each startAdvertising call overwrites this, so a result from an earlier start that is still in
   * flight is reported to the newer callback.
   */
  private AdvertiseCallback2 callback;

  /**
   * <p>Instantiates a new BLE advertiser.</p>
   *
   * @param bluetoothAdapter Instance of the Bluetooth adapter.
   */
  public LeAdvertiser(BluetoothAdapter bluetoothAdapter) {
    leAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();

    HandlerThread handlerThread = new HandlerThread("BluetoothLeAdvertiserThread");
    // A HandlerThread's looper is only available after the thread has started, so start must come
    // before the handler is created.
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
  }

  @Override
  public void startAdvertising(final AdvertiseSettings2 settings, final AdvertiseData2 advertiseData,
                               final AdvertiseData2 scanResponse, final AdvertiseCallback2 callback) {
    this.callback = callback;
    // Both the advertising data and the scan response go through buildAdvertiseData, so a null
    // scanResponse is passed as an empty AdvertiseData rather than as null.
    leAdvertiser.startAdvertising(buildAdvertiseSettings(settings), buildAdvertiseData(advertiseData),
        buildAdvertiseData(scanResponse), advertiseCallback);
  }

  @Override
  public void stopAdvertising(final AdvertiseCallback2 callback) {
    leAdvertiser.stopAdvertising(advertiseCallback);
  }

  private static AdvertiseData buildAdvertiseData(AdvertiseData2 mSourceData) {
    final AdvertiseData.Builder builder = new AdvertiseData.Builder();
    // Nothing is copied unless the service UUID list is non-null. For example, a source with null
    // UUIDs but with manufacturer data still yields an empty AdvertiseData, and tx power and
    // device name stay at the builder defaults.
    if (mSourceData != null && mSourceData.getServiceUuids() != null) {
      for (ParcelUuid uuid : mSourceData.getServiceUuids()) {
        builder.addServiceUuid(uuid);
      }

      if (mSourceData.getServiceData() != null) {
        for (Map.Entry<ParcelUuid, byte[]> entry : mSourceData.getServiceData().entrySet()) {
          builder.addServiceData(entry.getKey(), entry.getValue());
        }
      }

      if (mSourceData.getManufacturerData() != null) {
        for (Map.Entry<Integer, byte[]> entry : mSourceData.getManufacturerData().entrySet()) {
          builder.addManufacturerData(entry.getKey(), entry.getValue());
        }
      }

      builder.setIncludeTxPowerLevel(mSourceData.isIncludeTxPowerLevel());
      builder.setIncludeDeviceName(mSourceData.isIncludeDeviceName());
    }
    return builder.build();
  }

  private static AdvertiseSettings buildAdvertiseSettings(AdvertiseSettings2 source) {
    // Each value goes straight to the platform builder, which rejects out-of-range input with
    // IllegalArgumentException, such as a timeout above 180000 milliseconds. source must not be
    // null.
    return new AdvertiseSettings.Builder()
        .setAdvertiseMode(source.getMode())
        .setConnectable(source.isConnectable())
        .setTimeout(source.getTimeout())
        .setTxPowerLevel(source.getTxPowerLevel())
        .build();
  }
}
