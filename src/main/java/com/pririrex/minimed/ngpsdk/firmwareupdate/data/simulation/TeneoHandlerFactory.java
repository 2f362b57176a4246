/*
 * Supplies a ReactiveRetryPolicy by handing a RetryWithDelayPolicy to the selector's
 * toRetryErrorHandler. The selector is held directly, while the delay policy comes from a provider
 * read on each get. Dagger's checkNotNullFromProvides throws a NullPointerException if the
 * selector returns null, so callers never receive a null policy.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.minimed.teneo.api.RetryWithDelayPolicy;

import dagger.internal.Preconditions;

/**
 * Dagger factory providing a {@link ReactiveRetryPolicy} obtained through a {@link TeneoApiSelector} object.
 */
public final class TeneoHandlerFactory implements dagger.internal.Factory {

  /**
   * Held as a plain instance rather than a provider, so the same selector serves every get.
   */
  private final TeneoApiSelector simulator;
  private final javax.inject.Provider<RetryWithDelayPolicy> teneoApi;

  public TeneoHandlerFactory(TeneoApiSelector simulator, javax.inject.Provider<RetryWithDelayPolicy> teneoApi) {
    this.simulator = simulator;
    this.teneoApi = teneoApi;
  }

  public static TeneoHandlerFactory create(TeneoApiSelector simulator, javax.inject.Provider<RetryWithDelayPolicy> teneoApi) {
    return new TeneoHandlerFactory(simulator, teneoApi);
  }

  public static ReactiveRetryPolicy provideTeneoHandler(TeneoApiSelector simulator,
                                                        RetryWithDelayPolicy teneoApi) {
    return Preconditions.checkNotNullFromProvides(simulator.toRetryErrorHandler(teneoApi));
  }

  /**
   * Reads the delay policy provider anew on each call before asking the selector for the handler.
   */
  public ReactiveRetryPolicy get() {
    return provideTeneoHandler(simulator, teneoApi.get());
  }

}
