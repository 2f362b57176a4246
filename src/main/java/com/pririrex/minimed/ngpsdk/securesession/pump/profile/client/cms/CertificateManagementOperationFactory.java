/*
 * Dagger factory that produces the certificate-management GATT operation. The constructor only
 * stores the module and five providers. Each get call resolves every provider and passes the
 * values to provideOperation. provideOperation delegates to the module's
 * createCertificateManagementProfile and rejects a null result.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateManagementOperationFactory implements Factory<CertificateManagementOperation> {
  /**
   * The module is held directly rather than through a provider, so the same module object builds
   * the operation on every get.
   */
  private final CertificateManagementProfileFactory module;

  private final Provider<GattClient> clientProvider;

  private final Provider<GattObjectFactory> gattProvider;

  private final Provider<VoidConverter> converterProvider;

  /**
   * The packer and unpacker convert requests to, and responses from, GATT payloads for the
   * operation the module builds.
   */
  private final Provider<CertificateManagementRequestPacker> packerProvider;

  private final Provider<CertificateManagementResponseUnpacker> unpackerProvider;

  public CertificateManagementOperationFactory(
      CertificateManagementProfileFactory module,
      Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> gattProvider,
      Provider<VoidConverter> converterProvider,
      Provider<CertificateManagementRequestPacker> packerProvider,
      Provider<CertificateManagementResponseUnpacker> unpackerProvider
  ) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gattProvider = gattProvider;
    this.converterProvider = converterProvider;
    this.packerProvider = packerProvider;
    this.unpackerProvider = unpackerProvider;
  }

  @Override
  public CertificateManagementOperation get() {
    // Providers are resolved on each call, so whether instances are shared depends on how those
    // providers are bound, not on this factory.
    return provideOperation(module, clientProvider.get(), gattProvider.get(), converterProvider.get(), packerProvider.get(), unpackerProvider.get());
  }

  public static CertificateManagementOperation provideOperation(
      CertificateManagementProfileFactory module, GattClient client, GattObjectFactory gatt,
      VoidConverter converter, CertificateManagementRequestPacker requestPacker, CertificateManagementResponseUnpacker responseUnpacker

  ) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(module.createCertificateManagementProfile(client, gatt, converter, requestPacker, responseUnpacker));
  }

  public static CertificateManagementOperationFactory create(
      CertificateManagementProfileFactory module,
      Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> gattProvider,
      Provider<VoidConverter> converterProvider,
      Provider<CertificateManagementRequestPacker> packerProvider,
      Provider<CertificateManagementResponseUnpacker> unpackerProvider
  ) {
    // Static shortcut for the constructor; the providers stay unresolved until get is called.
    return new CertificateManagementOperationFactory(module, clientProvider, gattProvider, converterProvider, packerProvider, unpackerProvider);
  }

}
