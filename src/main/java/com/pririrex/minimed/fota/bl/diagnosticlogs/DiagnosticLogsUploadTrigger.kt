package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager

/**
 * Registers uploaders to apply actual uploading of logs to consumers.
 *
 * @property manager an object providing access to diagnostic logs.
 * @property exportClient a consumer of chunks of app diagnostic logs exporting them for the current user.
 * @property networkClient a consumer of chunks of app diagnostic logs sending them to the backend.
 */
class DiagnosticLogsUploadTrigger internal constructor(
    private val manager: DiagnosticLogsManager,
    private val exportClient: UserDiagnosticLogsUploader,
    private val networkClient: BackendDiagnosticLogsUploader
) {
    /** Registers uploaders to apply actual uploading of logs to consumers. */
    fun uploadLogs() = manager.initialize(networkClient, exportClient)
}
