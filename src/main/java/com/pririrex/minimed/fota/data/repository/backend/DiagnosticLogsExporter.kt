/*
 * Contract for writing one DiagnosticLogs batch for a user and app instance; failures surface as
 * IOException.
 */
package com.pririrex.minimed.fota.data.repository.backend

import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs

import java.io.IOException

interface DiagnosticLogsExporter {

    @Throws(IOException::class)
    fun exportLogs(userId: String, appInstanceId: String, logs: DiagnosticLogs)
}
