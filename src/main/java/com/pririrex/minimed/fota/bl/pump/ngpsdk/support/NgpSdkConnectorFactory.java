/*
 * Supplies Dagger with a ConfigureBleOverTcpUseCase built from an Android Context and
 * AppParameters. get resolves both providers on each call and passes them in that order to the
 * constructor.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support;

import android.content.Context;

import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NgpSdkConnectorFactory
    implements Factory<ConfigureBleOverTcpUseCase> {
  private final Provider<Context> context;

  private final Provider<AppParameters> parameters;

  public NgpSdkConnectorFactory(Provider<Context> context,
      Provider<AppParameters> parameters) {
    this.context = context;
    this.parameters = parameters;
  }

  public static ConfigureBleOverTcpUseCase newInstance(Context context,
      AppParameters parameters) {
    return new ConfigureBleOverTcpUseCase(context, parameters);
  }

  public static NgpSdkConnectorFactory create(Provider<Context> context,
      Provider<AppParameters> parameters) {
    return new NgpSdkConnectorFactory(context, parameters);
  }

  @Override
  public ConfigureBleOverTcpUseCase get() {
    // A new use case is built per call; any sharing of the Context or parameters comes from their
    // providers.
    return newInstance(context.get(), parameters.get());
  }
}
