/*
 * Builds ConfigureSakeKeysRetrievalUseCase for Dagger from six inputs. These are the SDK's
 * ConfigSakeAction, app parameters, the RxDataAccess repository, a URL-to-host transformer, the
 * TlsCertificateTransformer that ConnectCryptoFactory builds, and an AppSecretProvider. get
 * resolves all six and hands them by position through newInstance to the constructor. The result
 * feeds NgpPumpSessionFactory, so this sits at the start of the SDK network client setup chain.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect;

import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.AppSecretProvider;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectSupportFactory
    implements Factory<ConfigureSakeKeysRetrievalUseCase> {
  /**
   * Supplies the SDK's ConfigSakeAction, which is passed first.
   */
  private final Provider<ConfigSakeAction> connectApi;

  private final Provider<AppParameters> parameters;

  private final Provider<RxDataAccess> repository;

  /**
   * Despite its name, this holds a UrlToHostTransformer provider, and its value is the fourth
   * argument.
   */
  private final Provider<UrlToHostTransformer> masClient;

  /**
   * Provides the TlsCertificateTransformer; resolving it also resolves that transformer's
   * CertificateParser.
   */
  private final Provider<TlsCertificateTransformer> connectCrypto;

  /**
   * Despite its name, this supplies an AppSecretProvider, which is passed last.
   */
  private final Provider<AppSecretProvider> appUtilities;

  public ConnectSupportFactory(Provider<ConfigSakeAction> connectApi,
      Provider<AppParameters> parameters, Provider<RxDataAccess> repository,
      Provider<UrlToHostTransformer> masClient,
      Provider<TlsCertificateTransformer> connectCrypto,
      Provider<AppSecretProvider> appUtilities) {
    this.connectApi = connectApi;
    this.parameters = parameters;
    this.repository = repository;
    this.masClient = masClient;
    this.connectCrypto = connectCrypto;
    this.appUtilities = appUtilities;
  }

  public static ConfigureSakeKeysRetrievalUseCase newInstance(
      ConfigSakeAction connectApi, AppParameters parameters,
      RxDataAccess repository, UrlToHostTransformer masClient,
      TlsCertificateTransformer connectCrypto,
      AppSecretProvider appUtilities) {
    return new ConfigureSakeKeysRetrievalUseCase(connectApi, parameters, repository, masClient, connectCrypto, appUtilities);
  }

  public static ConnectSupportFactory create(
      Provider<ConfigSakeAction> connectApi, Provider<AppParameters> parameters,
      Provider<RxDataAccess> repository, Provider<UrlToHostTransformer> masClient,
      Provider<TlsCertificateTransformer> connectCrypto,
      Provider<AppSecretProvider> appUtilities) {
    return new ConnectSupportFactory(connectApi, parameters, repository, masClient, connectCrypto, appUtilities);
  }

  @Override
  public ConfigureSakeKeysRetrievalUseCase get() {
    // Each call resolves all six providers in field order and constructs a new use case.
    return newInstance(connectApi.get(), parameters.get(), repository.get(), masClient.get(), connectCrypto.get(), appUtilities.get());
  }
}
