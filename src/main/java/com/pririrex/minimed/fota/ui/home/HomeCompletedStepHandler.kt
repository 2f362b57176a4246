/*
 * Maps the last completed update step to the look of the seven step checkboxes on the home screen.
 * The handler keeps only the boxes it is given and no other state, so each updateSteps call
 * redraws all of them from the enum value alone. The steps form a fixed sequence: every step up to
 * and including the given one is finished, the one after it is active, and the rest stay inactive.
 */
package com.pririrex.minimed.fota.ui.home

import com.pririrex.minimed.fota.ui.widget.StepCheckBox

/**
 * Class to update the UI steps of the Home screen according to the last completed step.
 */
class HomeCompletedStepHandler(
    private val carelinkLoginCheckBox: StepCheckBox,
    private val pairDeviceCheckBox: StepCheckBox,
    private val checkForUpdateCheckBox: StepCheckBox,
    private val downloadUpdateCheckBox: StepCheckBox,
    private val installUpdateCheckBox: StepCheckBox,
    private val postUpdateChecklistCheckBox: StepCheckBox,
    private val finalStepsCheckBox: StepCheckBox
) {

    /**
     * Updates the UI steps according to the last completed step.
     */
    fun updateSteps(homeCompletedStep: HomeCompletedStep) {
        // Every box is reset first, so each branch below only has to mark the boxes at or before
        // the new step. Boxes after that step end up inactive even if an earlier call had finished
        // or activated them, for example when the step drops back to NONE.
        carelinkLoginCheckBox.setInactive()
        pairDeviceCheckBox.setInactive()
        checkForUpdateCheckBox.setInactive()
        downloadUpdateCheckBox.setInactive()
        installUpdateCheckBox.setInactive()
        postUpdateChecklistCheckBox.setInactive()
        finalStepsCheckBox.setInactive()

        // Example: PAIR_DEVICE finishes the login and pair-device boxes, activates the
        // check-for-update box and leaves the last four inactive. A new HomeCompletedStep constant
        // needs its own branch here.
        when (homeCompletedStep) {
            HomeCompletedStep.NONE -> carelinkLoginCheckBox.setActive()
            HomeCompletedStep.CARELINK_LOGIN -> {
                carelinkLoginCheckBox.setFinished()
                pairDeviceCheckBox.setActive()
            }
            HomeCompletedStep.PAIR_DEVICE -> {
                carelinkLoginCheckBox.setFinished()
                pairDeviceCheckBox.setFinished()
                checkForUpdateCheckBox.setActive()
            }
            HomeCompletedStep.CHECK_FOR_UPDATE -> {
                carelinkLoginCheckBox.setFinished()
                pairDeviceCheckBox.setFinished()
                checkForUpdateCheckBox.setFinished()
                downloadUpdateCheckBox.setActive()
            }
            HomeCompletedStep.DOWNLOAD_UPDATE -> {
                carelinkLoginCheckBox.setFinished()
                pairDeviceCheckBox.setFinished()
                checkForUpdateCheckBox.setFinished()
                downloadUpdateCheckBox.setFinished()
                installUpdateCheckBox.setActive()
            }
            HomeCompletedStep.INSTALL_UPDATE -> {
                carelinkLoginCheckBox.setFinished()
                pairDeviceCheckBox.setFinished()
                checkForUpdateCheckBox.setFinished()
                downloadUpdateCheckBox.setFinished()
                installUpdateCheckBox.setFinished()
                postUpdateChecklistCheckBox.setActive()
            }
            HomeCompletedStep.POST_UPDATE_CHECKLIST -> {
                carelinkLoginCheckBox.setFinished()
                pairDeviceCheckBox.setFinished()
                checkForUpdateCheckBox.setFinished()
                downloadUpdateCheckBox.setFinished()
                installUpdateCheckBox.setFinished()
                postUpdateChecklistCheckBox.setFinished()
                finalStepsCheckBox.setActive()
            }
            // The last step has no successor, so all seven boxes are finished and none is active.
            HomeCompletedStep.FINAL_STEPS -> {
                carelinkLoginCheckBox.setFinished()
                pairDeviceCheckBox.setFinished()
                checkForUpdateCheckBox.setFinished()
                downloadUpdateCheckBox.setFinished()
                installUpdateCheckBox.setFinished()
                postUpdateChecklistCheckBox.setFinished()
                finalStepsCheckBox.setFinished()
            }
        }
    }
}
