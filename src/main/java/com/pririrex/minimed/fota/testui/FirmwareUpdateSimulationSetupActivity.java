/*
 * Lets a tester edit the shared SimulationSettings object from one screen, which holds an
 * update-version text field, two checkboxes and a spinner of UpdateConfirmationStatus values.
 * onCreate injects the settings, inflates the layout and attaches listeners, and onStart then
 * copies the current settings into the views. Changes flow back through the checkbox lambdas,
 * SimulationTextWatcher and SimulationSpinnerListener. Each of these writes straight to the
 * settings through getSimulation(), so there is no separate save step.
 */
package com.pririrex.minimed.fota.testui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.pririrex.minimed.fota.binding.FirmwareUpdateSimulationSetupBinding;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import scp.Loader;

/**
 * Test screen for simulation settings: the update version offered, the pump and Teneo error
 * switches and the pump's answer to the update confirmation.
 */
public final class FirmwareUpdateSimulationSetupActivity extends Activity implements HasAndroidInjector {
  public DispatchingAndroidInjector<Object> androidInjector;

  /**
   * The screen keeps no copy of its own: every listener writes into this object and showSettings
   * reads from it.
   */
  public SimulationSettings simulation;

  private FirmwareUpdateSimulationSetupBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must run before anything calls getSimulation(), because the settings field is filled by
    // injection and is null before it.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    binding = FirmwareUpdateSimulationSetupBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Listeners are attached here, once, before onStart fills the views, so that first fill
    // already runs through them; setting the version text, for example, fires
    // SimulationTextWatcher, which writes the same version back.
    configureViews();
  }

  /**
   * Shows the current settings each time the screen comes back, so it always reflects what the
   * simulation will use.
   */
  @Override
  protected void onStart() {
    super.onStart();
    showSettings();
  }

  public final DispatchingAndroidInjector<Object> getAndroidInjector() {
    return androidInjector;
  }

  public final SimulationSettings getSimulation() {
    return simulation;
  }

  // Checked-change handlers: the pump error switch and the Teneo error switch.
  private static final void setDownloadEnabled(
    FirmwareUpdateSimulationSetupActivity activity, CompoundButton buttonView, boolean isChecked) {
    // The pump exchange error checkbox drives the settings' download flag.
    activity.getSimulation().setDownloadEnabled(isChecked);
  }

  private static final void setInstallEnabled(
    FirmwareUpdateSimulationSetupActivity activity, CompoundButton buttonView, boolean isChecked) {
    // The Teneo exchange error checkbox drives the settings' install flag.
    activity.getSimulation().setInstallEnabled(isChecked);
  }

  /**
   * Wires the views to the settings; the spinner offers every confirmation status in enum order.
   */
  private final void configureViews() {
    binding.checkboxSimulatePumpExchangeError.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onPumpExchangeErrorChanged(this, buttonView, isChecked));
    binding.checkboxSimulateTeneoExchangeError.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onTeneoExchangeErrorChanged(this, buttonView, isChecked));
    binding.editTextAvailableUpdateVersion.addTextChangedListener(new SimulationTextWatcher(this));
    // Built from values(), so the adapter position equals the enum ordinal;
    // SimulationSpinnerListener maps a position back with values()[position].
    ArrayAdapter<UpdateConfirmationStatus> statuses = new ArrayAdapter<>(
        this, android.R.layout.simple_spinner_item, UpdateConfirmationStatus.values());
    statuses.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.spinnerUpdateConfirmationRespose.setAdapter(statuses);
    binding.spinnerUpdateConfirmationRespose.setOnItemSelectedListener(new SimulationSpinnerListener(this));
  }

  private final void showSettings() {
    SimulationSettings settings = getSimulation();
    binding.editTextAvailableUpdateVersion.setText(settings.getFirmwareVersion());
    binding.checkboxSimulatePumpExchangeError.setChecked(settings.isDownloadEnabled());
    binding.checkboxSimulateTeneoExchangeError.setChecked(settings.isInstallEnabled());
    // Selects by ordinal to match the adapter order, so a status with ordinal 2 lands at position
    // 2. getConfirmationStatus() must not return null, since ordinal() is called on it.
    binding.spinnerUpdateConfirmationRespose.setSelection(settings.getConfirmationStatus().ordinal());
  }

  private static void onPumpExchangeErrorChanged(FirmwareUpdateSimulationSetupActivity activity,
                                                 CompoundButton buttonView, boolean isChecked) {
    setDownloadEnabled(activity, buttonView, isChecked);
  }

  private static void onTeneoExchangeErrorChanged(FirmwareUpdateSimulationSetupActivity activity,
                                                  CompoundButton buttonView, boolean isChecked) {
    setInstallEnabled(activity, buttonView, isChecked);
  }

  @Override public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  static {
    // Runs once at class initialisation and loads the scp native library before the Loader.l call
    // that follows.
    System.loadLibrary("scp");
    Loader.l(-1302133900);
  }
}
