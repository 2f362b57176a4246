package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.bl.eula.model.EulaForCountryDescriptor
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository
import io.reactivex.Completable

/**
 * Use case which is responsible for downloading a particular EULA content.
 *
 * @param backend the service to fetch the EULA content from the cloud
 * @param eulaRepository the repository which is used for storing the EULA metadata and content
 * @param updateEulaDescriptorUseCase the use case to update the EULA descriptor in the storage
 */
class DownloadEulaForCountryUseCase(
    private val backend: Backend,
    private val eulaRepository: EulaRepository,
    private val updateEulaDescriptorUseCase: UpdateEulaDescriptorUseCase
) {

    /**
     * Downloads a particular EULA content.
     *
     * @param version the required version of the EULA
     * @param eulaForCountryDescriptor the downloaded metadata of the EULA for a country
     *
     * @return the completable does not emit any item and ends normally on success,
     * otherwise it can emit any backend / network / internal / storage error
     */
    fun download(
        version: Long,
        eulaForCountryDescriptor: EulaForCountryDescriptor
    ): Completable =
        backend.getEula(eulaForCountryDescriptor.countryCode).flatMapCompletable { data ->
            eulaRepository.saveEula(data, version)
        }.andThen(
            updateEulaDescriptorUseCase.updateEulaDescriptor(
                EulaDescriptor(version, setOf(eulaForCountryDescriptor), null)
            )
        )
}
