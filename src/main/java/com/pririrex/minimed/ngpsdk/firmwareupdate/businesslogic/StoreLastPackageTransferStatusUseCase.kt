package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.repository.ReactiveStore

/**
 * Store the last package transfer status in the storage.
 */
internal class StoreLastPackageTransferStatusUseCase(private val objectRepository: ReactiveStore) {

    /**
     * Persist the [status] in the storage.
     */
    fun storeTransferStatus(status: LastPackageTransferStatus) = objectRepository.singleOf(status).ignoreElement()
}
