/*
 * Turns security check outcomes into navigation. The three message screens use plain navigate
 * calls, while the splash route waits until the navigable's lifecycle is resumed and launches with
 * task-clearing flags.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway

import android.content.Intent
import androidx.navigation.ActivityNavigator
import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator
import com.pririrex.minimed.fota.ui.toolbox.ResumeExecutor

class SecurityMessageGatewayNavigator : BaseNavigator() {

  fun navigateToSecureScreenLockNeeded() {
    navigate(SecurityMessageGatewayDirections.toSecureScreenLockNeededMessage())
  }

  fun navigateToDeveloperOptions() {
    navigate(SecurityMessageGatewayDirections.toDeveloperOptionsMessage())
  }

  fun navigateToUninstallMiniMedMobile() {
    navigate(SecurityMessageGatewayDirections.toUninstallMiniMedMobileMessage())
  }

  fun navigateToSplash() {
    // requireNavigable is called again inside the block because the block may run later, once the
    // lifecycle reaches resumed.
    ResumeExecutor.runWhenResumed(requireNavigable().getLifecycle()) {
      // FLAG_ACTIVITY_CLEAR_TASK needs FLAG_ACTIVITY_NEW_TASK, and together they make the launched
      // activity the root of a new task, dropping the security screens from the back stack.
      val navOptions: ActivityNavigator.Extras = ActivityNavigator.Extras.Builder()
              .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              .build()

      requireNavigable().navController().navigate(SecurityMessageGatewayDirections.toSplash(), navOptions)
    }
  }
}
