/*
 * Upload progress states; Failed holds the cause and, as a data class, compares equal by it.
 */
package com.pririrex.applogs

/**
 * Represents the [AppLogs] uploading status.
 */
sealed class UploadingStatus {

    object Idle : UploadingStatus()

    object Uploading : UploadingStatus()

    object Completed : UploadingStatus()

    data class Failed(val error: Throwable) : UploadingStatus()
}
