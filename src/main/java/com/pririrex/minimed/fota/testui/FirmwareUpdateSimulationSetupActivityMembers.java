/*
 * Static setters that write the injected androidInjector and simulation straight into the
 * activity's public fields. Each is a single assignment with no checks, so a later call replaces
 * the earlier value.
 */
package com.pririrex.minimed.fota.testui;

import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

import dagger.android.DispatchingAndroidInjector;

public final class FirmwareUpdateSimulationSetupActivityMembers {
  public static void setAndroidInjector(
    FirmwareUpdateSimulationSetupActivity activity,
    DispatchingAndroidInjector<Object> androidInjector) {
    activity.androidInjector = androidInjector;
  }

  public static void setSimulation(FirmwareUpdateSimulationSetupActivity activity,
                                   SimulationSettings simulation) {
    activity.simulation = simulation;
  }
}
