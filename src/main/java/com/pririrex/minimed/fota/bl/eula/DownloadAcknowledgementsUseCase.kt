package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.eula.model.AcknowledgementsDescriptor
import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository
import io.reactivex.Completable

/**
 * Use case which is responsible for downloading the acknowledgements content.
 *
 * @param backend the service to fetch the acknowledgements content from the cloud
 * @param eulaRepository the repository which is used for storing the EULA metadata and content
 * @param updateEulaDescriptorUseCase the use case to update the EULA descriptor in the storage
 */
class DownloadAcknowledgementsUseCase(
    private val backend: Backend,
    private val eulaRepository: EulaRepository,
    private val updateEulaDescriptorUseCase: UpdateEulaDescriptorUseCase
) {

    /**
     * Downloads the acknowledgements content.
     *
     * @param version the required version of the acknowledgements content
     * @param acknowledgementsDescriptor the downloaded metadata of the acknowledgements
     *
     * @return the completable does not emit any item and ends normally on success,
     * otherwise it can emit any backend / network / internal / storage error
     */
    fun download(
        version: Long,
        acknowledgementsDescriptor: AcknowledgementsDescriptor
    ): Completable =
        backend.getAcknowledgements().flatMapCompletable { data ->
            eulaRepository.saveAcknowledgements(data, version)
        }.andThen(
            updateEulaDescriptorUseCase.updateEulaDescriptor(
                EulaDescriptor(version, setOf(), acknowledgementsDescriptor)
            )
        )
}
