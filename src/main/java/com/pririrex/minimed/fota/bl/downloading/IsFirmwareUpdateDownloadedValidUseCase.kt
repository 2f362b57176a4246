package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.common.clock.ElapsedClock
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * The use case checks whether the firmware update package has been downloaded and ready to install.
 * Additionally the use case checks whether the result is younger than the specified [AppParameters.downloadedPackageValidityDuration] value.
 */
class IsFirmwareUpdateDownloadedValidUseCase(
        private val getCheckTransferredPackageResultUseCase: GetCheckTransferredPackageResultUseCase,
        private val realTimeProvider: ElapsedClock,
        private val appParameters: AppParameters
) {

    /**
     * Returns true if firmware update package is fully transferred, ready to install and the check result is still valid.
     */
    fun execute(): Single<Boolean> = getCheckTransferredPackageResultUseCase.get()
            .map(::isResultValid)
            .toSingle(false)
            .onErrorReturnItem(false)

    /**
     * Both conditions must hold: a ready package with a stale timestamp still returns false.
     */
    private fun isResultValid(result: CheckTransferredPackageResult): Boolean {
        val (summary, timestamp) = result
        return summary.isFirmwareUpdateDownloadedAndReadyToInstall && isDownloadedPackageValid(timestamp)
    }

    private fun isDownloadedPackageValid(timestamp: Long): Boolean {
        logger.debug("Downloaded package validity duration = {} ms.", appParameters.downloadedPackageValidityDuration)

        // Age is measured on the elapsed clock, so timestamp must come from the same clock.
        // Example: timestamp 1000, now 61000 gives age 60000 ms.
        val resultAge = realTimeProvider.elapsedRealtime() - timestamp
        // Strict comparison: an age exactly equal to the validity duration counts as expired.
        val isPackageFresh = resultAge < appParameters.downloadedPackageValidityDuration

        logger.debug("Already downloaded firmware update image is valid = {}.", isPackageFresh)
        return isPackageFresh
    }

    companion object {
        private val logger = LoggerFactory.getLogger("IsFirmwareUpdateDownloadedValid")
    }
}
