/*
 * Builds navigation actions from the splash screen: argument-free ones for the startup process
 * check and the notification permission message, and one for the battery optimization message that
 * carries a BatteryOptimizationRedirection under the key "direction".
 */
package com.pririrex.minimed.fota.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection
import java.io.Serializable

class SplashDirections {

    private data class BatteryOptimizationEnabledMessage(
        val direction: BatteryOptimizationRedirection
    ) : NavDirections {
        override fun getActionId() = R.id.batteryOptimizationEnabledMessage
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The checks test the class, not the value, so every call takes the same branch;
            // Parcelable is tried before Serializable, and a Kotlin enum passes the Serializable
            // check.
            if (Parcelable::class.java.isAssignableFrom(BatteryOptimizationRedirection::class.java)) {
                bundle.putParcelable("direction", direction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BatteryOptimizationRedirection::class.java)) {
                bundle.putSerializable("direction", direction as Serializable)
            } else {
                // Reached only when the type is neither, making argument building fail at runtime.
                throw UnsupportedOperationException(
                    BatteryOptimizationRedirection::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }
    }

    companion object {

        fun toStartupFotaProcessCheck(): NavDirections =
            ActionOnlyNavDirections(R.id.startupFotaProcessCheck)

        internal fun toBatteryOptimizationMessage(direction: BatteryOptimizationRedirection): NavDirections =
            BatteryOptimizationEnabledMessage(direction)

        fun toNotificationPermissionMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.notificationPermissionMessage)
    }
}
