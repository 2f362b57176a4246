/*
 * Runs once per (layout name, binding class) pair. Each run inflates the layout in a live Activity
 * under the app theme, passes the root to the binding class's static bind(View) through
 * reflection, and attaches the root as the activity's content view. Layouts and classes are looked
 * up by name at run time, so a renamed layout yields id 0 and fails at inflation, and a renamed or
 * moved binding class fails at Class.forName. Binding classes must sit in this test's own package.
 */
package com.pririrex.minimed.fota.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.pririrex.diabetes.fota.R;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/**
 * Every layout inflates in the app theme, binds through the binding class its code uses (which finds
 * each view by id and type, and inflates the widgets' own layouts), and attaches to a window.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {

  /**
   * "{0}" names each case after its layout, so a failure report shows which layout broke.
   */
  @Parameters(name = "{0}")
  public static Collection<Object[]> layouts() {
    // Each row is a layout resource name and the simple name of the binding class bound to it; the
    // pairing does not follow the names (for example fragment_base_message binds with
    // MessageScreenBinding2), so a new layout needs its own row with the class its code actually
    // uses.
    return Arrays.asList(new Object[][] {
        // shared: message and state screens, exchange procedure and its content stubs
        {"fragment_base_message", "MessageScreenBinding2"},
        {"layout_state_error", "MessageScreenBinding"},
        {"layout_state_loading", "LoadingStateBinding"},
        {"fragment_exchange_procedure", "ConnectivityCheckScreenBinding"},
        {"fragment_update_check", "StatefulContainerBinding"},
        {"fragment_check_pump_before_install", "StatefulContainerBinding4"},
        {"fragment_post_pump_update", "StatefulContainerBinding3"},
        {"fragment_restoring_connection", "StatefulContainerBinding5"},
        {"fragment_exit_pair_device_flow", "StatefulContainerBinding2"},
        {"fragment_checking_download", "ReadyForDownloadScreenBinding"},
        {"fragment_downloading", "DownloadUpdateScreenBinding"},
        // splash and home
        {"fragment_splash", "SplashScreenBinding"},
        {"fragment_home", "HomeScreenBinding"},
        // about
        {"fragment_about", "AboutScreenBinding"},
        {"fragment_acknowledgments", "AcknowledgmentsScreenBinding"},
        {"fragment_license", "LicenseScreenBinding"},
        {"fragment_my_account", "MyAccountScreenBinding"},
        {"fragment_delete_account", "DeleteAccountScreenBinding"},
        {"fragment_diagnostic_logs", "DiagnosticLogsScreenBinding"},
        // sign-in, EULA, consents
        {"fragment_explanation", "LoginExplanationScreenBinding"},
        {"fragment_discovery", "DiscoveryScreenBinding"},
        {"fragment_country_selection", "CountrySelectionScreenBinding"},
        {"fragment_registration", "RegistrationScreenBinding"},
        {"fragment_authentication", "AuthenticationScreenBinding"},
        {"fragment_unsupported_country", "UnsupportedCountryScreenBinding"},
        {"fragment_eula", "EulaScreenBinding"},
        {"fragment_consent_validation", "ConsentValidationScreenBinding"},
        {"fragment_edit_consents", "EditConsentsScreenBinding"},
        // pair the pump
        {"fragment_initial_instructions", "InitialInstructionsScreenBinding"},
        {"fragment_mini_med_mobile_uninstalling", "UninstallBeforePairingScreenBinding"},
        {"fragment_pairing_to_pump_in_fota_instructions", "PairingToPumpInstructionsScreenBinding"},
        {"fragment_pump_type_selection", "PumpTypeSelectionScreenBinding"},
        {"fragment_unpair_from_pump", "UnpairFromPumpScreenBinding"},
        {"fragment_unpair_from_phone", "UnpairFromPhoneScreenBinding"},
        {"fragment_pairing_instructions", "PairingInstructionsScreenBinding"},
        {"layout_pairing_failed", "PairingFailedScreenBinding"},
        {"item_pairing_instruction", "PumpPairingInstructionItemBinding"},
        {"fragment_pairing_success", "PairSuccessScreenBinding"},
        // check for update, download, prepare and install
        {"fragment_check_pump_update", "CheckPumpUpdateScreenBinding"},
        {"fragment_download_available", "DownloadAvailableScreenBinding"},
        {"fragment_ready_for_download", "DownloadUpdateExplanationScreenBinding"},
        {"fragment_software_downloaded_failed", "SoftwareDownloadedFailedScreenBinding"},
        {"fragment_pre_update_software_ready", "SoftwareReadyScreenBinding"},
        {"fragment_pre_update_training", "TrainingScreenBinding"},
        {"fragment_pre_update_checklist", "PreUpdateChecklistScreenBinding"},
        {"item_checklist_header", "SoftwareUpdateScreenTitleBinding"},
        {"item_checklist", "ChecklistItemBinding"},
        {"item_checklist_content_bullet", "ChecklistTableBinding"},
        {"fragment_install_on_pump", "InstallOnPumpScreenBinding"},
        {"fragment_continue_on_your_pump", "ContinueOnYourPumpScreenBinding"},
        {"fragment_select_pump_error", "SelectPumpErrorScreenBinding"},
        {"fragment_pump_update_error", "PumpUpdateErrorScreenBinding"},
        {"fragment_update_unsuccessful", "UpdateUnsuccessfulScreenBinding"},
        {"fragment_resume_insulin_delivery", "ResumeInsulinDeliveryScreenBinding"},
        {"fragment_confirm_pump_update", "ConfirmPumpUpdateScreenBinding"},
        // after the update and final steps
        {"fragment_software_update_successful", "SoftwareUpdateSuccessfulScreenBinding"},
        {"fragment_rollback_update", "PostUpdateRollbackScreenBinding"},
        {"fragment_post_update_checklist", "PostUpdateChecklistScreenBinding"},
        {"fragment_unpair_updated_pump", "UnpairUpdatedPumpScreenBinding"},
        {"fragment_final_unpair_from_pump", "FinalUnpairFromPumpScreenBinding"},
        {"fragment_unpair_updated_pump_from_phone", "UnpairUpdatedPumpFromPhoneScreenBinding"},
        {"fragment_remove_updater_app", "UninstallFotaScreenBinding"},
        // IFU and test screens
        {"activity_ifu", "IfuScreenBinding"},
        {"item_ifu_language_selection", "IfuLanguageSelectionItemBinding"},
        {"activity_firmware_update_simulation_setup", "FirmwareUpdateSimulationSetupBinding"},
        {"activity_teneo_package_version_setup", "PackageVersionSetupBinding"},
        {"activity_ngp_sdk_test", "NgpSdkTestBinding"},
    });
  }

  /**
   * Filled from each row in order: first the layout name, then the binding class name.
   */
  private final String layout;
  private final String binding;

  public LayoutBindingTest(String layout, String binding) {
    this.layout = layout;
    this.binding = binding;
  }

  @Test
  public void inflatesBindsAndAttaches() throws Throwable {
    // setup() takes the activity through create, start and resume, so it has a window for the root
    // to attach to later.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The theme is set before inflating because views read theme attributes only when they are
    // inflated.
    activity.setTheme(R.style.AppTheme);
    int layoutId = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
    // Passing a FrameLayout parent with attachToRoot false resolves the root's layout params while
    // leaving it detached, so setContentView can take it afterwards.
    View root = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);

    ViewBinding bound;
    try {
      // bind is static, so it is invoked with a null receiver; the class name is this test's
      // package plus the row's binding name.
      bound = (ViewBinding) Class.forName(getClass().getPackage().getName() + "." + binding)
          .getMethod("bind", View.class).invoke(null, root);
    } catch (InvocationTargetException e) {
      // Reflection wraps whatever bind throws, so the cause is rethrown to show bind's own
      // exception.
      throw e.getCause(); // a missing view or a view of another type
    }
    assertNotNull(bound);
    // The binding must wrap the very view it was given, not a copy or a child.
    assertSame(root, bound.getRoot());

    activity.setContentView(root);
    // Idling the main looper runs the queued work that attaches the content view before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(root.isAttachedToWindow());
  }
}
