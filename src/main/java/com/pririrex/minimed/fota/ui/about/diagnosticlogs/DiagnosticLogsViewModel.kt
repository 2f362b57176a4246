/*
 * Holds the diagnostic logs screen state. It turns periodic auto-uploading on or off through two
 * use cases and publishes login state, the confirmed switch value and export/upload statuses as
 * LiveData. Export runs only after the navigator's confirmation dialog calls back, while upload
 * starts at once. exportingStatus and uploadingStatus get values only after observeStatuses is
 * called.
 */
package com.pririrex.minimed.fota.ui.about.diagnosticlogs

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.diagnosticlogs.DisablePeriodicDiagnosticLogsAutoUploadingUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.EnablePeriodicDiagnosticLogsAutoUploadingUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsExportingStatusUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsUploadingStatusUseCase
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

internal class DiagnosticLogsViewModel(
    private val navigator: DiagnosticLogsNavigator,
    private val isLoginCompleted: IsLoginCompletedUseCase,
    private val diagnosticLogsServiceWrapper: DiagnosticLogsLauncher,
    private val enablePeriodicDiagnosticLogsAutoUploadingUseCase: EnablePeriodicDiagnosticLogsAutoUploadingUseCase,
    private val disablePeriodicDiagnosticLogsAutoUploadingUseCase: DisablePeriodicDiagnosticLogsAutoUploadingUseCase,
    private val isDiagnosticLogsAutoUploadingEnabledUseCase: GetDiagnosticLogsAutoUploadingEnabledUseCase,
    private val observeDiagnosticLogsExportingStatus: ObserveDiagnosticLogsExportingStatusUseCase,
    private val observeDiagnosticLogsUploadingStatus: ObserveDiagnosticLogsUploadingStatusUseCase
) : BaseViewModel2() {

    /**
     * Starts as false, so the upload button stays disabled until loading finishes.
     * loadAutoUploadState fills it from the login-completion use case.
     */
    val autoUploadEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Has no initial value, so the fragment's observer does nothing until an enable or disable
     * call completes.
     */
    val autoUploadResult: MutableLiveData<Boolean> = MutableLiveData()

    val exportingStatus: MutableLiveData<DiagnosticLogsManager.ExportingStatus> = MutableLiveData()

    val uploadingStatus: MutableLiveData<DiagnosticLogsManager.UploadingStatus> = MutableLiveData()

    /**
     * The confirmed value is posted only from the completion callback, so it reflects a finished
     * enable or disable call.
     */
    fun setAutoUploadEnabled(isEnabled: Boolean) {
        when {
            isEnabled -> {
                execute(enablePeriodicDiagnosticLogsAutoUploadingUseCase.enable()) {
                    autoUploadResult.value = true
                }
            }
            !isEnabled -> {
                execute(disablePeriodicDiagnosticLogsAutoUploadingUseCase.disable()) {
                    autoUploadResult.value = false
                }
            }
        }
    }


    fun isAutoUploadEnabled(): Boolean {
        // blockingGet blocks the calling thread until the single emits; the fragment calls this
        // from setupViews.
        return isDiagnosticLogsAutoUploadingEnabledUseCase.isAutoUploadingEnabled().blockingGet()
    }

    fun loadAutoUploadState() {
        execute(isLoginCompleted()) {
            // A result that is not Result.Success leaves autoUploadEnabled unchanged, so it stays
            // false on the first load.
            if(it is Result.Success) {
                autoUploadEnabled.value = it.value
            }
        }
    }

    fun observeStatuses() {
        // Both streams are subscribed on each call and write their latest status to the LiveData.
        execute(observeDiagnosticLogsExportingStatus.observeStatus()) {
            exportingStatus.value = it
        }

        execute(observeDiagnosticLogsUploadingStatus.observeStatus()) {
            uploadingStatus.value = it
        }
    }

    /**
     * startExport is passed as a lambda, so it runs only when the dialog invokes it.
     */
    fun exportLogs() = navigator.exportLogs { diagnosticLogsServiceWrapper.startExport() }

    fun uploadLogs() {
        diagnosticLogsServiceWrapper.startUpload()
    }

    fun goBack() = navigator.navigateBack2()
}
