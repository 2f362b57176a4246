package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator
import io.reactivex.Flowable
import io.reactivex.Single
import org.reactivestreams.Subscription
import org.slf4j.LoggerFactory

/**
 * Use case class for periodic checking of device security status.
 * This class is responsible for managing periodic security checks, invoking security checks,
 * proceeding with actions based on the security check status, and logging relevant events.
 *
 * @property periodicSecurityCheckEventGenerator The data event generator for periodically triggering security checks
 * @property checkSecurityForPeriodicCheckingUseCase The usecase used for device security checks
 * @property proceedActionNeededNotificationUseCase The use case for showing or dismissing action needed notifications
 */
class PeriodicDeviceSecurityCheckUseCase internal constructor(
    private val periodicSecurityCheckEventGenerator: PeriodicSecurityCheckEventGenerator,
    private val checkSecurityForPeriodicCheckingUseCase: CheckSecurityForPeriodicCheckingUseCase,
    private val proceedActionNeededNotificationUseCase: ShowOrDismissActionNeededNotificationUseCase
) {

    /**
     * Monitors the device security status periodically.
     *
     * This function sets up a periodic monitoring process, triggering security checks on the events
     * provided by [periodicSecurityCheckEventGenerator]. Upon each check, it invokes
     * [checkSecurityForPeriodicCheckingUseCase] to execute necessary security checks and performs actions
     * based on the security status using [proceedActionNeededNotificationUseCase].
     *
     * @return The flowable emitting the security configuration status after each periodic check.
     */
    fun monitor(): Flowable<ConfigurationStatus> =
        periodicSecurityCheckEventGenerator
            .observeCheckEvents()
            .flatMapSingle { checkPeriodically() }
            .flatMapSingle { proceedWithStatus(it) }
            .doOnNext { logStatus(it) }
            .doOnSubscribe { logMonitoringStarted(it) }
            .doOnCancel { logMonitoringStopped() }

    /**
     * Performs a periodic security check.
     *
     * This function triggers a security check using [checkSecurityForPeriodicCheckingUseCase].
     *
     * @return The [Single] emitting the resulting [ConfigurationStatus].
     */
    private fun checkPeriodically(): Single<ConfigurationStatus> = checkSecurityForPeriodicCheckingUseCase.execute()

    /**
     * Proceeds with further actions based on the provided [ConfigurationStatus].
     *
     * @param status The configuration status.
     * @return The [Single] emits the [ConfigurationStatus].
     */
    private fun proceedWithStatus(status: ConfigurationStatus): Single<ConfigurationStatus> =
        proceedActionNeeded(status)

    /**
     * Delegates the provided [status] to [proceedActionNeededNotificationUseCase]
     * and then emits the same status.
     *
     * @param status The configuration status.
     * @return The [Single] emitting the [ConfigurationStatus] to the downstream.
     */
    private fun proceedActionNeeded(status: ConfigurationStatus): Single<ConfigurationStatus> =
        proceedActionNeededNotificationUseCase
            .handleStatus(status)
            .toSingle { returnStatus(status) }

    /**
     * Shared static helpers; the logger name is a fixed string, not derived from the class.
     */
    companion object {
        private val logger = LoggerFactory.getLogger("PeriodicDeviceSecurityCheckUseCase")

        /**
         * The Subscription argument only satisfies the doOnSubscribe signature and is unused.
         */
        private fun logMonitoringStarted(it: Subscription) = logger.debug("Device security monitoring started.")

        /**
         * Logged on cancellation only; a completing or failing event stream does not reach this.
         */
        private fun logMonitoringStopped() = logger.debug("Device security monitoring stopped.")

        /**
         * Runs after the notification handling, so a logged status has already been shown or
         * dismissed.
         */
        private fun logStatus(status: ConfigurationStatus) = logger.debug("Security configuration status: {}", status)

        /**
         * Used as the toSingle supplier so the same status is passed downstream once the
         * notification Completable completes; if handling fails, the status is not emitted and the
         * error ends the stream.
         */
        private fun returnStatus(configurationStatus: ConfigurationStatus) = configurationStatus
    }
}
