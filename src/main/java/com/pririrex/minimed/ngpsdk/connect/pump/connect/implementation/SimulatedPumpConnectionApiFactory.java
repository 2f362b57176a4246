/*
 * Dagger factory for the simulated connection API. getInstance() hands out one shared factory,
 * while get() and createSimulation() build a new SimulatedPumpConnectionApi on every call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation;

public final class SimulatedPumpConnectionApiFactory implements dagger.internal.Factory {
  public static SimulatedPumpConnectionApiFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulatedPumpConnectionApi createSimulation() {
    return new SimulatedPumpConnectionApi();
  }

  public SimulatedPumpConnectionApi get() {
    return createSimulation();
  }


  /**
   * The JVM initializes this holder class on the first getInstance() call, which creates the
   * single shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final SimulatedPumpConnectionApiFactory INSTANCE = new SimulatedPumpConnectionApiFactory();
  }
}
