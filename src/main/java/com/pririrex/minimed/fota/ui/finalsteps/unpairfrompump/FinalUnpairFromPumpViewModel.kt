/*
 * Drives the final unpair screen. It reads the selected pump type, publishes it, and picks the
 * matching instruction builder, whose list is built with the device id and published to the
 * fragment. A failed or erroring pump-type read, or a NONE type, skips the instructions and
 * navigates straight to the updated-pump screen. Click handlers only forward to
 * FinalUnpairFromPumpNavigator.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.pump.GetDeviceIdUseCase
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.GetSelectedPumpTypeUseCase
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpType
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionBuilder
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionItem

internal class FinalUnpairFromPumpViewModel(
    private val navigator: FinalUnpairFromPumpNavigator,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val getSelectedPumpTypeUseCase: GetSelectedPumpTypeUseCase,
    private val preAhclProvider: PreAhclUnpairInstructions,
    private val ahclProvider: AhclUnpairInstructions
) : BaseViewModel() {
    /**
     * Written through value, which LiveData requires to happen on the main thread.
     */
    private val instructionItemsLiveData =MutableLiveData<List<PairingInstructionItem>>()
    private val selectedPumpTypeLiveData = MutableLiveData<SelectedPumpType>()

    fun getInstructionItems(): MutableLiveData<List<PairingInstructionItem>> {
        return instructionItemsLiveData
    }

    fun getSelectedPumpType(): MutableLiveData<SelectedPumpType> {
        return selectedPumpTypeLiveData
    }

    fun loadPumpType() {
        fetchPumpType()
    }

    fun onBackClicked() {
        navigator.goBack()
    }

    fun onIfuClicked() {
        navigator.openIfuPage()
    }

    fun onContinueClicked() {
        navigator.openUpdatedPumpScreen()
    }

    fun onCloseClicked() {
        navigator.closeAfterConfirmation()
    }

    /**
     * Result.Success continues to onPumpTypeSelected, while Result.Failure and a thrown error both
     * navigate to the updated-pump screen.
     */
    private fun fetchPumpType() {
        subscribe(
            getSelectedPumpTypeUseCase.getSelectedPumpType(),
            { selectedPumpType ->
                if (selectedPumpType is Result.Success) {
                    onPumpTypeSelected((selectedPumpType as Result.Success).value)
                } else if (selectedPumpType is Result.Failure) {
                    navigator.openUpdatedPumpScreen()
                }
            },
            { throwable ->
                navigator.openUpdatedPumpScreen()
            }
        )
    }

    private fun onPumpTypeSelected(selectedPumpType: SelectedPumpType) {
        // Published before the branch, so even NONE reaches the fragment's screen-name observer.
        selectedPumpTypeLiveData.value = selectedPumpType
        when (selectedPumpType) {
            SelectedPumpType.PRE_AHCL -> loadInstructions(preAhclProvider)
            SelectedPumpType.AHCL -> loadInstructions(ahclProvider)
            // Any other type leaves the instruction list unset and stays on this screen.
            SelectedPumpType.NONE -> navigator.openUpdatedPumpScreen()
            else -> {
            }
        }
    }

    private fun loadInstructions(instructionBuilder: PairingInstructionBuilder) {
        subscribe(getDeviceIdUseCase.getDeviceId()) { deviceId ->
            val resolvedDeviceId = if (deviceId is Result.Success) (deviceId as Result.Success).value else null
            instructionItemsLiveData.value = instructionBuilder.buildInstructions(resolvedDeviceId)
        }
    }
}
