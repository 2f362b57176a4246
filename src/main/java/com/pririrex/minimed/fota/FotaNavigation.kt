/*
 * Builds NavDirections for the FOTA navigation graph. Most companion factories return
 * argument-less actions for the message destinations and for home. ifuPage instead wraps a page
 * and a flag in IfuDirections, whose Bundle is built anew each time getArguments is called.
 */
package com.pririrex.minimed.fota

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import java.io.Serializable

class FotaNavigation {

    private data class IfuDirections(private val page: IfuPage, private val handleMiniMedAppDetected: Boolean) : NavDirections {
        override fun getActionId() = R.id.ifu

        /**
         * The page goes under "page" and the flag under "handleMiniMedAppDetected", and the
         * destination reads the values back by these keys.
         */
        override fun getArguments() = Bundle().apply {
            // Tests the declared IfuPage type, not the runtime value, so every page takes the same
            // branch; an enum page falls to the Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(IfuPage::class.java)) {
                putParcelable("page", page as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IfuPage::class.java)) {
                putSerializable("page", page as Serializable)
            } else {
                // Thrown from getArguments, so the failure happens when the directions are used
                // rather than when ifuPage builds them.
                throw UnsupportedOperationException(IfuPage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("handleMiniMedAppDetected", handleMiniMedAppDetected)
        }

        override fun toString() = "Ifu(page=$page, handleMiniMedAppDetected=$handleMiniMedAppDetected)"
    }

    companion object {
        fun appResetRequired(): NavDirections = ActionOnlyNavDirections(R.id.appResetRequiredMessage)

        /**
         * The flag defaults to false when the caller omits it.
         */
        fun ifuPage(
            page: IfuPage,
            handleMiniMedAppDetected: Boolean = false,
        ): NavDirections = IfuDirections(page, handleMiniMedAppDetected)

        fun rootedDevice(): NavDirections = ActionOnlyNavDirections(R.id.rootedDeviceMessage)

        fun connectionError(): NavDirections = ActionOnlyNavDirections(R.id.connectionErrorMessage)

        fun unsupportedDevice(): NavDirections = ActionOnlyNavDirections(R.id.unsupportedDeviceMessage)

        fun unsupportedOs(): NavDirections = ActionOnlyNavDirections(R.id.unsupportedOsMessage)

        fun notTestedOnThisOs(): NavDirections = ActionOnlyNavDirections(R.id.notTestedOnThisOsMessage)

        fun notTestedOnThisDeviceModel(): NavDirections = ActionOnlyNavDirections(R.id.notTestedOnThisDeviceModelMessage)

        fun home(): NavDirections = ActionOnlyNavDirections(R.id.home)
    }
}
