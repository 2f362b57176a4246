package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess

import io.reactivex.Single

/**
 * A use case to get value of [IsDiagnosticLogsAutoUploadingEnabled] state property.
 *
 * @property identityRepository an object used for storing [IsDiagnosticLogsAutoUploadingEnabled] state property.
 */
class GetDiagnosticLogsAutoUploadingEnabledUseCase(
    private val identityRepository: RxDataAccess
) {
    /**
     * Gets [Single] providing value of [IsDiagnosticLogsAutoUploadingEnabled.isEnabled] property indicating whether
     * periodic auto uploading of app diagnostic logs is enabled (`true`) or disabled (`false`). Provides `true` if
     * the property has not been stored.
     */
    fun isAutoUploadingEnabled(): Single<Boolean> {
        // An empty result from the repository means the flag was never stored; toSingle(true) then
        // treats auto uploading as enabled by default.
        return identityRepository[IsDiagnosticLogsAutoUploadingEnabled::class.java]
            .map(IsDiagnosticLogsAutoUploadingEnabled::isEnabled)
            .toSingle(true)
    }
}
