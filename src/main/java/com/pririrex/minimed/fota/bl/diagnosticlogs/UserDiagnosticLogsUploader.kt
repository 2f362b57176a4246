package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.applogs.EncryptedLogChunk
import com.pririrex.applogs.api.LogBatchListener
import com.pririrex.minimed.fota.bl.login.GetUserUseCase
import com.pririrex.minimed.fota.bl.misc.AppInstanceId
import com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.model.User
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsExporter

import io.reactivex.Completable

/**
 * A consumer of chunks of app diagnostic logs which exports them for the current user. If the current user cannot
 * be obtained, the logs are exported on behalf of a not authorized user.
 *
 * @property diagnosticLogsRepository an object used for exporting app diagnostic logs.
 * @property getUserUseCase a use case providing access to the current user.
 * @property getAppInstanceIdUseCase a use case providing access to the app instance ID.
 */
class UserDiagnosticLogsUploader(
    private val diagnosticLogsRepository: DiagnosticLogsExporter,
    private val getUserUseCase: GetUserUseCase,
    private val getAppInstanceIdUseCase: GetAppInstanceIdUseCase
) : LogBatchListener {

    /**
     * Each chunk starts its own fire-and-forget chain; the result of subscribe() is not kept, so
     * the export cannot be cancelled and an error in the chain is dropped so this chunk is skipped. The pairing
     * waits for both the app instance ID and the user before exporting.
     */
    override fun onBatch(appLogsData: EncryptedLogChunk) {
        // The zipped pair holds the instance ID first and the user ID second; uploadLogs takes
        // them in the opposite order, so keep the swap when editing either side.
        getAppInstanceIdUseCase.get()
            .toSingle()
            .zipWith(getUserUseCase().onErrorReturn { toFallbackUser(it) }) { appInstanceId: AppInstanceId, user: User ->
                Pair(appInstanceId.data, user.id)
            }
            .flatMapCompletable { pair -> Completable.fromAction { uploadLogs(pair.second, pair.first, appLogsData) } }
            .subscribe({}, { })
    }

    /** Exports the specified chunk of app diagnostic logs for the given user and app instance. */
    private fun uploadLogs(
        userId: String,
        appInstanceId: String,
        logsChunk: EncryptedLogChunk
    ) {
        // The encrypted chunk and its two times are passed through as they are; this class never
        // decrypts them.
        diagnosticLogsRepository.exportLogs(
            userId,
            appInstanceId,
            DiagnosticLogs(logsChunk.data, logsChunk.firstRecordTime, logsChunk.dispatchStartTime)
        )
    }

    /**
     * A failed user lookup maps to the fixed NOT_AUTHORIZED user, so a chunk is still exported
     * when nobody is logged in.
     */
    companion object {
        private val NOT_AUTHORIZED_USER = User("NOT_AUTHORIZED")

        /**
         * The throwable is ignored; any error from the user lookup gives the same fallback user.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun toFallbackUser(it: Throwable) = NOT_AUTHORIZED_USER
    }
}
