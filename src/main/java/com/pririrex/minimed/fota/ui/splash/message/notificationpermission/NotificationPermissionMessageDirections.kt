/*
 * Builds navigation actions from the notification-permission screen. One goes to the startup
 * process check with no arguments. The other goes to the battery-optimization message and puts a
 * BatteryOptimizationRedirection into the argument bundle under the key "direction".
 */
package com.pririrex.minimed.fota.ui.splash.message.notificationpermission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection
import java.io.Serializable

internal class NotificationPermissionMessageDirections {

    companion object {
        fun actionToBatteryOptimizationEnabled(direction: BatteryOptimizationRedirection): NavDirections =
                BatteryOptimizationEnabledMessage(direction)

        fun actionToStartupFotaProcessCheck(): NavDirections =
                ActionOnlyNavDirections(R.id.startupFotaProcessCheck)
    }

    /**
     * As a data class, two instances with an equal direction compare equal.
     */
    private data class BatteryOptimizationEnabledMessage(
            private val direction: BatteryOptimizationRedirection,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.batteryOptimizationEnabledMessage
        override fun getArguments(): Bundle = Bundle().apply {
            // The branch is chosen from the interfaces of the declared class, not the instance.
            // Parcelable is tried first, then Serializable. A type with neither throws
            // UnsupportedOperationException when getArguments is called.
            when {
                Parcelable::class.java.isAssignableFrom(
                        BatteryOptimizationRedirection::class.java
                ) -> {
                    putParcelable("direction", direction as Parcelable)
                }

                Serializable::class.java.isAssignableFrom(
                        BatteryOptimizationRedirection::class.java
                ) -> {
                    putSerializable("direction", direction as Serializable)
                }

                else ->
                    throw UnsupportedOperationException(
                            BatteryOptimizationRedirection::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
            }
        }
    }

}
