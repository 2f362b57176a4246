/*
 * Supplies SimulatedTeneoApi instances: each get reads the SimulationSettings provider and
 * constructs a new simulated service through the static create, with no caching in this factory.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation;

import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

/**
 * Dagger factory for {@link SimulatedTeneoApi}.
 */
public final class SimulatedTeneoApiFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<SimulationSettings> simulatorProvider;

  public SimulatedTeneoApiFactory(javax.inject.Provider<SimulationSettings> simulatorProvider) {
    this.simulatorProvider = simulatorProvider;
  }

  public static SimulatedTeneoApi create(SimulationSettings simulator) {
    return new SimulatedTeneoApi(simulator);
  }

  public static SimulatedTeneoApiFactory create(javax.inject.Provider<SimulationSettings> simulatorProvider) {
    return new SimulatedTeneoApiFactory(simulatorProvider);
  }

  /**
   * Every call yields a separate simulated service with its own stored firmware status.
   */
  public SimulatedTeneoApi get() {
    return create(simulatorProvider.get());
  }

}
