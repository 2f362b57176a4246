/*
 * Loads the instruction list once a device id lookup completes and forwards each click to one
 * navigator call. The list reaches the fragment only through instructions.
 */
package com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.pump.GetDeviceIdUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionItem

class UnpairFromPumpViewModel(
    private val navigator: UnpairFromPumpNavigator,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val unpairFromPumpInstructions: UnpairFromPumpInstructions,
) : BaseViewModel2() {

    /**
     * Holds no value until the first lookup ends. Each load replaces the whole list, and setting
     * value must happen on the main thread.
     */
    val instructions = MutableLiveData<List<PairingInstructionItem>>()

    /**
     * The steps name this phone's device id when it can be read, otherwise a text without it.
     */
    fun loadInstructions() {
        // Any result other than Result.Success yields null; for example, a failure builds the text
        // without the id, while a Success passes its value unchanged.
        subscribe(getDeviceIdUseCase.getDeviceId()) { result ->
            val deviceId = if (result is Result.Success) result.value else null
            instructions.value = unpairFromPumpInstructions.buildInstructions(deviceId)
        }
    }

    fun onSupportClicked() = navigator.navigateToSupport()

    fun onIfuClicked() = navigator.navigateToIfu()

    fun onBackClicked() = navigator.goBack()

    fun onNextClicked() = navigator.navigateToUnpairFromPhone()
}
