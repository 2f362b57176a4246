/*
 * Writes each DiagnosticLogs batch as a JSON file under the app's external files directory.
 * exportLogs creates applogs/export_<exportStartingTime> as needed and names the file
 * fota-app_<timeOfFirstRecord>.exp. It converts the batch with DiagnosticLogTransformer and
 * serialises the result with Gson. Batches sharing an export starting time land in one folder, and
 * a batch with the same first-record time replaces the earlier file.
 */
package com.pririrex.minimed.fota.data.repository.backend

import android.content.Context

import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.model.DiagnosticRemoteLog
import com.pririrex.minimed.fota.data.backend.transformer.DiagnosticLogTransformer

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

/**
 * Exports Diagnostic Logs to a file
 */
class DiagnosticLogsFileExporter(
    appContext: Context,
    private val diagnosticLogsRemoteTransformer: DiagnosticLogTransformer,
    private val gson: Gson
) : DiagnosticLogsExporter {

    /**
     * getExternalFilesDir(null) can return null, in which case File(null, "applogs") is just the
     * relative path applogs.
     */
    private val logsDirectory: File = File(appContext.getExternalFilesDir(null), "applogs")

    @Throws(IOException::class)
    private fun ensureDirectory(dir: File): File {
        if (dir.exists()) {
            return dir
        }
        // mkdirs also creates any missing parents; a false result becomes an IOException, so
        // callers never receive an absent directory.
        if (!dir.mkdirs()) {
            throw IOException("Cannot create dir: " + dir.absolutePath)
        }
        return dir
    }

    @Throws(IOException::class)
    private fun ensureExportDirectory(folderName: String): File {
        // Checks applogs first and then its export subfolder, so a startingTime T gives
        // applogs/export_T.
        return ensureDirectory(File(ensureDirectory(logsDirectory), folderName))
    }

    private fun buildExportFolderName(startingTime: String): String {
        return "export_$startingTime"
    }

    @Throws(IOException::class)
    private fun writeLogs(userId: String, appInstanceId: String, logs: DiagnosticLogs) {
        // For example, exportStartingTime A and timeOfFirstRecord B give
        // applogs/export_A/fota-app_B.exp.
        val file = File(
            ensureExportDirectory(buildExportFolderName(logs.exportStartingTime)),
            buildFileName(logs.timeOfFirstRecord)
        )
        val serializedLogs: String = serializeLogs(userId, appInstanceId, logs)
        // use closes the writer and the stream beneath it even when write throws; the stream opens
        // without append, so existing content is replaced.
        OutputStreamWriter(FileOutputStream(file), StandardCharsets.UTF_8).use { out ->
            out.write(serializedLogs)
        }
    }

    private fun buildFileName(timeOfFirstRecord: String): String {
        return "fota-app_$timeOfFirstRecord.exp"
    }

    private fun serializeLogs(
        userId: String,
        appInstanceId: String,
        logs: DiagnosticLogs
    ): String {
        // The transformer combines the user id, the app instance id and the log data into the
        // remote log model that Gson turns into a JSON string.
        val log: DiagnosticRemoteLog = diagnosticLogsRemoteTransformer.buildRemoteLog(
            userId = userId,
            appInstanceId = appInstanceId,
            diagnosticLogsData = logs
        )
        return gson.toJson(log)
    }

    @Throws(IOException::class)
    override fun exportLogs(userId: String, appInstanceId: String, logs: DiagnosticLogs) {
        writeLogs(userId, appInstanceId, logs)
    }
}
