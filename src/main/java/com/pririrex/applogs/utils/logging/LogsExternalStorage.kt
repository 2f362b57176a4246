/*
 * Resolves a fixed logs subfolder inside the app's external files directory once, at construction.
 */
package com.pririrex.applogs.utils.logging

import android.content.Context
import java.io.File

class LogsExternalStorage(appContext: Context) {
    private val logsDirectory: File

    companion object {}

    init {
        logsDirectory = File(appContext.getExternalFilesDir(null), "app_logs_submodule")
    }
}
