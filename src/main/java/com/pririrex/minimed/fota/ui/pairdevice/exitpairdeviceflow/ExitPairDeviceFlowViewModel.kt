/*
 * Decides how the pair-device flow is left. finishFlow asks the navigator to finish the activity
 * at once. observeFlowType subscribes to the pump association flow type: MAIN calls goBack, while
 * NESTED first records a FAILURE nested result. Any other type is ignored.
 */
package com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow

import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedPumpAssociationFlowResultType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel

class ExitPairDeviceFlowViewModel(
    private val navigator: ExitPairDeviceFlowNavigator,
    private val getPumpAssociationFlowTypeUseCase: GetPumpAssociationFlowTypeUseCase,
    private val setNestedPumpAssociationFlowResultTypeUseCase: SetNestedPumpAssociationFlowResultTypeUseCase
) : BaseViewModel() {

    fun finishFlow() {
        navigator.exitFlow()
    }

    fun observeFlowType() {
        observe(getPumpAssociationFlowTypeUseCase.getPumpAssociationFlowType()) {
            when (it) {
                PumpAssociationFlowType.MAIN -> navigator.goBack()
                // The NESTED case takes two steps: store the result, then navigate.
                PumpAssociationFlowType.NESTED -> observeNestedFailure()
                else -> {}
            }
        }
    }

    private fun observeNestedFailure() {
        observe(setNestedPumpAssociationFlowResultTypeUseCase
            .setNestedPumpAssociationFlowResultType(NestedPumpAssociationFlowResultType.FAILURE)) {
            // Navigation waits for the FAILURE write to emit, so the root is reached only after
            // the result has been recorded.
            navigator.finishFlow()
        }
    }
}
