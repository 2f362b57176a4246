/*
 * Runs the overall security check as a Single of ConfigurationStatus. It pauses the periodic
 * security check events, then requests the database integrity status, and reads the stored device
 * security state only when that status is SUPPORTED. A stored SECURE state runs the rooted,
 * developer-options and screen-lock checks in that order; success resumes the events and yields
 * SUPPORTED, while a failure yields whatever throwableTransformer produces. Any other stored state
 * resumes the events and then fails.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception.InsecureDeviceStateDetectedEarlierException
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory.ErrorToConfigurationStatusMapper
import com.pririrex.minimed.fota.bl.database.DatabaseIntegrityStatusProvider
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator
import com.pririrex.minimed.fota.data.repository.security.DeviceSecurityState
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * This use case calls the basic checks for determining the devices and apps security state.
 */
class CheckSecurityForOverallCheckingUseCase internal constructor(
    private val checkDataCorruptionUseCase: DatabaseIntegrityStatusProvider,
    private val checkDeveloperOptionsUseCase: CheckDeveloperOptionsUseCase,
    private val checkDeviceRootedStateUseCase: CheckDeviceRootedStateUseCase,
    private val checkScreenLockPresenceUseCase: CheckScreenLockPresenceUseCase,
    private val periodicSecurityCheckEventGenerator: PeriodicSecurityCheckEventGenerator,
    private val deviceSecurityStateRepository: SecurityStateRepository,
    private val throwableTransformer: ErrorToConfigurationStatusMapper,
) {

    companion object {
        private val logger = LoggerFactory.getLogger("CheckSecurityForOverallCheckingUseCase")
    }

    fun execute(): Single<ConfigurationStatus> =
        suspendCompletable()
            .andThen(checkDataCorruptionUseCase.observeConfigurationStatus())
            .doOnSuccess(::logDatabaseIntegrity)
            .flatMap(::checkSecurityStatus)

    /**
     * A non-SUPPORTED integrity status is emitted as is, without reading the device security state
     * or running any device check.
     */
    private fun checkSecurityStatus(status: ConfigurationStatus): Single<ConfigurationStatus> =
        when (status) {
            ConfigurationStatus.SUPPORTED -> deviceSecurityStateRepository.getSecurityState()
                .doOnSuccess(::logPreviousState)
                .flatMap(::routeByDeviceState)
            else -> Single.just(status)
        }

    /**
     * The error for a stored non-SECURE state does not pass through throwableTransformer, so
     * subscribers receive InsecureDeviceStateDetectedEarlierException itself.
     */
    private fun routeByDeviceState(state: DeviceSecurityState): Single<ConfigurationStatus> =
        when (state) {
            DeviceSecurityState.SECURE -> runFullCheck()
            else -> resumeCompletable().andThen(Single.error(InsecureDeviceStateDetectedEarlierException()))
        }

    private fun suspendCompletable(): Completable =
        Completable.fromAction { periodicSecurityCheckEventGenerator.pause() }

    private fun resumeCompletable(): Completable =
        Completable.fromAction { periodicSecurityCheckEventGenerator.resume() }

    /**
     * The checks run in sequence and stop at the first failure, and resume runs only when all
     * three pass. An error from any step, including resume, is handed to throwableTransformer.
     */
    private fun runFullCheck(): Single<ConfigurationStatus> =
        checkDeviceRootedStateUseCase.check()
            .andThen(checkDeveloperOptionsUseCase.check())
            .andThen(checkScreenLockPresenceUseCase.check())
            .andThen(resumeCompletable())
            .andThen(Single.fromCallable { ConfigurationStatus.SUPPORTED })
            .onErrorResumeNext(throwableTransformer)

    private fun logDatabaseIntegrity(status: ConfigurationStatus) {
        logger.info("Database integrity checking result: {}", status)
    }

    private fun logPreviousState(state: DeviceSecurityState) {
        logger.debug("Previous periodic security check result: {}", state)
    }
}
