/*
 * Hosts the security-message navigation graph in an activity whose onCreate either hands off to
 * restartMainIfNeeded or at once asks its view model to go back, which finishes the activity.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck

import android.os.Bundle
import androidx.navigation.NavController
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.BaseActivity
import com.pririrex.minimed.fota.ui.toolbox.extension.findNavController
import com.pririrex.minimed.fota.ui.toolbox.extension.restartMainIfNeeded

class SecurityMessageActivity : BaseActivity(
  layoutId = R.layout.activity_security_message,
  navigationGraphId = R.navigation.security_message_graph
) {

  private val viewModel: SecurityMessageViewModel by viewModels()

  override fun navController(): NavController {
    return findNavController(R.id.nav_host_fragment)
  }

  /**
   * Prevent starting SecurityMessageActivity on its own
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // restartMainIfNeeded is consulted only when BaseActivity reports no active instance, and a
    // true result stops onCreate before navigateBack runs.
    if (!BaseActivity.isActive() && restartMainIfNeeded()) {
      return
    }
    // This reaches SecurityMessageNavigator.goBack, which finishes this activity right after it is
    // created.
    viewModel.navigateBack()
  }
}
