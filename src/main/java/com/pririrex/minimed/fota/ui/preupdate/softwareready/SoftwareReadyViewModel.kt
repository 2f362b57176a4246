/*
 * Handles the software-ready screen's actions, mostly by passing them straight to the navigator.
 * Continue loads the firmware update metadata and chooses the next screen from it.
 */
package com.pririrex.minimed.fota.ui.preupdate.softwareready

import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class SoftwareReadyViewModel(
    private val navigator: SoftwareReadyNavigator,
    private val getFirmwareUpdateMetadataUseCase: GetFirmwareUpdateMetadataUseCase
) : BaseViewModel2() {

    fun onConfirm() {
        navigator.confirmAndProceed()
    }

    fun onStartPreUpdate() {
        navigator.startPreUpdateFlow()
    }

    fun onIfuClick() {
        navigator.openIfu()
    }

    fun loadMetadata() {
        observe(getFirmwareUpdateMetadataUseCase.getFirmwareUpdateMetadata()) {
            when (it) {
                is Result.Success -> {
                    val firmwareUpdateMetadata = it.value
                    handleMetadata(firmwareUpdateMetadata)
                }
                is Result.Failure -> {
                    // A failed load sends the user to training, the same place that metadata
                    // requiring training leads to.
                    navigator.navigateToTraining()
                }
            }
        }
    }

    private fun handleMetadata(firmwareUpdateMetadata: FirmwareUpdateMetadata) {
        // Example: trainingRequired true leads to training and false to the pre-update checklist;
        // the two branches cover both boolean values, so one navigation always happens.
        val trainingRequired = firmwareUpdateMetadata.updatePathDescriptor.properties.trainingRequired
        when {
            trainingRequired -> navigator.navigateToTraining()
            !trainingRequired -> navigator.navigateToPreUpdateChecklist()
        }
    }
}
