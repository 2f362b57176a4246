package com.pririrex.minimed.fota.testui;

import android.text.Editable;
import android.text.TextWatcher;

import scp.Loader;

/**
 * Text-change callbacks for the simulation screen: the entered text is the update version offered.
 */
public final class SimulationTextWatcher implements TextWatcher {
  final
  FirmwareUpdateSimulationSetupActivity activity;

  /**
   * Package-private; the activity passed in is kept for the native callbacks.
   */
  SimulationTextWatcher(FirmwareUpdateSimulationSetupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  /**
   * An empty text means no update is offered.
   */
  @Override
  public void afterTextChanged(Editable text) {
    activity.getSimulation().setFirmwareVersion(text.toString());
  }

  static {
    // Runs once at class initialization, before any callback fires.
    Loader.l(786608844);
  }
}
