/*
 * Dagger factory for the certificate-management data stream. It stores the module and four
 * providers. Each get resolves all four providers and calls provideStream. provideStream asks the
 * module's createCertificateManagementDataProfile for the stream and throws NullPointerException
 * if the module returns null. It follows the same pattern as the operation factory, but passes a
 * ByteArrayConverter where that factory passes a packer and an unpacker.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateManagementStreamFactory implements Factory<CertificateManagementStream> {
  private final CertificateManagementProfileFactory module;

  private final Provider<GattClient> clientProvider;

  private final Provider<GattObjectFactory> gattProvider;

  private final Provider<VoidConverter> converterProvider;

  /**
   * The byte-array converter is handed to the module alongside the Void converter, in the place
   * where the operation factory supplies the request packer and response unpacker.
   */
  private final Provider<ByteArrayConverter> streamConverterProvider;

  public CertificateManagementStreamFactory(
      CertificateManagementProfileFactory module,
      Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> gattProvider,
      Provider<VoidConverter> converterProvider,
      Provider<ByteArrayConverter> streamConverterProvider
  ) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gattProvider = gattProvider;
    this.converterProvider = converterProvider;
    this.streamConverterProvider = streamConverterProvider;
  }

  @Override
  public CertificateManagementStream get() {
    // Provider values are fetched on every call, so repeated get calls may receive new
    // collaborators, depending on how each provider is bound.
    return provideStream(module, clientProvider.get(), gattProvider.get(), converterProvider.get(), streamConverterProvider.get());
  }

  public static CertificateManagementStream provideStream(
      CertificateManagementProfileFactory module, GattClient client, GattObjectFactory gatt,
      VoidConverter converter, ByteArrayConverter streamConverter
  ) {
    // A null stream from the module raises NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(module.createCertificateManagementDataProfile(client, gatt, converter, streamConverter));
  }

  public static CertificateManagementStreamFactory create(
      CertificateManagementProfileFactory module,
      Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> gattProvider,
      Provider<VoidConverter> converterProvider,
      Provider<ByteArrayConverter> streamConverterProvider
  ) {
    // Static shortcut for the constructor; nothing is resolved until get runs.
    return new CertificateManagementStreamFactory(module, clientProvider, gattProvider, converterProvider, streamConverterProvider);
  }

}
