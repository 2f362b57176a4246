/*
 * Subscribes to the periodic device security check on the io scheduler. Whenever a reported
 * configuration status is anything other than SUPPORTED, it calls the firmware update trigger, and
 * it logs every status. No checking happens until start is called.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.slf4j.LoggerFactory

/**
 * Checks the periodically the security state of the device.
 *
 * If it finds an insecure device state it stops background processes.
 */
class AppInsecureStatePreventer(
    private val periodicDeviceSecurityCheckUseCase: PeriodicDeviceSecurityCheckUseCase,
    private val stopBackgroundProcessesUseCase: FirmwareUpdateTriggerUseCase,
) {

    companion object {
        private val logger = LoggerFactory.getLogger("AppInsecureStatePreventer")
    }

    private var disposable: Disposable? = null

    fun start() {
        disposable = periodicDeviceSecurityCheckUseCase
            .monitor()
            .subscribeOn(Schedulers.io())
            .subscribe({
                handleConfigurationStatus(it)
            }) {
                // Under RxJava rules an error ends this subscription, so no further statuses are
                // handled after it.
                logCheckFailure(it)
            }
    }

    private fun handleConfigurationStatus(configurationStatus: ConfigurationStatus) {
        // Every non-SUPPORTED value triggers the call, not one specific insecure value, and the
        // log line runs in both cases.
        if (configurationStatus != ConfigurationStatus.SUPPORTED) {
            stopBackgroundProcessesUseCase.runFirmwareUpdate()
        }
        logger.info("Security configuration status: {}.", configurationStatus)
    }

    private fun logCheckFailure(throwable: Throwable) {
        logger.warn("Periodic security check failed!")
    }
}
