/*
 * Starts DiagnosticLogsService with the action "upload" or "export". These strings must match the
 * cases in that service's onStartCommand, which ignores any other action.
 */
package com.pririrex.minimed.fota.service

import android.content.Context
import android.content.Intent

class DiagnosticLogsLauncher(private val appContext: Context) {

    fun startUpload() {
        Intent(appContext, DiagnosticLogsService::class.java).apply {
            action = "upload"
        }.also { uploadServiceIntent ->
            appContext.startService(uploadServiceIntent)
        }
    }

    fun startExport() {
        Intent(appContext, DiagnosticLogsService::class.java).apply {
            action = "export"
        }.also { exportServiceIntent ->
            appContext.startService(exportServiceIntent)
        }
    }
}
