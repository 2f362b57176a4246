/*
 * Dagger factory holding only its module. provide(), reached through get(), calls the static
 * provideGoogleApiClient, which throws a NullPointerException through checkNotNullFromProvides if
 * the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes GoogleApiAvailability from SystemServicesModule with no inputs.
 */
public final class GoogleApiClientFactory implements Factory {
  private final SystemServicesModule module;

  public GoogleApiClientFactory(SystemServicesModule systemServicesModule) {
    this.module = systemServicesModule;
  }

  public static GoogleApiClientFactory create(SystemServicesModule systemServicesModule) {
    return new GoogleApiClientFactory(systemServicesModule);
  }

  public static GoogleApiAvailability provideGoogleApiClient(SystemServicesModule systemServicesModule) {
    return Preconditions.checkNotNullFromProvides(systemServicesModule.provideGoogleApiClient());
  }

  public GoogleApiAvailability provide() {
    return provideGoogleApiClient(this.module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
