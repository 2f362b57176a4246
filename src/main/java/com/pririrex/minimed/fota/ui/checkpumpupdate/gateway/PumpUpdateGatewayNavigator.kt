package com.pririrex.minimed.fota.ui.checkpumpupdate.gateway

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

/**
 * Navigator class for the "Check Pump Update" gateway screen.
 */
class PumpUpdateGatewayNavigator : IfuNavigator() {

    /**
     * Navigate to the "Pump Update" screen within the current flow.
     */
    fun navigateToPumpUpdate() {
        // Each navigation call takes its destination from PumpUpdateGatewayDirections, so
        // destination IDs are defined in one place.
        navigate(PumpUpdateGatewayDirections.pumpUpdateDestination())
    }

    /**
     * Navigate to the gateway of the "Update Check" feature within the current flow.
     */
    fun navigateToUpdateCheck() {
        navigate(PumpUpdateGatewayDirections.updateCheckDestination())
    }

    /**
     * Navigate to "Downloading to Pump" screen within the current flow.
     */
    fun navigateToDownloadingToPump() {
        navigate(PumpUpdateGatewayDirections.downloadingToPumpDestination())
    }

    /**
     * Navigate to the gateway of the "Pre Update Safety Checklist" feature within the current flow.
     */
    fun navigateToPreUpdateSafetyChecklist() {
        // Goes to the gateway of the checklist feature, not to a content screen, so that feature
        // decides its own first screen.
        navigate(PumpUpdateGatewayDirections.preUpdateSafetyChecklistDestination())
    }

    /**
     * Navigate to "Post Update" screen within the current flow.
     */
    fun navigateToPostUpdate() {
        navigate(PumpUpdateGatewayDirections.postUpdateDestination())
    }
}
