/*
 * Connects the checklist screen's events to the navigator and supplies the checklist itself.
 * loadMetadata fetches the firmware update metadata and passes its preUpdateChecklist through the
 * mapper. It then publishes the result in checklistLiveData for the fragment to render. A failed
 * load leaves the update through exitUpdate, the same path as the back button.
 */
package com.pririrex.minimed.fota.ui.preupdate.checklist

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.analytics.TrackAppClosedEventUseCase as TrackPreUpdateChecklistCompletedEventUseCase
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement

class PreUpdateChecklistViewModel(
    private val navigator: PreUpdateChecklistNavigator,
    private val getFirmwareUpdateMetadataUseCase: GetFirmwareUpdateMetadataUseCase,
    private val checklistItemsProvider: ChecklistItemMapper,
    private val trackPreUpdateChecklistCompletedEventUseCase: TrackPreUpdateChecklistCompletedEventUseCase
) : BaseViewModel2() {

    /**
     * Holds no value until a metadata load succeeds, so observers receive nothing before then.
     */
    val checklistLiveData = MutableLiveData<List<ChecklistElement>>()

    private fun handleMetadata(metadata: FirmwareUpdateMetadata) {
        val preUpdateChecklist = metadata.updatePathDescriptor.properties.preUpdateChecklist
        val checklist = checklistItemsProvider.buildChecklist(preUpdateChecklist)
        checklistLiveData.value = checklist
    }

    fun loadMetadata() = observeResult(getFirmwareUpdateMetadataUseCase.getFirmwareUpdateMetadata()) {
        when (it) {
            is Result.Success -> handleMetadata(it.data)
            is Result.Failure -> navigator.exitUpdate()
        }
    }

    fun onIfuClicked() {
        navigator.showIfuFlow()
    }

    fun onAbandonClicked() {
        navigator.showAbandonUpdateDialog()
    }

    fun onIfuPageRequested() {
        navigator.navigateToIfuPage()
    }

    fun onProceedClicked() {
        // The event is tracked first, and only on proceed; the exit and abandon paths record
        // nothing here.
        trackPreUpdateChecklistCompletedEventUseCase.invoke()
        navigator.navigateToInstallOnPump()
    }

    fun onBackClicked() {
        navigator.exitUpdate()
    }

}
