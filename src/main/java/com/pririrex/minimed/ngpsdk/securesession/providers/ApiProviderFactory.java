/*
 * Dagger factory that supplies the ReactiveRetryPolicy binding: get() asks the injected provider
 * for a RetryWithDelayPolicy and passes it through SecureSessionModule.provideApi, which returns
 * that same object under the wider type.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.minimed.teneo.api.RetryWithDelayPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiProviderFactory implements Factory<ReactiveRetryPolicy> {
  private final Provider<RetryWithDelayPolicy> apiProvider;

  public ApiProviderFactory(Provider<RetryWithDelayPolicy> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReactiveRetryPolicy get() {
    return provideApi(apiProvider.get());
  }

  public static ApiProviderFactory create(Provider<RetryWithDelayPolicy> apiProvider) {
    return new ApiProviderFactory(apiProvider);
  }

  public static ReactiveRetryPolicy provideApi(RetryWithDelayPolicy apiProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing retry policy
    // fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(SecureSessionModule.provideApi(apiProvider));
  }
}
