package com.pririrex.minimed.fota.testui;

import android.view.View;
import android.widget.AdapterView;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;

import scp.Loader;

/**
 * Spinner selection callbacks: the selected confirmation status goes to the activity's settings.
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

  /**
   * The spinner lists the statuses in enum order, so the position is the status ordinal.
   */
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.getSimulation().setConfirmationStatus(UpdateConfirmationStatus.values()[position]);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  static {
    // Runs once when the class is initialized, before either native callback can be used.
    Loader.l(1865791787);
  }
}
