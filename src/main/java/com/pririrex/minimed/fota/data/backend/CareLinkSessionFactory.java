/*
 * Produces a PublicApiEndpointBuilder from a CareLinkEntryPoint, an RxDataAccess and an
 * AndroidEnvironmentInfoProvider. get() and provideInstance() resolve the three providers and pass
 * them to newInstance(), creating a new builder on each call; HandlerFactory later combines this
 * builder with the protected one to form a MasRequestFactory.
 */
package com.pririrex.minimed.fota.data.backend;

import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareLinkSessionFactory implements Factory {
  private final Provider<CareLinkEntryPoint> careLinkEntryPointProvider;

  private final Provider<RxDataAccess> rxDataAccessProvider;

  /**
   * Holds the AndroidEnvironmentInfoProvider provider; it is passed to the builder as the info
   * argument.
   */
  private final Provider<AndroidEnvironmentInfoProvider> infoProvider;

  public CareLinkSessionFactory(Provider<CareLinkEntryPoint> careLinkEntryPointProvider,
      Provider<RxDataAccess> rxDataAccessProvider, Provider<AndroidEnvironmentInfoProvider> infoProvider) {
    this.careLinkEntryPointProvider = careLinkEntryPointProvider;
    this.rxDataAccessProvider = rxDataAccessProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Providers are asked in the order entry point, data access, info, following Java's
   * left-to-right argument evaluation.
   */
  public PublicApiEndpointBuilder provideInstance() {
    return newInstance(careLinkEntryPointProvider.get(), rxDataAccessProvider.get(), infoProvider.get());
  }

  public static CareLinkSessionFactory create(
      Provider<CareLinkEntryPoint> careLinkEntryPointProvider, Provider<RxDataAccess> rxDataAccessProvider,
      Provider<AndroidEnvironmentInfoProvider> infoProvider) {
    return new CareLinkSessionFactory(careLinkEntryPointProvider, rxDataAccessProvider, infoProvider);
  }

  /**
   * Direct construction path for callers that already hold all three values; nothing is validated
   * here.
   */
  public static PublicApiEndpointBuilder newInstance(CareLinkEntryPoint careLinkEntryPoint,
      RxDataAccess rxDataAccess, AndroidEnvironmentInfoProvider info) {
    return new PublicApiEndpointBuilder(careLinkEntryPoint, rxDataAccess, info);
  }
}
