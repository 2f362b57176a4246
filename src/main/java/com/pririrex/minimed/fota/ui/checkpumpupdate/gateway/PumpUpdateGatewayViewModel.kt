package com.pririrex.minimed.fota.ui.checkpumpupdate.gateway

import com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayRedirection
import com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

/**
 * View Model for the "Check Pump Update" gateway screen.
 *
 * @property navigator navigator for managing destinations.
 * @property pumpUpdateGatewayUseCase use case for providing check pump update redirections.
 */
class PumpUpdateGatewayViewModel(
    private val navigator: PumpUpdateGatewayNavigator,
    private val pumpUpdateGatewayUseCase: PumpUpdateGatewayUseCase
) : BaseViewModel2() {

    /**
     * Each redirection value maps to exactly one navigator call.
     */
    private fun handleRedirection(redirection: PumpUpdateGatewayRedirection) {
        when (redirection) {
            PumpUpdateGatewayRedirection.CHECK_PUMP_UPDATE_FLOW -> navigator.navigateToPumpUpdate()
            PumpUpdateGatewayRedirection.UPDATE_CHECK_OPERATION -> navigator.navigateToUpdateCheck()
            PumpUpdateGatewayRedirection.DOWNLOAD_UPDATE_FLOW -> navigator.navigateToDownloadingToPump()
            PumpUpdateGatewayRedirection.PRE_UPDATE_FLOW -> navigator.navigateToPreUpdateSafetyChecklist()
            PumpUpdateGatewayRedirection.POST_UPDATE_FLOW -> navigator.navigateToPostUpdate()
            else -> Unit
        }
    }

    /**
     * Observe the redirections from the [PumpUpdateGatewayUseCase] and handles them accordingly.
     */
    fun observeRedirections() {
        // Every emission of the use case stream triggers a navigation, so a stream that emits more
        // than once navigates more than once.
        observe(pumpUpdateGatewayUseCase.getRedirection(), ::handleRedirection)
    }
}
