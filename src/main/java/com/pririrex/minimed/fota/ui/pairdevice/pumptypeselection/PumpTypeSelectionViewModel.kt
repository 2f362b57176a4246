/*
 * Holds the pump type chosen on screen and turns screen events into navigator calls; Next saves
 * the type through the use case and navigates only after it succeeds.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection

import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpType
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SetSelectedPumpTypeUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class PumpTypeSelectionViewModel(
    private val navigator: PumpTypeSelectionNavigator,
    private val setSelectedPumpTypeUseCase: SetSelectedPumpTypeUseCase,
) : BaseViewModel2() {

    /**
     * Reading this before the fragment assigns it throws UninitializedPropertyAccessException; the
     * fragment enables Next only after a selection sets it.
     */
    lateinit var selectedPumpType: SelectedPumpType

    fun onBackPressed() {
        navigator.onBackPressed()
    }

    fun onSupportClicked() {
        navigator.navigateToSupport()
    }

    fun onCloseClicked() {
        navigator.closeFlow()
    }

    fun onIfuClicked() {
        navigator.navigateToIfu()
    }

    fun onNextClicked() {
        subscribe(setSelectedPumpTypeUseCase.setSelectedPumpType(selectedPumpType)) { result ->
            if (result is Result.Success) {
                navigator.navigateToUnpairFromPump()
            }
        }
    }

}
