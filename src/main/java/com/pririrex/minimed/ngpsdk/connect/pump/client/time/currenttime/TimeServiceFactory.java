package com.pririrex.minimed.ngpsdk.connect.pump.client.time.currenttime;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.gatt.TimeReadCallback;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter.TimeRecordConverter;

import dagger.a.c;
import dagger.a.f;

/**
 * Builds the time read callback from its collaborators; the service instance is held directly,
 * while the other inputs are providers resolved on each call.
 */
public final class TimeServiceFactory implements c {
  private final CurrentTimeExchangeFactory service;

  private final javax.a.a<GattClient> bleClient;

  private final javax.a.a<GattObjectFactory> bleDevice;

  private final javax.a.a<TimeRecordConverter> timeStore;

  private final javax.a.a<VoidConverter> converter;

  public TimeServiceFactory(CurrentTimeExchangeFactory service, javax.a.a<GattClient> bleClient, javax.a.a<GattObjectFactory> bleDevice, javax.a.a<TimeRecordConverter> timeStore,
      javax.a.a<VoidConverter> converter) {
    this.service = service;
    this.bleClient = bleClient;
    this.bleDevice = bleDevice;
    this.timeStore = timeStore;
    this.converter = converter;
  }

  /**
   * Delegates to the service's createCurrentTimeValue and passes the result through f.b before
   * returning it.
   */
  public static TimeReadCallback provideTimeService(CurrentTimeExchangeFactory service,
      GattClient bleClient, GattObjectFactory bleDevice, TimeRecordConverter timeStore,
      VoidConverter converter) {
    return f.b(
        service.createCurrentTimeValue(bleClient, bleDevice, timeStore, converter));
  }

  /**
   * Static entry point that only wraps the given service and providers; nothing is resolved until
   * get is called.
   */
  public static TimeServiceFactory create(CurrentTimeExchangeFactory service, javax.a.a<GattClient> bleClient, javax.a.a<GattObjectFactory> bleDevice, javax.a.a<TimeRecordConverter> timeStore,
      javax.a.a<VoidConverter> converter) {
    return new TimeServiceFactory(service, bleClient, bleDevice, timeStore, converter);
  }

  public TimeReadCallback get() {
    // Each call asks every provider again, so the returned callback reflects whatever the
    // providers hand out at that moment.
    return provideTimeService(service, bleClient.d(), bleDevice.d(), timeStore.d(), converter.d());
  }

  @Override public Object d() {
    return get();
  }
}
