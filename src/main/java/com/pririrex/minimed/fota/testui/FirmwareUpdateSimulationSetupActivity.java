package com.pririrex.minimed.fota.testui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.pririrex.minimed.fota.binding.FirmwareUpdateSimulationSetupBinding;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.e;

import scp.Loader;

/**
 * Test screen for simulation settings; lifecycle and handler bodies live in the native library
 * loaded in the static block.
 */
public final class FirmwareUpdateSimulationSetupActivity extends Activity implements e {
  /**
   * Public so FirmwareUpdateSimulationSetupActivityMembers can assign it before the activity uses
   * it.
   */
  public DispatchingAndroidInjector<Object> androidInjector;

  /**
   * Assigned from outside through FirmwareUpdateSimulationSetupActivityMembers.setSimulation.
   */
  public SimulationSettings simulation;

  private FirmwareUpdateSimulationSetupBinding appComponent;

  /**
   * Native; calling it before the static block has run fails with UnsatisfiedLinkError.
   */
  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  protected native void onStart();

  public final native DispatchingAndroidInjector<Object> a();

  public final native SimulationSettings b();

  // Checked-change handlers, implemented natively.
  private static final native void a(
    FirmwareUpdateSimulationSetupActivity activity, CompoundButton buttonView, boolean isChecked);

  /**
   * Takes the same arguments as the other checked-change handler.
   */
  private static final native void b(
    FirmwareUpdateSimulationSetupActivity activity, CompoundButton buttonView, boolean isChecked);

  private final native void d();

  private final native void e();

  private static native void _lambda$K_bdNykMWa6xdnoCxopxXT5ojmw(FirmwareUpdateSimulationSetupActivity activity,
                                                         CompoundButton buttonView, boolean isChecked);

  private static native void _lambda$U7NzkIE_M0yw0WduxG_Ds6pzH9M(FirmwareUpdateSimulationSetupActivity activity,
                                                          CompoundButton buttonView, boolean isChecked);

  @Override public native dagger.android.b<Object> c();

  static {
    // Must run before any native method here is called, so it sits in the class initializer.
    System.loadLibrary("scp");
    Loader.l(-1302133900);
  }
}
