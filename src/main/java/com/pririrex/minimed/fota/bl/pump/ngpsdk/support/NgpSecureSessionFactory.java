/*
 * Builds ConfigureSecureSessionTeneoApiUseCase for Dagger from five inputs: the secure session
 * service, app parameters, the RxDataAccess repository, a URL-to-host transformer and a
 * certificate parser. It follows the same create, get and newInstance path as
 * NgpFirmwareUpdaterFactory, which uses the same last four dependencies with a different SDK
 * service. NgpPumpSessionFactory takes the result as its secureSession input.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support;

import com.pririrex.minimed.common.crypto.factory.CertificateParser;
import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NgpSecureSessionFactory
    implements Factory<ConfigureSecureSessionTeneoApiUseCase> {
  /**
   * Supplies the SDK's SecureSessionService, the first constructor argument.
   */
  private final Provider<SecureSessionService> secureSessionApi;

  private final Provider<AppParameters> parameters;

  private final Provider<RxDataAccess> repository;

  /**
   * Despite its name, this holds a UrlToHostTransformer provider, and its value is passed fourth.
   */
  private final Provider<UrlToHostTransformer> masClient;

  private final Provider<CertificateParser> crypto;

  public NgpSecureSessionFactory(Provider<SecureSessionService> secureSessionApi,
      Provider<AppParameters> parameters, Provider<RxDataAccess> repository,
      Provider<UrlToHostTransformer> masClient, Provider<CertificateParser> crypto) {
    this.secureSessionApi = secureSessionApi;
    this.parameters = parameters;
    this.repository = repository;
    this.masClient = masClient;
    this.crypto = crypto;
  }

  public static ConfigureSecureSessionTeneoApiUseCase newInstance(
      SecureSessionService secureSessionApi, AppParameters parameters,
      RxDataAccess repository, UrlToHostTransformer masClient,
      CertificateParser crypto) {
    // Arguments go to the constructor by position; the parameter order is the contract with that
    // constructor.
    return new ConfigureSecureSessionTeneoApiUseCase(secureSessionApi, parameters, repository, masClient, crypto);
  }

  public static NgpSecureSessionFactory create(
      Provider<SecureSessionService> secureSessionApi,
      Provider<AppParameters> parameters, Provider<RxDataAccess> repository,
      Provider<UrlToHostTransformer> masClient, Provider<CertificateParser> crypto) {
    return new NgpSecureSessionFactory(secureSessionApi, parameters, repository, masClient, crypto);
  }

  @Override
  public ConfigureSecureSessionTeneoApiUseCase get() {
    // Resolves all five providers afresh and builds a new use case on every call.
    return newInstance(secureSessionApi.get(), parameters.get(), repository.get(), masClient.get(), crypto.get());
  }
}
