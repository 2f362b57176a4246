package com.pririrex.minimed.fota.data.di.module;

import com.google.android.gms.common.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes b_2 from SystemServicesModule with no inputs.
 */
public final class GoogleApiClientFactory implements Factory {
  private final SystemServicesModule module;

  public GoogleApiClientFactory(SystemServicesModule systemServicesModule) {
    this.module = systemServicesModule;
  }

  public static GoogleApiClientFactory create(SystemServicesModule systemServicesModule) {
    return new GoogleApiClientFactory(systemServicesModule);
  }

  /**
   * A null from provideGoogleApiClient throws at injection.
   */
  public static b_2 provideGoogleApiClient(SystemServicesModule systemServicesModule) {
    return Preconditions.checkNotNullFromProvides(systemServicesModule.provideGoogleApiClient());
  }

  public b_2 provide() {
    return provideGoogleApiClient(this.module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
