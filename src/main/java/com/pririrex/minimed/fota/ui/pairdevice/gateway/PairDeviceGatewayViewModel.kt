/*
 * Chooses where the pair-device flow starts. A MAIN flow goes straight to the initial
 * instructions. A NESTED flow first runs the uninstall use case and then the periodic-check step,
 * each observed with separate success and error handlers. Other flow types cause no navigation.
 */
package com.pririrex.minimed.fota.ui.pairdevice.gateway

import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowType
import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel

class PairDeviceGatewayViewModel(
    private val navigator: PairDeviceGatewayNavigator,
    private val getPumpAssociationFlowTypeUseCase: GetPumpAssociationFlowTypeUseCase,
    private val checkMiniMedMobileAppInstalledUseCase: UninstallMiniMedMobileUseCase,
    private val allowMiniMedMobilePeriodicCheckUseCase: EnableMiniMedMobileCheckUseCase
) : BaseViewModel() {

    fun observePumpAssociationFlowType() {
        observe(getPumpAssociationFlowTypeUseCase.getPumpAssociationFlowType()) {
            when (it) {
                PumpAssociationFlowType.MAIN -> navigator.navigateToInitialInstructions()
                PumpAssociationFlowType.NESTED -> checkMiniMedMobileAppInstalled()
                else -> {}
            }
        }
    }

    /**
     * Success of uninstallMiniMed moves on to the periodic check. An error sends the user to the
     * uninstalling screen, and the periodic check is never run.
     */
    private fun checkMiniMedMobileAppInstalled() {
        observe(
            checkMiniMedMobileAppInstalledUseCase.uninstallMiniMed(),
            ifSuccessful = { checkPeriodicAllowed() },
            ifError = { navigator.navigateToMiniMedMobileUninstalling() }
        )
    }

    /**
     * Both outcomes open the same pump pairing instructions, so an error from enablePeriodicCheck
     * does not stop the flow, and it is not shown.
     */
    private fun checkPeriodicAllowed() {
        observe(
            allowMiniMedMobilePeriodicCheckUseCase.enablePeriodicCheck(),
            ifSuccessful = { navigator.navigateToPairingToPumpInitialInstructions() },
            ifError = { navigator.navigateToPairingToPumpInitialInstructions() }
        )
    }
}
