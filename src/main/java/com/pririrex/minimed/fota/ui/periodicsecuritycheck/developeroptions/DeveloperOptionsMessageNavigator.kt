/*
 * Navigator that moves from the developer-options message to the security message gateway, using
 * the action from DeveloperOptionsMessageDirections.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions

import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator

class DeveloperOptionsMessageNavigator : BaseNavigator() {

  fun navigateToSecurityMessageGateway() {
    navigate(DeveloperOptionsMessageDirections.toSecurityMessageGateway())
  }
}
