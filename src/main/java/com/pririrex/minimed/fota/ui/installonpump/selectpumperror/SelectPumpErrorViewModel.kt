/*
 * Holds the error type the user picked and turns the back and continue actions into calls on
 * SelectPumpErrorNavigator.
 */
package com.pririrex.minimed.fota.ui.installonpump.selectpumperror

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class SelectPumpErrorViewModel(private val navigator: SelectPumpErrorNavigator) : BaseViewModel2() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The fragment
     * assigns it on each selection and keeps continue disabled until then.
     */
    lateinit var failedUpdateMessageType: FailedUpdateMessageType

    fun onCancel() = navigator.close()

    fun onContinue() {
        // The when covers every enum constant, so adding a constant without a branch here fails to
        // compile.
        return when (failedUpdateMessageType) {
            FailedUpdateMessageType.UPDATE_UNSUCCESSFUL -> navigator.navigateToUpdateUnsuccessful()
            FailedUpdateMessageType.PUMP_UPDATE_ERROR -> navigator.navigateToPumpUpdateError()
            FailedUpdateMessageType.PUMP_UPDATE_WAS_CANCELED -> navigator.navigateToUpdateWasCanceled()
        }
    }

    enum class FailedUpdateMessageType {
        UPDATE_UNSUCCESSFUL,
        PUMP_UPDATE_ERROR,
        PUMP_UPDATE_WAS_CANCELED
    }
}
