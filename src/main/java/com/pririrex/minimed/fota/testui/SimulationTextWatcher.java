package com.pririrex.minimed.fota.testui;

import android.text.Editable;
import android.text.TextWatcher;

import scp.Loader;

/**
 * Text-change callbacks for the simulation screen; all three bodies are native.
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
  public native void beforeTextChanged(CharSequence text, int start, int count, int after);

  @Override
  public native void onTextChanged(CharSequence text, int start, int before, int count);

  @Override
  public native void afterTextChanged(Editable text);

  static {
    // Runs once at class initialization, before any callback fires.
    Loader.l(786608844);
  }
}
