/*
 * Holds the four action-only navigation directions the gateway can take: three security message
 * screens and the splash destination. Each wraps a destination id with no arguments, and the
 * private constructor leaves the companion functions as the only way to get them.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class SecurityMessageGatewayDirections private constructor(){

  companion object {
    fun toSecureScreenLockNeededMessage(): NavDirections {
      return ActionOnlyNavDirections(R.id.secureScreenLockNeededMessage)
    }

    fun toDeveloperOptionsMessage(): NavDirections {
      return ActionOnlyNavDirections(R.id.developerOptionsMessage)
    }

    fun toUninstallMiniMedMobileMessage(): NavDirections {
      return ActionOnlyNavDirections(R.id.uninstallMiniMedMobileMessage)
    }

    fun toSplash(): NavDirections {
      return ActionOnlyNavDirections(R.id.splash)
    }
  }
}
