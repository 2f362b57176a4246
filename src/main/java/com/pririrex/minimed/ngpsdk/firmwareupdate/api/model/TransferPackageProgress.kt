package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

/**
 * Provide details about transfer package progress.
 */
data class TransferPackageProgress(
    /**
     * Latest transfer progress stage.
     */
    val stage: Stage,
    /**
     * How many bytes were uploaded so far.
     */
    val bytesUploaded: Long = 0L,
    /**
     * Total bytes expected to upload during transfer progress.
     */
    val bytesTotal: Long = 0L,
    /**
     * Provides upload speed in bytes per second, if available.
     */
    val uploadSpeed: Int? = null,
) {

    /**
     * Stage of transfer progress.
     */
    enum class Stage {
        /**
         * Preparing the transfer.
         */
        PREPARING,

        /**
         * Uploading the package.
         */
        UPLOADING,
    }

    /**
     * Provides data about transferring progress in percents.
     */
    val progressPercent: Float
        get() = when (bytesTotal) {
            // A zero total reports 0% instead of dividing by zero; e.g. 512 of 2048 bytes gives
            // 25.0.
            0L -> 0f
            else -> (bytesUploaded * 100f) / bytesTotal
        }

    /**
     * Provides calculated remaining seconds till the end of transfer.
     * Returns null when [uploadSpeed] is not available or is zero.
     */
    val estimatedRemainingSeconds: Int?
        get() = when (uploadSpeed) {
            // Zero speed is treated like a missing speed so the division below cannot fail.
            null -> null
            // Integer division truncates: 1000 bytes left at 300 B/s gives 3 seconds.
            0 -> null
            else -> ((bytesTotal - bytesUploaded) / uploadSpeed).toInt()
        }
}
