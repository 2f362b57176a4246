/*
 * Dagger factory that builds a SimulatedFirmwareUpdatePump from an ElapsedClock and
 * SimulationSettings, resolving both providers on every get() call, so each call yields a separate
 * simulator with its own firmware state.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimulatedFirmwareUpdatePumpFactory implements Factory<SimulatedFirmwareUpdatePump> {
  private final Provider<ElapsedClock> timeSourceProvider;

  private final Provider<SimulationSettings> simulationSettingsProvider;

  public SimulatedFirmwareUpdatePumpFactory(Provider<ElapsedClock> timeSourceProvider,
      Provider<SimulationSettings> simulationSettingsProvider) {
    this.timeSourceProvider = timeSourceProvider;
    this.simulationSettingsProvider = simulationSettingsProvider;
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies; it calls the
   * package-private constructor directly.
   */
  public static SimulatedFirmwareUpdatePump newInstance(ElapsedClock timeSource,
      SimulationSettings simulationSettings) {
    return new SimulatedFirmwareUpdatePump(timeSource, simulationSettings);
  }

  public static SimulatedFirmwareUpdatePumpFactory createFactory(
      Provider<ElapsedClock> timeSourceProvider, Provider<SimulationSettings> simulationSettingsProvider) {
    return new SimulatedFirmwareUpdatePumpFactory(timeSourceProvider, simulationSettingsProvider);
  }

  @Override
  public SimulatedFirmwareUpdatePump get() {
    // A new simulator is built on each call, so download state set on one instance does not appear
    // in another.
    return newInstance(timeSourceProvider.get(), simulationSettingsProvider.get());
  }
}
