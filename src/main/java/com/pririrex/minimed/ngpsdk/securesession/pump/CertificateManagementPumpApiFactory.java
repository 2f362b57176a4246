/*
 * Dagger factory for the CertificateManagementPumpApi binding. Its get() wraps the real
 * implementation provider and the stub provider in DoubleCheck lazies. It passes them to
 * PumpApiProvider.selectCertificateManagementPumpApi, which returns the API to use, and the chosen
 * instance is null-checked before it is returned.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump;

import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApi;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApiImpl;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementStubPumpApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificateManagementPumpApiFactory implements Factory<CertificateManagementPumpApi> {
  private final PumpApiProvider module;

  private final Provider<CertificateManagementPumpApiImpl> managerProvider;

  private final Provider<CertificateManagementStubPumpApi> handleProvider;

  public CertificateManagementPumpApiFactory(PumpApiProvider module,
      Provider<CertificateManagementPumpApiImpl> managerProvider,
      Provider<CertificateManagementStubPumpApi> handleProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public CertificateManagementPumpApi get() {
    // New lazies are built on each call, so a provider is reached only if the module calls get()
    // on its lazy, and it is reached afresh on each call.
    return provideApi(module, DoubleCheck.lazy(managerProvider), DoubleCheck.lazy(handleProvider));
  }

  public static CertificateManagementPumpApi provideApi(PumpApiProvider module,
      Lazy<CertificateManagementPumpApiImpl> managerProvider,
      Lazy<CertificateManagementStubPumpApi> handleProvider) {
    // A null result from the module method is turned into an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.selectCertificateManagementPumpApi(managerProvider, handleProvider));
  }

  public static CertificateManagementPumpApiFactory create(PumpApiProvider module,
      Provider<CertificateManagementPumpApiImpl> managerProvider,
      Provider<CertificateManagementStubPumpApi> handleProvider) {
    return new CertificateManagementPumpApiFactory(module, managerProvider, handleProvider);
  }
}
