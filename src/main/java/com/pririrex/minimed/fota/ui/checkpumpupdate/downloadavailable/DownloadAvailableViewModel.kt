/*
 * Backs the download-available screen. User actions go straight to DownloadAvailableNavigator,
 * while loadVersionInfo fetches firmware version info through execute and either publishes the
 * formatted body or falls back to the global IFU.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateVersionsInfoUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class DownloadAvailableViewModel(
    private val navigator: DownloadAvailableNavigator,
    private val getFirmwareUpdateVersionsInfoUseCase: GetFirmwareUpdateVersionsInfoUseCase,
    private val downloadAvailableBodyProvider: DownloadAvailableBodyProvider,
    private val deleteCheckForUpdateSummaryUseCase: DeleteCheckForUpdateSummaryUseCase,
) : BaseViewModel2() {

    private val _body = MutableLiveData<CharSequence>()
    /**
     * Exposes the same MutableLiveData as _body, so the fragment observes every value that
     * loadVersionInfo sets.
     */
    val body = _body

    fun onLeftAction() {
        // The left action first deletes the check-for-update summary, and openGlobalIfu is the
        // callback that execute receives with that work.
        execute(deleteCheckForUpdateSummaryUseCase.deleteCheckForUpdateSummary()) {
            navigator.openGlobalIfu()
        }
    }

    fun onRightAction() {
        navigator.openIfuPage()
    }

    fun onNextAction() {
        navigator.navigateToDownloading()
    }

    fun loadVersionInfo() {
        execute(getFirmwareUpdateVersionsInfoUseCase.getFirmwareUpdateVersionsInfo()) {
            when (it) {
                is Result.Success -> {
                    _body.value = downloadAvailableBodyProvider.buildBody(it.value)
                }

                is Result.Failure -> {
                    navigator.openGlobalIfu()
                }
            }
        }
    }

    fun onSecurityClicked() {
        // Only registers finishActivity as the Back handler and does not finish the activity now.
        navigator.confirmExit()
    }
}
