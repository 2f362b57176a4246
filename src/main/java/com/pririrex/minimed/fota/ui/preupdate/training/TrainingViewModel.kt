/*
 * Forwards each training screen event to exactly one TrainingNavigator call and holds no state, so
 * navigation changes belong in the navigator.
 */
package com.pririrex.minimed.fota.ui.preupdate.training

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class TrainingViewModel(
    private val navigator: TrainingNavigator,
) : BaseViewModel2() {
    fun onScreenShown() {
        navigator.showConfirmation()
    }

    fun onPrimaryClick() {
        navigator.showReadyDialog()
    }

    fun onInfoClick() {
        navigator.openIfu()
    }

    fun onChecklistClick() {
        navigator.navigateToChecklist()
    }

    fun onBackClick() {
        navigator.navigateBack15()
    }
}
