package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single

/**
 * Checks whether the [PackageTransferAndCheckTransferredStatus] stored in the [RxDataAccess]
 * is [PackageTransferAndCheckTransferredStatus.NOT_FINISHED].
 * A missing status is treated as [PackageTransferAndCheckTransferredStatus.UNDEFINED].
 */
class IsPackageTransferNotFinishedUseCase(
        private val identityRepository: RxDataAccess
) {
    /**
     * Only NOT_FINISHED gives true. A missing status maps to UNDEFINED and so gives false.
     */
    fun execute(): Single<Boolean> {
        return identityRepository[PackageTransferAndCheckTransferredStatus::class.java]
                .toSingle(PackageTransferAndCheckTransferredStatus.UNDEFINED)
                .map{status -> status == PackageTransferAndCheckTransferredStatus.NOT_FINISHED}
    }
}
