/*
 * Starts and stops BLE advertising through an AdvertiserProxy and reports each outcome as a
 * Completable run on the given scheduler. A start converts its arguments with AdvDataFactory and
 * AdvSettingsFactory and hands them to the advertiser with a fresh callback. It completes only
 * when that callback reports success, or it fails with AdvertisementStartError. The advertiser and
 * callback of the latest start are kept under the instance lock, and a stop uses that pair;
 * stopping before any start fails.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseCallback2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiserProxy;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;

import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;

public class BleGapPeripheralRxImpl implements BleGapPeripheral {

  private static final Logger LOG = LoggerFactory.getLogger("BleGapPeripheralRxImpl");

  private final ServerProxyProvider adapterProvider;
  private final AdvDataFactory advDataFactory;
  private final AdvSettingsFactory settingsFactory;
  private final Scheduler scheduler;

  /**
   * Written together with advertiser inside one synchronized block and read the same way, so
   * readers see a matching pair.
   */
  private AdvertiseCallback2 advertisingCallback;
  private AdvertiserProxy advertiser;

  public BleGapPeripheralRxImpl(ServerProxyProvider adapterProvider, AdvDataFactory advDataFactory,
                                AdvSettingsFactory settingsFactory, Scheduler scheduler) {
    this.adapterProvider = adapterProvider;
    this.advDataFactory = advDataFactory;
    this.settingsFactory = settingsFactory;
    this.scheduler = scheduler;
  }

  private void stopAdvertiser(AdvertiserProxy advertiser, AdvertiseCallback2 callback) {
    // Both must be present; otherwise the error is thrown, and Completable.fromAction delivers it
    // as onError.
    if (advertiser != null && callback != null) {
      advertiser.stopAdvertising(callback);
    } else {
      throw new BleGapPeripheralError("Advertisement not started");
    }
  }

  private void startAdvertiser(AdvertiserProxy advertiser, boolean connectable, AdvMode mode, AdvPower power,
                               AdvData advData, AdvData scanResponse, AdvertiseCallback2 callback) {
    // The timeout passed here is always 0; the other settings come from the caller.
    AdvertiseSettings2 settings = settingsFactory.createAdvSettings(mode, power, connectable, 0);

    // Defaults for a null advData: the primary packet then carries the device name and no TX
    // power, manufacturer data, UUIDs or service data.
    boolean includeName = true;
    boolean includeTxPower = false;
    List<AdvManufacturerData> manufacturerData = null;
    List<UUID> serviceUuids = null;
    List<ServiceData> serviceData = null;

    if (advData != null) {
      includeName = advData.isIncludeName();
      includeTxPower = advData.isIncludeTxPower();
      manufacturerData = advData.getManufacturerData();
      serviceUuids = advData.getServiceUuids();
      serviceData = advData.getServiceData();
    }

    AdvertiseData2 advertiseData = advDataFactory.createAdvData(includeName, includeTxPower, manufacturerData,
        serviceUuids, serviceData);

    AdvertiseData2 scanResponseData = null;

    if (scanResponse != null) {
      scanResponseData = advDataFactory.createAdvData(scanResponse.isIncludeName(), scanResponse.isIncludeTxPower(),
          scanResponse.getManufacturerData(), scanResponse.getServiceUuids(), scanResponse.getServiceData());
    }

    advertiser.startAdvertising(settings, advertiseData, scanResponseData, callback);
  }

  private void startAdvertisingWithCallback(boolean connectable, AdvMode mode, AdvPower power,
                                            AdvData advData, AdvData scanResponse,
                                            CompletableEmitter emitter) {
    // A new callback for each start; it captures this start's emitter so the result reaches only
    // this subscriber.
    AdvertiseCallback2 callback = new AdvertiseCallback2() {
      @Override
      public void onStartFailure(int errorCode) {
        LOG.debug("onStartFailure(errorCode={})", errorCode);

        // The result is moved onto the scheduler before it touches the emitter, so emissions stay
        // on the subscription's scheduler.
        scheduler.scheduleDirect(() -> {
          fail(emitter, errorCode);
        });
      }

      @Override
      public void onStartSuccess(AdvertiseSettings2 settingsInEffect) {
        LOG.debug("onStartSuccess(settingsInEffect={})", settingsInEffect);

        scheduler.scheduleDirect(() -> {
          complete(emitter);
        });
      }

      private void complete(CompletableEmitter emitter) {
        // After disposal the result is ignored, so a late success or failure never reaches a
        // finished subscriber.
        if (!emitter.isDisposed()) {
          emitter.onComplete();
        }
      }

      private void fail(CompletableEmitter emitter, int errorCode) {
        if (!emitter.isDisposed()) {
          emitter.onError(new AdvertisementStartError(AdvFailureReason.fromApiValue(errorCode)));
        }
      }
    };

    AdvertiserProxy advertiser = getAdvertiser();
    // If getAdvertiser or startAdvertiser throws, the fields below are not updated, and
    // Completable.create delivers the throwable as onError.
    startAdvertiser(advertiser, connectable, mode, power, advData, scanResponse, callback);

    // Stored only after the start request is issued, replacing any earlier pair, so a later stop
    // targets this start's callback.
    synchronized (this) {
      advertisingCallback = callback;
      this.advertiser = advertiser;
    }

    LOG.debug("startAdvertisingRx(), callback={}", callback);
  }

  private AdvertiserProxy getAdvertiser() {
    ProxyFactory adapter = adapterProvider.getFactory();

    // Checked in order: no adapter, then no advertiser, then adapter not ready; each check throws
    // a BleGapPeripheralError with its own message.
    if (adapter == null) {
      throw new BleGapPeripheralError("BluetoothAdapter is not available");
    }

    AdvertiserProxy advertiser = adapter.getServer();

    if (advertiser == null) {
      throw new BleGapPeripheralError("BluetoothLeAdvertiser is not available");
    }

    if (!adapter.isReady()) {
      throw new BleGapPeripheralError("Device does not support multiple advertisement");
    }
    return advertiser;
  }

  private void stopAdvertisingNow() {
    AdvertiserProxy advertiser;
    AdvertiseCallback2 callback;

    // Copies both fields under the lock so that a concurrent start cannot pair one start's
    // advertiser with another start's callback.
    synchronized (this) {
      advertiser = this.advertiser;
      callback = advertisingCallback;
    }
    LOG.debug("stopAdvertisingRx(), callback={}", callback);
    stopAdvertiser(advertiser, callback);
  }


  @Override
  public Completable stopAdvertising() {
    // The stop runs only when subscribed, and runs on the scheduler.
    return Completable.fromAction(this::stopAdvertisingNow)
        .subscribeOn(scheduler);
  }

  @Override
  public Completable startAdvertising(boolean connectable, AdvMode mode, AdvPower power,
                                      AdvData advData, AdvData scanResponse) {
    // Nothing starts until subscription, and each subscription issues its own start request.
    return Completable.create(emitter -> {
          startAdvertisingWithCallback(connectable, mode, power, advData, scanResponse, emitter);
        }
    ).subscribeOn(scheduler);
  }
}
