package com.pririrex.minimed.fota.bl.downloading

/**
 * The progress of the package download to the pump: the percent done and the minutes left.
 */
data class DownloadProgress(
    val progressPercent: Int,
    val remainingTime: Int
)
