package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.fota.bl.metadata.RetrieveAndStoreFirmwareUpdateMetadataUseCase
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateStarter
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateInfo
import io.reactivex.Completable

/**
 * A component responsible for handling firmware update metadata requests from the FOTA SDK.
 * It is responsible for retrieval of update metadata and storing it.
 */
internal class FirmwareUpdateMetadataHandlerImpl(
    private val retrieveAndStoreFirmwareUpdateMetadataUseCase: Lazy<RetrieveAndStoreFirmwareUpdateMetadataUseCase>
) : FirmwareUpdateStarter {

    /**
     * Only the current and new package versions are passed on. The returned Completable finishes
     * when the metadata has been retrieved and stored, and it is resolved lazily on the first
     * update request.
     */
    override fun startUpdate(updateInfo: FirmwareUpdateInfo): Completable {
        return retrieveAndStoreFirmwareUpdateMetadataUseCase.value
            .retrieveAndStoreMetadata(updateInfo.currentPackageVersion, updateInfo.newPackageVersion)
    }
}
