package com.pririrex.minimed.fota.bl.eula

import io.reactivex.Completable

/**
 * Downloads EULA content.
 *
 * @param getEulaToDownloadDescriptorUseCase the use case used to retrieve the descriptor of the EULA content to download
 * @param downloadEulaUseCase the use case used to download EULA content for a given descriptor
 */
class DownloadEulaContentUseCase(
        private val getEulaToDownloadDescriptorUseCase: GetEulaToDownloadDescriptorUseCase,
        private val downloadEulaUseCase: DownloadEulaUseCase
) {

    /**
     * Nothing is downloaded when retrieving the descriptor fails; that error ends the Completable.
     */
    fun execute(): Completable {
        return getEulaToDownloadDescriptorUseCase.getEulaToDownloadDescriptor()
                .flatMapCompletable { eulaToDownloadDescriptor ->
                    downloadEulaUseCase.download(eulaToDownloadDescriptor)
                }
    }
}
