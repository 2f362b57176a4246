/*
 * Builds the action-only navigation to the security message gateway destination, and the private
 * constructor leaves the companion function as the only entry point.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class DeveloperOptionsMessageDirections private constructor(){

  companion object {
    fun toSecurityMessageGateway(): NavDirections {
      return ActionOnlyNavDirections(R.id.securityMessageGateway)
    }
  }
}
