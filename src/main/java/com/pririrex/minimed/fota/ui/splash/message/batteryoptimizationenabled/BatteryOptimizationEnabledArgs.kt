/*
 * Holds the redirection target passed to the battery-optimization screen and rebuilds it from a
 * navigation Bundle, rejecting missing, null or unsupported values.
 */
package com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection
import java.io.Serializable

internal data class BatteryOptimizationEnabledArgs(
    val direction: BatteryOptimizationRedirection
) : NavArgs {
    override fun toString() = "BatteryOptimizationEnabledMessageFragmentArgs(direction=$direction)"

    companion object {
        /**
         * navArgs() in the fragment calls this static fromBundle on the fragment's arguments, so
         * it must stay static under this exact name.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryOptimizationEnabledArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
            // Serializable class.
            bundle.classLoader = BatteryOptimizationEnabledArgs::class.java.classLoader
            if (!bundle.containsKey("direction")) {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(BatteryOptimizationRedirection::class.java) &&
                !Serializable::class.java.isAssignableFrom(BatteryOptimizationRedirection::class.java)
            ) {
                throw UnsupportedOperationException(BatteryOptimizationRedirection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Bundle.get is deprecated here. An explicitly stored null throws
            // IllegalArgumentException rather than producing an args object.
            @Suppress("DEPRECATION")
            val direction = bundle.get("direction") as BatteryOptimizationRedirection?
                ?: throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
            return BatteryOptimizationEnabledArgs(direction)
        }
    }
}
