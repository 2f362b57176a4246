/*
 * Builds ConfigureNgpSdkNetworkClientsUseCase from app parameters and three configuration use
 * cases: SAKE key retrieval, secure session and firmware update. ConnectSupportFactory,
 * NgpSecureSessionFactory and NgpFirmwareUpdaterFactory produce those three types. Resolving this
 * factory can therefore resolve each of their dependency chains in turn, starting with
 * connectSupport.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support;

import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NgpPumpSessionFactory
    implements Factory<ConfigureNgpSdkNetworkClientsUseCase> {
  /**
   * Despite its name, this provides the ConfigureSakeKeysRetrievalUseCase, which becomes the first
   * constructor argument.
   */
  private final Provider<ConfigureSakeKeysRetrievalUseCase> connectSupport;

  private final Provider<ConfigureSecureSessionTeneoApiUseCase> secureSession;

  private final Provider<ConfigureFirmwareUpdateTeneoApiUseCase> firmwareUpdater;

  private final Provider<AppParameters> parameters;

  public NgpPumpSessionFactory(
      Provider<ConfigureSakeKeysRetrievalUseCase> connectSupport, 
      Provider<ConfigureSecureSessionTeneoApiUseCase> secureSession,
      Provider<ConfigureFirmwareUpdateTeneoApiUseCase> firmwareUpdater,
      Provider<AppParameters> parameters) {
    this.connectSupport = connectSupport;
    this.secureSession = secureSession;
    this.firmwareUpdater = firmwareUpdater;
    this.parameters = parameters;
  }

  /**
   * The parameter is spelled connectSuport here and in create; only its position matters when it
   * is passed to the constructor.
   */
  public static ConfigureNgpSdkNetworkClientsUseCase newInstance(
      ConfigureSakeKeysRetrievalUseCase connectSuport,
      ConfigureSecureSessionTeneoApiUseCase secureSession,
      ConfigureFirmwareUpdateTeneoApiUseCase firmwareUpdater,
      AppParameters parameters) {
    return new ConfigureNgpSdkNetworkClientsUseCase(connectSuport, secureSession, firmwareUpdater, parameters);
  }

  public static NgpPumpSessionFactory create(
      Provider<ConfigureSakeKeysRetrievalUseCase> connectSuport,
      Provider<ConfigureSecureSessionTeneoApiUseCase> secureSession,
      Provider<ConfigureFirmwareUpdateTeneoApiUseCase> firmwareUpdater,
      Provider<AppParameters> parameters) {
    return new NgpPumpSessionFactory(connectSuport, secureSession, firmwareUpdater, parameters);
  }

  @Override
  public ConfigureNgpSdkNetworkClientsUseCase get() {
    // Providers are resolved left to right, so a provider that fails in an earlier position stops
    // the later ones from being asked.
    return newInstance(connectSupport.get(), secureSession.get(), firmwareUpdater.get(), parameters.get());
  }
}
