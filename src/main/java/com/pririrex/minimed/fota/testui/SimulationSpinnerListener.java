package com.pririrex.minimed.fota.testui;

import android.view.View;
import android.widget.AdapterView;

import scp.Loader;

/**
 * Spinner selection callbacks; both bodies are native and use the held activity.
 */
public final class SimulationSpinnerListener implements AdapterView.OnItemSelectedListener {
  final
  FirmwareUpdateSimulationSetupActivity activity;

  /**
   * Package-private, so only classes in this package can create it.
   */
  SimulationSpinnerListener(FirmwareUpdateSimulationSetupActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

  @Override
  public native void onNothingSelected(AdapterView<?> parent);

  static {
    // Runs once when the class is initialized, before either native callback can be used.
    Loader.l(1865791787);
  }
}
