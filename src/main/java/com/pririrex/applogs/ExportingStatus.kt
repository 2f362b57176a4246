/*
 * Export progress states; Failed carries the error and, as a data class, compares equal by it.
 */
package com.pririrex.applogs

/**
 * Represents the [AppLogs] exporting status.
 */
sealed class ExportingStatus {

    object Idle : ExportingStatus()

    object Exporting : ExportingStatus()

    object Completed : ExportingStatus()

    data class Failed(val error: Throwable) : ExportingStatus()
}
