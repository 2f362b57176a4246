/*
 * Builds the navigation actions that leave the ready-for-download screen: a plain action to
 * downloading, and an action to the battery optimization message that carries a
 * BatteryOptimizationRedirection argument in its bundle.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection
import java.io.Serializable

internal class ReadyForDownloadDirections {

    /**
     * Being a data class, two instances with the same direction are equal, and getArguments builds
     * a fresh Bundle on every call.
     */
    private data class BatteryOptimizationEnabledMessage(
        val direction: BatteryOptimizationRedirection
    ) : NavDirections {

        override fun getActionId(): Int = R.id.batteryOptimizationEnabledMessage

        // The argument is stored as Parcelable or Serializable, whichever its type supports
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The checks run on the declared class, not on the value, so every instance takes the
            // same branch; an enum class passes the Serializable check because every Java enum is
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(BatteryOptimizationRedirection::class.java)) {
                result.putParcelable("direction", this.direction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BatteryOptimizationRedirection::class.java)) {
                result.putSerializable("direction", this.direction as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BatteryOptimizationRedirection::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun toDownloading(): NavDirections = ActionOnlyNavDirections(R.id.downloading)
        fun toBatteryOptimizationEnabledMessage(direction: BatteryOptimizationRedirection): NavDirections =
            BatteryOptimizationEnabledMessage(
                direction = direction
            )
    }
}
