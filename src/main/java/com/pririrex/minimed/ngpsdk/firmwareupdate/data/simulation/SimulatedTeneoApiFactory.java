package com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation;

import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

/**
 * Dagger factory for {@link SimulatedTeneoApi}.
 */
public final class SimulatedTeneoApiFactory implements dagger.a.c {

  private final javax.a.a<SimulationSettings> simulatorProvider;

  public SimulatedTeneoApiFactory(javax.a.a<SimulationSettings> simulatorProvider) {
    this.simulatorProvider = simulatorProvider;
  }

  /**
   * Builds the simulator directly from settings, for callers outside the provider path.
   */
  public static SimulatedTeneoApi create(SimulationSettings simulator) {
    return new SimulatedTeneoApi(simulator);
  }

  public static SimulatedTeneoApiFactory create(javax.a.a<SimulationSettings> simulatorProvider) {
    return new SimulatedTeneoApiFactory(simulatorProvider);
  }

  public SimulatedTeneoApi get() {
    // Every call yields a new simulator, so its stored pump state is not shared between instances.
    return create(simulatorProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
