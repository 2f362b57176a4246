/*
 * Builds navigation directions for the uninstall screen: a plain action to the security message
 * gateway, and an IFU direction that carries a page and a flag as arguments. The IFU direction
 * writes its bundle by hand, so its keys must match the argument names the IFU destination reads.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import java.io.Serializable

class UninstallMiniMedNavigationTargets {

    private data class IfuDestination(
        private val page: IfuPage,
        private val handleMiniMedAppDetected: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.ifu

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // Picks the bundle type by checking IfuPage's class at runtime. A Kotlin enum that
                // does not implement Parcelable fails the first test and takes the Serializable
                // branch, because Java enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(IfuPage::class.java)) {
                    putParcelable("page", page as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IfuPage::class.java)) {
                    putSerializable("page", page as Serializable)
                } else {
                    throw UnsupportedOperationException(IfuPage::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum.")
                }
                putBoolean("handleMiniMedAppDetected", handleMiniMedAppDetected)
            }
        }

        override fun toString(): String =
            "Ifu(page=$page, handleMiniMedAppDetected=$handleMiniMedAppDetected)"
    }

    companion object {
        fun getSecurityMessageGateway(): NavDirections = ActionOnlyNavDirections(R.id.securityMessageGateway)

        fun getIfuDestination(page: IfuPage, handleMiniMedAppDetected: Boolean): NavDirections =
            IfuDestination(page, handleMiniMedAppDetected)
    }
}
