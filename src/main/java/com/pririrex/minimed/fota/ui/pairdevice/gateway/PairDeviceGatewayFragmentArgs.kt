/*
 * Typed navigation arguments for the gateway, holding one required progress stage. fromBundle
 * reads it from the key progress_stage. It throws on a missing key, on a stage type that is
 * neither Parcelable nor Serializable, and on a null value.
 */
package com.pririrex.minimed.fota.ui.pairdevice.gateway

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import java.io.Serializable

internal data class PairDeviceGatewayFragmentArgs(
    val progressStage: FotaProgressStage
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairDeviceGatewayFragmentArgs {
            // Setting the class loader lets the bundle unmarshal FotaProgressStage from the app's
            // classes.
            bundle.classLoader = PairDeviceGatewayFragmentArgs::class.java.classLoader
            // A key that is absent is treated apart from a key stored with null; the null case is
            // caught below.
            if (!bundle.containsKey("progress_stage")) {
                throw IllegalArgumentException("Required argument \"progress_stage\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(FotaProgressStage::class.java) &&
                !Serializable::class.java.isAssignableFrom(FotaProgressStage::class.java)
            ) {
                throw UnsupportedOperationException(
                    FotaProgressStage::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored null falls to the elvis and throws IllegalArgumentException. A value of
            // another type fails the cast with ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return PairDeviceGatewayFragmentArgs(
                progressStage = bundle["progress_stage"] as FotaProgressStage?
                    ?: throw IllegalArgumentException("Argument \"progress_stage\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
