/*
 * Decides whether periodic diagnostic log uploading may begin and, if so, starts the shared
 * PeriodicDiagnosticLogsAutoUploadingMonitor. execute zips the auto-upload setting with the login
 * result and combines them in the companion helpers. It then hands the answer to
 * handleAutoUploadingEnabled, which wraps either the monitor start or a warning in a Completable,
 * so nothing happens until the result is subscribed. The monitor is a single shared object, so a
 * second successful execute while it runs only logs a warning there.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.utilities.AppParameters
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StartPeriodicDiagnosticLogsAutoUploadingUseCase(
    private val uploadDiagnosticLogsUseCase: UploadDiagnosticLogsUseCase,
    private val isDiagnosticLogsAutoUploadingEnabledUseCase: GetDiagnosticLogsAutoUploadingEnabledUseCase,
    private val isLoginCompletedUseCase: IsLoginCompletedUseCase,
    private val appParameters: AppParameters
) {

    companion object {

        private val logger: Logger =
            LoggerFactory.getLogger("StartPeriodicDiagnosticLogsAutoUploadingUseCase")

        private fun isAutoUploadingEnabled(
            isAutoUploadingEnabled: Boolean, isLoginCompleted: Boolean
        ): Boolean {

            return isAutoUploadingEnabled && isLoginCompleted
        }

        private fun logCannotStart() {
            logger.warn("Cannot start periodic auto uploading of app diagnostic logs, auto uploading is not enabled.")
        }

        /**
         * Only a Success counts as logged in; any other Result maps to false, so a failed login
         * check prevents the start rather than failing the stream.
         */
        private fun extractEnabledFlag(result: Result<*>): Boolean {
            return (result is Result.Success<*>) && (result.value as Boolean)
        }

        private fun handleAutoUploadingEnabled(useCase: StartPeriodicDiagnosticLogsAutoUploadingUseCase, immediate: Boolean, isAutoUploadingEnabled: Boolean)
        : Completable {
            return if (isAutoUploadingEnabled) {
                Completable.fromAction { startMonitor(useCase, immediate) }
            } else {
                Completable.fromAction { logCannotStart() }
            }
        }

        private fun startMonitor(useCase: StartPeriodicDiagnosticLogsAutoUploadingUseCase, immediate: Boolean) {

             // The setting is in seconds while the monitor works in milliseconds. For example, 900
             // s becomes 900000 ms, used as the period and, unless immediate is set, as the first
             // delay.
             val intervalMs = TimeUnit.SECONDS.toMillis(useCase.appParameters.diagnosticLogsPeriodicUploadingIntervalSec)
             PeriodicDiagnosticLogsAutoUploadingMonitor.start(intervalMs, useCase.uploadDiagnosticLogsUseCase, immediate)
        }
    }

    /**
     * Checks if conditions are satisfied to start periodic app logs auto uploading and starts the monitoring.
     *
     * @param immediate 'true' if a log upload should be start immediately else - 'false'
     * @return the completable
     */
    fun execute(immediate: Boolean = false): Completable {
        // If either source Single errors, zip errors and the monitor is not started.
        return Single.zip(
            isDiagnosticLogsAutoUploadingEnabledUseCase.isAutoUploadingEnabled(),
            isLoginCompletedUseCase.invoke().map { extractEnabledFlag(it) },
            BiFunction { x1: Boolean, x2: Boolean -> isAutoUploadingEnabled(x1, x2) }
        )
            .flatMapCompletable { handleAutoUploadingEnabled(this, immediate, it) }
    }
}
