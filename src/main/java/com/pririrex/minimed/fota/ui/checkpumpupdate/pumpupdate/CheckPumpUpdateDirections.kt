package com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

/**
 * Contains static methods that return [NavDirections] instances for specific
 * feature destinations.
 *
 * The implementation of [CheckPumpUpdateNavigator] is meant to use this class for directing
 * the navigation.
 */
internal class CheckPumpUpdateDirections {

    /**
     * Companion functions let the navigator call this like a static factory. The destination
     * carries no arguments.
     */
    companion object {

        /**
         * Returns [NavDirections] containing the destination reference to the gateway
         * of the "Update Check" feature.
         */
        fun updateCheckDestination(): NavDirections = ActionOnlyNavDirections(R.id.updateCheck)
    }
}
