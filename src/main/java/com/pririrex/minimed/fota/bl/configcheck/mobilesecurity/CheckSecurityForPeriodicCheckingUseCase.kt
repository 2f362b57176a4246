/*
 * Runs the periodic security check in order: developer options, then the action for the current
 * periodic-check state, then screen lock, yielding SUPPORTED when all complete. throwableMapper
 * turns any error along the way into a result. The resulting status is written to the
 * configuration status store before it is emitted.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory.ErrorToConfigurationStatusMapper
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.minimedmobile.MiniMedMobilePeriodicCheckState
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * The periodic checks for determining the devices and apps security state is
 * and it depends on the periodic starting/stop state machine.
 */
class CheckSecurityForPeriodicCheckingUseCase internal constructor(
    private val checkDeveloperOptionsUseCase: CheckDeveloperOptionsUseCase,
    private val checkScreenLockPresenceUseCase: CheckScreenLockPresenceUseCase,
    private val checkMiniMedMobileAppInstalledUseCase: UninstallMiniMedMobileUseCase,
    private val throwableMapper: ErrorToConfigurationStatusMapper,
    private val miniMedMobilePeriodicCheckStateController: PeriodicCheckStore,
    private val securityConfigurationStatusRepository: ConfigurationStatusStore,
) {

    companion object {
        private val logger = LoggerFactory.getLogger("CheckSecurityForPeriodicCheckingUseCase")
    }

    /**
     * No rooted-device check runs here. The store write comes after the error mapping, so statuses
     * produced from failures are stored as well.
     */
    fun execute(): Single<ConfigurationStatus> =
        checkDeveloperOptionsUseCase.check()
            .andThen(periodicStateFlow())
            .andThen(checkScreenLockPresenceUseCase.check())
            .andThen(Single.fromCallable { ConfigurationStatus.SUPPORTED })
            .onErrorResumeNext(throwableMapper)
            .flatMap { storeSecurityStatus(it) }

    private fun storeSecurityStatus(status: ConfigurationStatus): Single<ConfigurationStatus> =
        securityConfigurationStatusRepository.setConfigurationStatus(status)
            .toSingle { status }

    /**
     * Each state emitted by the store is dispatched, and this step completes only when that source
     * and every dispatched action complete.
     */
    private fun periodicStateFlow() =
        miniMedMobilePeriodicCheckStateController.observeState()
            .flatMapCompletable { dispatchPeriodicState(it) }

    private fun dispatchPeriodicState(periodicCheckState: MiniMedMobilePeriodicCheckState): Completable {
        logger.debug("Checking periodic state $periodicCheckState")
        // The when is an exhaustive expression over both enum values, so adding a value requires a
        // new branch here. ACTIVE runs uninstallMiniMed, and IDLE completes at once with no
        // action.
        return when (periodicCheckState) {
            MiniMedMobilePeriodicCheckState.ACTIVE -> checkMiniMedMobileAppInstalledUseCase.uninstallMiniMed()
            MiniMedMobilePeriodicCheckState.IDLE -> Completable.complete()
        }
    }
}
