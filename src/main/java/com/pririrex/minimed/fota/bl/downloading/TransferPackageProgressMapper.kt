package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress
import kotlin.math.ceil
import kotlin.math.roundToInt

class TransferPackageProgressMapper {

    /**
     * Maps the transfer progress to the download progress and the remaining time in minutes.
     */
    fun apply(progress: TransferPackageProgress): DownloadProgress {
        // When the remaining time in SECONDS is missing, fallback to a default value
        val remainingTime = progress.estimatedRemainingSeconds?.let {
            // Seconds are rounded up to whole minutes. For example, 61 s gives 2 and 0 s gives 0.
            ceil((it / 60f)).roundToInt()
        } ?: DEFAULT_REMAINING_TIME_MINUTES

        // Percent is rounded to the nearest integer. For example, 49.4 gives 49 and 49.6 gives 50.
        return DownloadProgress(
            progressPercent = progress.progressPercent.roundToInt(),
            remainingTime = remainingTime
        )
    }

    private companion object {
        /**
         * Used only when the remaining seconds are null.
         */
        private const val DEFAULT_REMAINING_TIME_MINUTES = 90
    }
}
