/*
 * Carries the two required arguments of the IFU activity and rebuilds them from a Bundle, failing
 * on a missing key or a null page.
 */
package com.pririrex.minimed.fota.ui.ifu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import java.io.Serializable

/**
 * Represents the Ifu activity arguments.
 */
data class IfuActivityArgs(
    val page: IfuPage,
    val handleMiniMedAppDetected: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked", "deprecation")
        fun fromBundle(bundle: Bundle): IfuActivityArgs {
            // The bundle needs this class loader to unpack a Parcelable IfuPage.
            bundle.classLoader = IfuActivityArgs::class.java.classLoader
            if (!bundle.containsKey("page")) throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
            // A runtime guard: IfuPage must be Parcelable or Serializable (an enum is
            // Serializable), or reading it from the bundle cannot work.
            if (!Parcelable::class.java.isAssignableFrom(IfuPage::class.java) && !Serializable::class.java.isAssignableFrom(IfuPage::class.java)) throw UnsupportedOperationException("${IfuPage::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            // A key that is present but holds null still throws here.
            val page = bundle["page"] as IfuPage? ?: throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("handleMiniMedAppDetected")) throw IllegalArgumentException("Required argument \"handleMiniMedAppDetected\" is missing and does not have an android:defaultValue")
            // Only reached after the key check, so a false here means the caller passed false and
            // the key was not missing.
            val handleMiniMedAppDetected = bundle.getBoolean("handleMiniMedAppDetected")
            return IfuActivityArgs(page, handleMiniMedAppDetected)
        }
    }
}
