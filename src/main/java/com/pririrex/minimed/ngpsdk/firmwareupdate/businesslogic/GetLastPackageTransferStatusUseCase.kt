package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.repository.ReactiveStore

import io.reactivex.Single

/**
 * Emits current [LastPackageTransferStatus] to the [Single].
 *
 * If there is no object saved in the local storage than [LastPackageTransferStatus.UNDEFINED] status will be emitted.
 *
 */
internal class GetLastPackageTransferStatusUseCase(
    private val objectRepository: ReactiveStore
) {

    /**
     * If nothing is stored, this emits UNDEFINED instead of completing empty.
     */
    fun getLastTransferStatus(): Single<LastPackageTransferStatus> =
            objectRepository
                .observableFor(LastPackageTransferStatus::class.java)
                .toSingle(LastPackageTransferStatus.UNDEFINED)
}
