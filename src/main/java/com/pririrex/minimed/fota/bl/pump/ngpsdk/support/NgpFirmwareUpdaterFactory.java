/*
 * Builds ConfigureFirmwareUpdateTeneoApiUseCase for Dagger from five inputs: the firmware update
 * API, app parameters, the RxDataAccess repository, a URL-to-host transformer and a certificate
 * parser. The static create wraps their providers. get resolves them and passes the values by
 * position through newInstance to the use case constructor. NgpPumpSessionFactory takes the
 * resulting use case as its firmwareUpdater input.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support;

import com.pririrex.minimed.common.crypto.factory.CertificateParser;
import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NgpFirmwareUpdaterFactory
    implements Factory<ConfigureFirmwareUpdateTeneoApiUseCase> {
  private final Provider<FirmwareUpdateApi> firmwareUpdateApi;

  private final Provider<AppParameters> parameters;

  private final Provider<RxDataAccess> repository;

  /**
   * Despite its name, this holds a UrlToHostTransformer provider, and its value is the fourth
   * constructor argument.
   */
  private final Provider<UrlToHostTransformer> masClient;

  /**
   * Supplies the CertificateParser, which is passed last.
   */
  private final Provider<CertificateParser> crypto;

  public NgpFirmwareUpdaterFactory(Provider<FirmwareUpdateApi> firmwareUpdateApi,
      Provider<AppParameters> parameters, Provider<RxDataAccess> repository,
      Provider<UrlToHostTransformer> masClient, Provider<CertificateParser> crypto) {
    this.firmwareUpdateApi = firmwareUpdateApi;
    this.parameters = parameters;
    this.repository = repository;
    this.masClient = masClient;
    this.crypto = crypto;
  }

  /**
   * Builds the use case directly from resolved dependencies; the parameter order must match the
   * use case constructor, which receives them unchanged.
   */
  public static ConfigureFirmwareUpdateTeneoApiUseCase newInstance(
      FirmwareUpdateApi firmwareUpdateApi, AppParameters parameters,
      RxDataAccess repository, UrlToHostTransformer masClient,
      CertificateParser crypto) {
    return new ConfigureFirmwareUpdateTeneoApiUseCase(firmwareUpdateApi, parameters, repository, masClient, crypto);
  }

  public static NgpFirmwareUpdaterFactory create(
      Provider<FirmwareUpdateApi> firmwareUpdateApi,
      Provider<AppParameters> parameters, Provider<RxDataAccess> repository,
      Provider<UrlToHostTransformer> masClient, Provider<CertificateParser> crypto) {
    return new NgpFirmwareUpdaterFactory(firmwareUpdateApi, parameters, repository, masClient, crypto);
  }

  @Override
  public ConfigureFirmwareUpdateTeneoApiUseCase get() {
    // All five providers are queried on every call, so each call yields a new use case.
    return newInstance(firmwareUpdateApi.get(), parameters.get(), repository.get(), masClient.get(), crypto.get());
  }
}
