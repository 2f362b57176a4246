/*
 * Holds the checklist screen state and turns user actions into navigator calls. loadMetadata runs
 * the firmware-update metadata use case. On success the descriptor's post-update checklist is
 * mapped through ChecklistItemMapper and set on checklistLiveData, which the fragment observes
 * through getChecklist. On failure the screen goes to the global IFU through the navigator's close
 * path.
 */
package com.pririrex.minimed.fota.ui.postupdatechecklist

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.analytics.TrackAppOpenedEventUseCase as TrackPostUpdateChecklistCompletedEventUseCase
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.common.checklist.ChecklistElement

internal class PostUpdateChecklistViewModel(
    private val navigator: PostUpdateChecklistNavigator,
    private val getFirmwareUpdateMetadataUseCase: GetFirmwareUpdateMetadataUseCase,
    private val checklistItemsProvider: ChecklistItemMapper,
    private val trackPostUpdateChecklistCompletedEventUseCase: TrackPostUpdateChecklistCompletedEventUseCase,
) : BaseViewModel2() {

    private val checklistLiveData = MutableLiveData<List<ChecklistElement>>()

    /**
     * LiveData's value setter must be called on the main thread, so this relies on execute
     * delivering onComplete there.
     */
    private fun buildChecklist(metadata: FirmwareUpdateMetadata) {
        val properties = metadata.updatePathDescriptor.properties
        val checklist = checklistItemsProvider.mapToChecklistItems(properties.postUpdateChecklist)
        checklistLiveData.value = checklist
    }

    /**
     * Returns the mutable instance itself, so observers see every value that buildChecklist sets.
     */
    fun getChecklist(): MutableLiveData<List<ChecklistElement>> {
        return checklistLiveData
    }

    fun loadMetadata() {
        execute(
            useCase = getFirmwareUpdateMetadataUseCase.getFirmwareUpdateMetadata(),
            onComplete = { resultType ->
                when (resultType) {
                    is Result.Success -> buildChecklist(resultType.value)
                    is Result.Failure -> navigator.onCloseClicked()
                }
            }
        )
    }

    fun onRetryClicked() {
        navigator.onBackPressed()
    }

    fun onCloseRequested() {
        navigator.onCloseClicked()
    }

    fun onIfuClicked() {
        navigator.navigateToIfu()
    }

    /**
     * Tracking runs before navigation, so the completion event is sent on each tap of the button
     * before the unpair screen opens.
     */
    fun onProceedClicked() {
        trackPostUpdateChecklistCompletedEventUseCase.invoke()
        navigator.navigateToUnpairScreen()
    }
}
