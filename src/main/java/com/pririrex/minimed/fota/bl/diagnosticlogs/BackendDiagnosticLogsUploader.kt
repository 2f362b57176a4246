package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.applogs.EncryptedLogChunk
import com.pririrex.applogs.api.LogBatchListener
import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.login.GetUserUseCase
import com.pririrex.minimed.fota.bl.misc.AppInstanceId
import com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.model.User

/**
 * A consumer of chunks of app diagnostic logs which sends them to the backend service.
 *
 * @property backend an object used for accessing services provided by the backend service like for instance
 * exporting logs to the backend service.
 * @property getAppInstanceIdUseCase a use case providing access to the app instance ID.
 * @property getUserUseCase a use case providing access to the current user.
 */
class BackendDiagnosticLogsUploader(
    private val backend: Backend,
    private val getAppInstanceIdUseCase: GetAppInstanceIdUseCase,
    private val getUserUseCase: GetUserUseCase
) : LogBatchListener {

    /**
     * Unlike the export uploader, there is no fallback user here: if the user lookup fails, the
     * zip fails and the chunk is not sent. The subscription is not kept and errors are ignored.
     */
    override fun onBatch(appLogsData: EncryptedLogChunk) {
        // The pair holds the instance ID first and the user ID second; sendDiagnosticLogs receives
        // the user ID first.
        getAppInstanceIdUseCase.get()
            .toSingle()
            .zipWith(getUserUseCase()) { appInstanceId: AppInstanceId, user: User ->
                Pair(appInstanceId.data, user.id)
            }
            .flatMapCompletable { pair ->
                backend.sendDiagnosticLogs(
                    pair.second,
                    pair.first,
                    DiagnosticLogs(appLogsData.data, appLogsData.firstRecordTime, appLogsData.dispatchStartTime)
                )
            }
            .subscribe({}, {})
    }
}
