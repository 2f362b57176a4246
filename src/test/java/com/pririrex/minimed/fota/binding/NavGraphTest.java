/*
 * Inflates the app's two navigation graphs and checks them against route tables written as
 * strings. Each route names a source destination, as a slash path through nested graphs, followed
 * by the ids reachable from it. checkRoutes finds the source by walking direct children from the
 * root, finds each target with findNode on the source's parent, and for "id=class" targets
 * compares the class that screen() resolves. screen() follows nested graphs down to their start
 * destinations. Ids are resolved by name through resources, so an id missing from R fails in id()
 * with that name as the message.
 */
package com.pririrex.minimed.fota.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import com.pririrex.diabetes.fota.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The graphs parse, and from each screen every destination id its Directions classes navigate to is
 * found the way NavController finds it (in the screen's own graph or a graph around it), landing on
 * the screen class the flow expects where one id is used twice.
 */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {

  /**
   * Prefix put in front of the class names in the route tables and the expected start screens.
   */
  private static final String UI = "com.pririrex.minimed.fota.ui.";

  /** "source path: target[=screen class under ui.] ...", the source path naming nested graphs first. */
  private static final String[] MAIN_ROUTES = {
      "splash: appResetRequiredMessage rootedDeviceMessage connectionErrorMessage unsupportedDeviceMessage"
          + " unsupportedOsMessage notTestedOnThisOsMessage notTestedOnThisDeviceModelMessage"
          + " batteryOptimizationEnabledMessage startupFotaProcessCheck notificationPermissionMessage",
      "connectionErrorMessage: splash",
      "notificationPermissionMessage: batteryOptimizationEnabledMessage startupFotaProcessCheck",
      "batteryOptimizationEnabledMessage: startupFotaProcessCheck downloading",
      "startupFotaProcessCheck: checkPumpUpdate=checkpumpupdate.gateway.PumpUpdateGatewayFragment"
          + " softwareDownloadedFailed preUpdate home",
      "home: login pairDevice checkPumpUpdate downloadUpdate installUpdate about finalSteps"
          + " postUpdate=postupdate.gateway.RestoringConnectionGatewayFragment",
      "about: reEula acknowledgements myAccount diagnosticLogs ifu",
      "reEula: license about",
      "myAccount: deleteAccount",
      "login: discovery",
      "discovery: select_country",
      "select_country: registration authentication",
      "registration: country_selection authentication",
      "authentication: eula_fragment invalid_account_type unsupported_country_fragment",
      "eula_fragment: consent_validation",
      "consent_validation: consent_needed",
      "consent_needed: edit_consents",
      "edit_consents: consent_validation",
      "pairDevice: initialInstructions pairingToPumpInitialInstructions miniMedMobileUninstalling",
      "initialInstructions: pairingToPumpInitialInstructions miniMedMobileUninstalling exitPairDeviceFlow",
      "pairingToPumpInitialInstructions: pumpTypeSelection exitPairDeviceFlow",
      "pumpTypeSelection: unpairFromPump exitPairDeviceFlow",
      "pairingInstructions: pairingSuccess pairingToPumpInitialInstructions pumpTypeSelection"
          + " bluetoothPermissionsRequired",
      "pairingSuccess: checkPumpUpdate exitPairDeviceFlow",
      "checkPumpUpdate/pumpUpdateGateway: pumpUpdate=checkpumpupdate.pumpupdate.CheckPumpUpdateFragment"
          + " updateCheck downloadingToPump preUpdateSafetyChecklistGateway postUpdate",
      "checkPumpUpdate/pumpUpdate: updateCheck",
      "checkPumpUpdate/updateCheck: pumpUpdate=checkpumpupdate.pumpupdate.CheckPumpUpdateFragment pairDevice"
          + " downloadAvailable preUpdateSafetyChecklistGateway postUpdate bluetoothPermissionsRequired",
      "checkPumpUpdate/downloadAvailable: downloadingToPump",
      "checkForUpdate/checkPumpUpdate/updateCheck: pumpUpdate=checkpumpupdate.pumpupdate.CheckPumpUpdateFragment",
      "downloadingToPump: readyForDownload downloading",
      "readyForDownload: downloading batteryOptimizationEnabledMessage",
      "downloading: checkingDownload readyForDownload pairDevice bluetoothPermissionsRequired",
      "checkingDownload: pre_update_safety_checklist readyForDownload pairDevice bluetoothPermissionsRequired",
      "softwareDownloadedFailed: readyForDownload",
      "preUpdate: software_ready install_on_pump=installonpump.gateway.InstallOnPumpGatewayFragment",
      "software_ready: training pre_update_checklist",
      "training: pre_update_checklist software_ready",
      "pre_update_checklist: software_ready install_on_pump",
      "install_on_pump: installOnPump=installonpump.install.InstallOnPumpFragment checkingPump",
      "checkingPump: installOnPump pairDevice continueOnYourPump bluetoothPermissionsRequired",
      "continueOnYourPump: resumeInsulinDelivery selectPumpError",
      "selectPumpError: updateUnsuccessful pumpUpdateError updateWasCanceled",
      "pumpUpdateError: resumeInsulinDelivery selectPumpError",
      "updateUnsuccessful: postUpdate",
      "resumeInsulinDelivery: confirmPumpUpdate",
      "confirmPumpUpdate: postUpdate",
      "postUpdate/restoringConnection: updateNotConfirmed pairDevice finalSteps"
          + " pumpUpdate=postupdate.pumpupdate.PostPumpUpdateFragment",
      "postUpdate/pumpUpdate: updateNotConfirmed pairDevice softwareUpdateSuccessful rollbackUpdate installUpdate"
          + " bluetoothPermissionsRequired checkForUpdate=checkpumpupdate.gateway.PumpUpdateGatewayFragment",
      "postUpdate/rollbackUpdate: updateNotConfirmed downloadingToPump",
      "postUpdate/updateNotConfirmed: restoringConnection ifu",
      "postUpdate/softwareUpdateSuccessful: finalSteps",
      "finalSteps: unpair_updated_pump",
      "unpair_updated_pump: final_unpair_from_pump",
      "final_unpair_from_pump: unpair_updated_pump_from_phone",
      "unpair_updated_pump_from_phone: remove_updater_app",
  };

  /**
   * Same format as MAIN_ROUTES; the splash and ifu targets here are activity destinations, whose
   * class screen() reads from the destination's component.
   */
  private static final String[] SECURITY_ROUTES = {
      "securityMessageGateway: secureScreenLockNeededMessage developerOptionsMessage uninstallMiniMedMobileMessage"
          + " splash=main.MainActivity",
      "secureScreenLockNeededMessage: securityMessageGateway",
      "developerOptionsMessage: securityMessageGateway",
      "uninstallMiniMedMobileMessage: securityMessageGateway ifu=ifu.IfuActivity",
  };

  /**
   * Resource lookups for id() go through this activity.
   */
  private Context context;
  private NavController navController;

  @Before
  public void setUp() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    context = activity;
    // NavController itself supplies the graph and activity navigators; the fragment navigator has
    // to be added before any inflation, because fragment destinations in the XML cannot be built
    // without it.
    navController = new NavController(activity);
    // The container id satisfies the constructor only; these tests inflate and look up
    // destinations but never navigate.
    navController.getNavigatorProvider().addNavigator(
        new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
  }

  @Test
  public void mainGraphStartsAtSplashAndReachesEveryDestinationTheScreensName() {
    NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_graph);
    // The graph's start destination has to resolve to SplashFragment.
    assertEquals(UI + "splash.SplashFragment", screen(graph));
    checkRoutes(graph, MAIN_ROUTES);

    // Argument types are compared by name: custom types report their class name, and a boolean
    // argument reports "boolean".
    assertEquals(UI + "widget.FotaProgressStage",
        graph.findNode(id("pairDevice")).getArguments().get("progress_stage").getType().getName());
    assertEquals("com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection",
        graph.findNode(id("batteryOptimizationEnabledMessage")).getArguments().get("direction").getType().getName());
    NavDestination ifu = graph.findNode(id("ifu"));
    assertEquals("com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage",
        ifu.getArguments().get("page").getType().getName());
    assertEquals("boolean", ifu.getArguments().get("handleMiniMedAppDetected").getType().getName());
  }

  @Test
  public void securityMessageGraphStartsAtItsGateway() {
    // The second graph is inflated by the same controller, so both graphs share the navigator
    // setup.
    NavGraph graph = navController.getNavInflater().inflate(R.navigation.security_message_graph);
    assertEquals(UI + "periodicsecuritycheck.gateway.SecurityMessageGatewayFragment", screen(graph));
    checkRoutes(graph, SECURITY_ROUTES);
  }

  /**
   * Example: "checkPumpUpdate/pumpUpdateGateway:
   * pumpUpdate=checkpumpupdate.pumpupdate.CheckPumpUpdateFragment" finds the nested
   * checkPumpUpdate graph under the root, then pumpUpdateGateway inside it, then looks pumpUpdate
   * up from checkPumpUpdate and expects it to show CheckPumpUpdateFragment.
   */
  private void checkRoutes(NavGraph root, String[] routes) {
    for (String route : routes) {
      // Every route string holds one colon, so parts[1] is the whole target list.
      String[] parts = route.split(":");
      NavDestination source = root;
      for (String step : parts[0].split("/")) {
        // Each step casts the previous destination to NavGraph, so every path element but the last
        // has to be a nested graph.
        source = child((NavGraph) source, id(step));
        assertNotNull(parts[0], source);
      }
      // Targets are split on single spaces after trimming; continuation strings therefore start
      // with a space so words do not run together, and a double space would produce an empty
      // target that id() rejects.
      for (String target : parts[1].trim().split(" ")) {
        // A target without "=" yields one part and only its reachability is checked.
        String[] named = target.split("=");
        // NavController.navigate(id) looks the id up from the current destination's graph outwards
        NavDestination found = source.getParent().findNode(id(named[0]));
        assertNotNull(parts[0] + " -> " + named[0], found);
        if (named.length > 1) {
          assertEquals(parts[0] + " -> " + named[0], UI + named[1], screen(found));
        }
      }
    }
  }

  /**
   * Only direct children are searched, unlike findNode, so a route path has to name every nested
   * graph on the way down; returns null when no child has the id.
   */
  private static NavDestination child(NavGraph graph, int id) {
    for (NavDestination destination : graph) {
      if (destination.getId() == id) {
        return destination;
      }
    }
    return null;
  }

  /** The screen class a destination shows: a nested graph shows its start destination. */
  private static String screen(NavDestination destination) {
    // The loop handles a nested graph whose start destination is itself a graph; home's postUpdate
    // target, for example, is a nested graph expected to start at
    // RestoringConnectionGatewayFragment.
    while (destination instanceof NavGraph) {
      destination = ((NavGraph) destination).findNode(((NavGraph) destination).getStartDestination());
    }
    if (destination instanceof ActivityNavigator.Destination) {
      return ((ActivityNavigator.Destination) destination).getComponent().getClassName();
    }
    // Any destination that is neither an activity nor a fragment destination makes this cast
    // throw.
    return ((FragmentNavigator.Destination) destination).getClassName();
  }

  private int id(String name) {
    // getIdentifier returns 0 when no id has that name; mapping 0 to null lets assertNotNull fail
    // with the name as its message.
    int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
    assertNotNull(name, id == 0 ? null : id);
    return id;
  }
}
