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

  private static final String UI = "com.pririrex.minimed.fota.ui.";

  /** "source path: target[=screen class under ui.] ...", the source path naming nested graphs first. */
  private static final String[] SECURITY_ROUTES = {
      "securityMessageGateway: secureScreenLockNeededMessage developerOptionsMessage uninstallMiniMedMobileMessage"
          + " splash=main.MainActivity",
      "secureScreenLockNeededMessage: securityMessageGateway",
      "developerOptionsMessage: securityMessageGateway",
      "uninstallMiniMedMobileMessage: securityMessageGateway ifu=ifu.IfuActivity",
  };

  private Context context;
  private NavController navController;

  @Before
  public void setUp() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    context = activity;
    navController = new NavController(activity);
    navController.getNavigatorProvider().addNavigator(
        new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
  }

  @Test
  public void securityMessageGraphStartsAtItsGateway() {
    NavGraph graph = navController.getNavInflater().inflate(R.navigation.security_message_graph);
    assertEquals(UI + "periodicsecuritycheck.gateway.SecurityMessageGatewayFragment", screen(graph));
    checkRoutes(graph, SECURITY_ROUTES);
  }

  private void checkRoutes(NavGraph root, String[] routes) {
    for (String route : routes) {
      String[] parts = route.split(":");
      NavDestination source = root;
      for (String step : parts[0].split("/")) {
        source = child((NavGraph) source, id(step));
        assertNotNull(parts[0], source);
      }
      for (String target : parts[1].trim().split(" ")) {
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
    while (destination instanceof NavGraph) {
      destination = ((NavGraph) destination).findNode(((NavGraph) destination).getStartDestination());
    }
    if (destination instanceof ActivityNavigator.Destination) {
      return ((ActivityNavigator.Destination) destination).getComponent().getClassName();
    }
    return ((FragmentNavigator.Destination) destination).getClassName();
  }

  private int id(String name) {
    int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
    assertNotNull(name, id == 0 ? null : id);
    return id;
  }
}
