/*
 * Supplies DiscoveryUseCase instances from a Backend, an RxDataAccess, a ValidateDiscoveryUseCase
 * and a ThrowableMapper. create stores the four providers. Each get reads them in that order and
 * passes the results to newInstance, which calls the constructor.
 */
package com.pririrex.minimed.fota.bl.discovery;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoveryHandlerFactory implements Factory<DiscoveryUseCase> {

  private final Provider<Backend> backend;

  private final Provider<RxDataAccess> repository;

  /**
   * ValidateDiscoveryUseCaseFactory implements Factory<ValidateDiscoveryUseCase>, so it fits here.
   * Each DiscoveryUseCase then gets its own validator.
   */
  private final Provider<ValidateDiscoveryUseCase> validateUseCase;

  private final Provider<ThrowableMapper> schedulers;

  public DiscoveryHandlerFactory(Provider<Backend> backend, Provider<RxDataAccess> repository,
      Provider<ValidateDiscoveryUseCase> validateUseCase, Provider<ThrowableMapper> schedulers) {
    this.backend = backend;
    this.repository = repository;
    this.validateUseCase = validateUseCase;
    this.schedulers = schedulers;
  }

  public static DiscoveryUseCase newInstance(Backend backend, RxDataAccess repository,
      ValidateDiscoveryUseCase validateUseCase, ThrowableMapper schedulers) {
    return new DiscoveryUseCase(backend, repository, validateUseCase, schedulers);
  }

  public static DiscoveryHandlerFactory create(Provider<Backend> backend, Provider<RxDataAccess> repository,
      Provider<ValidateDiscoveryUseCase> validateUseCase, Provider<ThrowableMapper> schedulers) {
    return new DiscoveryHandlerFactory(backend, repository, validateUseCase, schedulers);
  }

  @Override
  public DiscoveryUseCase get() {
    // A null provider surfaces here as a NullPointerException, because the constructor stores
    // providers without checking them.
    return newInstance(backend.get(), repository.get(), validateUseCase.get(), schedulers.get());
  }
}
