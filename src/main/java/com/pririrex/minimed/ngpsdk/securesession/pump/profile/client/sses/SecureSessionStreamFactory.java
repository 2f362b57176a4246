/*
 * Builds the streaming exchange used during secure session establishment by delegating to the
 * module's createSecureSessionDataProfile. It stores the module and four providers. Each get call
 * draws a value from every provider and passes them to provideSecureSessionStream, which rejects a
 * null result from the module. Unlike the exchange factory, it pairs the VoidConverter with a
 * ByteArrayConverter instead of the request and response converters.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureSessionStreamFactory implements Factory<SecureSessionEstablishmentStream> {
  private final SecureSessionProfileFactory module;

  private final Provider<GattClient> clientProvider;

  private final Provider<GattObjectFactory> deviceProvider;

  private final Provider<VoidConverter> encoderProvider;

  private final Provider<ByteArrayConverter> converterProvider;

  public SecureSessionStreamFactory(
      SecureSessionProfileFactory module,
      Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> deviceProvider,
      Provider<VoidConverter> encoderProvider,
      Provider<ByteArrayConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.deviceProvider = deviceProvider;
    this.encoderProvider = encoderProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public SecureSessionEstablishmentStream get() {
    // Provider values are fetched again on every get, and the returned stream is not cached, so
    // repeated calls return whatever the module creates each time.
    return provideSecureSessionStream(
        module,
        clientProvider.get(),
        deviceProvider.get(),
        encoderProvider.get(),
        converterProvider.get());
  }

  public static SecureSessionStreamFactory create(
      SecureSessionProfileFactory module,
      Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> deviceProvider,
      Provider<VoidConverter> encoderProvider,
      Provider<ByteArrayConverter> converterProvider) {
    return new SecureSessionStreamFactory(
        module, clientProvider, deviceProvider, encoderProvider, converterProvider);
  }

  /** Proxies {@link SecureSessionProfileFactory#createSecureSessionDataProfile}. */
  public static SecureSessionEstablishmentStream provideSecureSessionStream(
      SecureSessionProfileFactory instance,
      GattClient client,
      GattObjectFactory gattDevice,
      VoidConverter encoder,
      ByteArrayConverter converter) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning null to the
    // caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.createSecureSessionDataProfile(client, gattDevice, encoder, converter));
  }
}
