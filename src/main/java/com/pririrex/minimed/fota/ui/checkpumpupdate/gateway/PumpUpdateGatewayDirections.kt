package com.pririrex.minimed.fota.ui.checkpumpupdate.gateway

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

/**
 * Contains static methods that return [NavDirections] instances for specific
 * feature destinations.
 *
 * The implementation of [PumpUpdateGatewayNavigator] is meant to use this class for directing
 * the navigation.
 */
internal class PumpUpdateGatewayDirections {

    /**
     * Companion functions let the navigator call these like static factories, with no instance of
     * the class.
     */
    companion object {

        /**
         * Returns [NavDirections] containing the destination reference to the "Pump Update" screen.
         */
        fun pumpUpdateDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.pumpUpdate)

        /**
         * Returns [NavDirections] containing the destination reference to the gateway
         * of the "Update Check" feature.
         */
        fun updateCheckDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.updateCheck)

        /**
         * Returns [NavDirections] containing the destination reference to the gateway
         * of the "Downloading to Pump" feature.
         */
        fun downloadingToPumpDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.downloadingToPump)

        /**
         * Returns [NavDirections] containing the destination reference to the gateway
         * of the "Pre Update Safety Checklist" feature.
         */
        fun preUpdateSafetyChecklistDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.preUpdateSafetyChecklistGateway)

        /**
         * Returns [NavDirections] containing the destination reference to the
         * "Post Update" screen.
         */
        fun postUpdateDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.postUpdate)
    }
}
