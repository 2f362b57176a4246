/*
 * Loads the associated pump's connection info, shows its formatted serial number as the title, and
 * passes that info with the worker service wrapper to the associated-pump handler; if loading
 * fails, it opens the dashboard instead. Both observe methods read the current pump association
 * flow type and branch on it. In the MAIN flow, one navigates onward and the other sets the update
 * check to SEQUENTIAL before opening the pump update check. In the NESTED flow, both first store a
 * SUCCESS nested result and only then navigate onward or close the flow; other types are ignored.
 * Each asynchronous step goes through the base class's subscribe, and any navigation that follows
 * such a step happens inside its callback.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowType
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.SetCheckForUpdateFlowTypeUseCase
import com.pririrex.minimed.fota.bl.pump.GetAssociatedPumpInfoUseCase
import com.pririrex.minimed.fota.bl.pump.lastassociatedpump.HandleAssociatedPumpUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedPumpAssociationFlowResultType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.service.WorkerServiceWrapper
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo

class PairingSuccessViewModel(
        private val navigator: PairingSuccessController,
        private val getAssociatedPumpInfoUseCase: GetAssociatedPumpInfoUseCase,
        private val pairingSuccessTitleProvider: PumpSerialLabelFormatter,
        private val getPumpAssociationFlowTypeUseCase: GetPumpAssociationFlowTypeUseCase,
        private val setCheckForUpdateFlowTypeUseCase: SetCheckForUpdateFlowTypeUseCase,
        private val setNestedPumpAssociationFlowResultTypeUseCase: SetNestedPumpAssociationFlowResultTypeUseCase,
        private val handleAssociatedPumpUseCase: HandleAssociatedPumpUseCase,
        private val workerServiceBindableWrapper: WorkerServiceWrapper
) : BaseViewModel2() {

    /**
     * Has no value until pump info loads successfully, so observers see nothing on failure, when
     * the screen moves to the dashboard instead.
     */
    val titleLiveData = MutableLiveData<CharSequence>()

    /**
     * Must be called for the title to appear and for the associated-pump handling to run.
     */
    fun start() {
        loadPumpInfo()
    }

    fun goBack() {
        navigator.onBackPressed()
    }

    /**
     * For NESTED, the next screen opens only after the SUCCESS result has been stored, so the
     * enclosing flow can read the outcome once this screen is left.
     */
    fun observePumpAssociationFlow() {
        subscribe(getPumpAssociationFlowTypeUseCase.getPumpAssociationFlowType()) { type ->
            when (type) {
                PumpAssociationFlowType.MAIN -> navigator.goToNextScreen()
                PumpAssociationFlowType.NESTED -> completeNestedAssociation {
                    navigator.goToNextScreen()
                }
                else -> Unit
            }
        }
    }

    /**
     * Opens the navigator's IFU screen directly and does not look at the flow type.
     */
    fun goToNextScreen() {
        navigator.openIfu()
    }

    /**
     * In the MAIN flow this leads to the pump update check; a NESTED flow skips the check, records
     * success and closes the flow.
     */
    fun observeFlowTypeForUpdateCheck() {
        subscribe(getPumpAssociationFlowTypeUseCase.getPumpAssociationFlowType()) { type ->
            when (type) {
                PumpAssociationFlowType.MAIN -> checkForUpdate()
                PumpAssociationFlowType.NESTED -> completeNestedAssociation {
                    navigator.closeFlow()
                }
                else -> Unit
            }
        }
    }

    private fun loadPumpInfo() {
        subscribe(getAssociatedPumpInfoUseCase.getAssociatedPumpInfo()) { resultType ->
            when (resultType) {
                is Result.Success -> handlePumpInfo(resultType.value)
                is Result.Failure -> navigator.openDashboard()
            }
        }
    }

    /**
     * The title is set right away, before the handler runs; the empty callback means the handler's
     * emitted result is not used by this screen.
     */
    private fun handlePumpInfo(pumpInfo: ConnectionInfo) {
        val serialNumber = pumpInfo.serialNumber
        titleLiveData.value = pairingSuccessTitleProvider.formatSerialNumber(serialNumber)
        subscribe(handleAssociatedPumpUseCase.handleAssociatedPump(pumpInfo, workerServiceBindableWrapper)) {}
    }

    private fun checkForUpdate() {
        // The flow type is stored before openCheckPumpUpdate is called, so the update-check screen
        // can read SEQUENTIAL when it starts.
        subscribe(setCheckForUpdateFlowTypeUseCase.setFlowType(CheckForUpdateFlowType.SEQUENTIAL)) {
            navigator.openCheckPumpUpdate()
        }
    }

    /**
     * Shared by both observers; onSuccess runs from the subscription callback, after the SUCCESS
     * result has been written.
     */
    private fun completeNestedAssociation(onSuccess: () -> Unit) {
        subscribe(setNestedPumpAssociationFlowResultTypeUseCase.setNestedPumpAssociationFlowResultType(NestedPumpAssociationFlowResultType.SUCCESS)) {
            onSuccess()
        }
    }
}
