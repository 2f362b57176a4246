/*
 * Builds the secure session establishment exchange for dependency injection by handing the work to
 * SecureSessionProfileFactory. The constructor or create stores the module and five providers.
 * Each get call pulls a value from every provider and passes them, in a fixed order, to
 * provideSecureSessionExchange. That method asks the module's
 * createSecureSessionEstablishmentProfile for the exchange and rejects a null result. The exchange
 * is built from the GATT client, the object factory, a VoidConverter and the request and response
 * converters of this package.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureSessionExchangeFactory implements Factory<SecureSessionEstablishmentExchange> {
  /**
   * The module instance whose creation method builds the exchange; it is called again on every
   * get.
   */
  private final SecureSessionProfileFactory module;

  private final Provider<GattClient> clientProvider;

  private final Provider<GattObjectFactory> deviceProvider;

  private final Provider<VoidConverter> encoderProvider;

  private final Provider<SecureSessionEstablishmentRequestConverter> requestConverterProvider;

  private final Provider<SecureSessionEstablishmentResponseConverter> responseConverterProvider;

  public SecureSessionExchangeFactory(
      SecureSessionProfileFactory module,
      Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> deviceProvider,
      Provider<VoidConverter> encoderProvider,
      Provider<SecureSessionEstablishmentRequestConverter> requestConverterProvider,
      Provider<SecureSessionEstablishmentResponseConverter> responseConverterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.deviceProvider = deviceProvider;
    this.encoderProvider = encoderProvider;
    this.requestConverterProvider = requestConverterProvider;
    this.responseConverterProvider = responseConverterProvider;
  }

  @Override
  public SecureSessionEstablishmentExchange get() {
    // The providers are asked on each call, not once at construction. The returned exchange is not
    // cached either, so each get returns whatever the module creates for that call.
    return provideSecureSessionExchange(
        module,
        clientProvider.get(),
        deviceProvider.get(),
        encoderProvider.get(),
        requestConverterProvider.get(),
        responseConverterProvider.get());
  }

  /**
   * Static counterpart to the constructor: it stores the same six references without calling any
   * provider.
   */
  public static SecureSessionExchangeFactory create(
      SecureSessionProfileFactory module,
      Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> deviceProvider,
      Provider<VoidConverter> encoderProvider,
      Provider<SecureSessionEstablishmentRequestConverter> requestConverterProvider,
      Provider<SecureSessionEstablishmentResponseConverter> responseConverterProvider) {
    return new SecureSessionExchangeFactory(
        module,
        clientProvider,
        deviceProvider,
        encoderProvider,
        requestConverterProvider,
        responseConverterProvider);
  }

  /** Proxies {@link SecureSessionProfileFactory#createSecureSessionEstablishmentProfile}. */
  public static SecureSessionEstablishmentExchange provideSecureSessionExchange(
      SecureSessionProfileFactory instance,
      GattClient client,
      GattObjectFactory gattDevice,
      VoidConverter encoder,
      SecureSessionEstablishmentRequestConverter requestConverter,
      SecureSessionEstablishmentResponseConverter responseConverter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null exchange never
    // reaches callers from here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.createSecureSessionEstablishmentProfile(
            client, gattDevice, encoder, requestConverter, responseConverter));
  }
}
