package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import org.slf4j.LoggerFactory

/**
 * Use case for monitoring the security configuration status of the device.
 * It utilizes a [ConfigurationStatusStore] to observe and report the device's security configuration status.
 *
 * @property securityConfigurationStatusRepository The data repository responsible for managing device security configuration status.
 */
class MonitorDeviceSecurityConfigurationStatusUseCase(
    private val securityConfigurationStatusRepository: ConfigurationStatusStore
) {

    /**
     * Monitors and emits the security configuration status of the device.
     *
     * @return A Flowable stream of security configuration statuses.
     */
    fun monitor(): Flowable<ConfigurationStatus> =
        securityConfigurationStatusRepository
            .observeConfigurationStatus()
            .doOnNext { status -> logStatus(status) }
            .doOnSubscribe { logSubscription(it) }
            .doOnCancel { logCancellation() }

    /**
     * The logger and helpers are shared by all instances; the logger is looked up by a fixed
     * string rather than the class, so renaming the class leaves the log name unchanged.
     */
    companion object {
        private val logger = LoggerFactory.getLogger("MonitorDeviceSecurityConfigurationStatusUseCase")

        /**
         * Logged at info level for every emitted status, so a chatty store produces one line per
         * change.
         */
        private fun logStatus(status: ConfigurationStatus) = logger.info("Security configuration status: {}.", status)

        /**
         * The Subscription parameter is only there to match the doOnSubscribe signature and is not
         * read.
         */
        private fun logSubscription(it: Subscription) = logger.info("Subscribe to listen security config status.")

        /**
         * Runs only on downstream cancellation, not when the stream completes or fails.
         */
        private fun logCancellation() = logger.info("Cancel subscription!")
    }
}
