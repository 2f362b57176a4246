package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Use case which returns the relevant [EulaDescriptor] instance without the metadata about
 * the already saved EULA content.
 *
 * @param identityRepository the service to retrieve the EULA metadata from the storage
 * @param retrieveEulaDescriptorUseCase the use case for getting the metadata about the EULA
 */
class GetEulaToDownloadDescriptorUseCase(
    private val identityRepository: RxDataAccess,
    private val retrieveEulaDescriptorUseCase: RetrieveEulaDescriptorUseCase,
) {

    /**
     * Equal versions keep only the countries not saved yet; a higher required version replaces the saved one
     * outright; a lower one is rejected.
     */
    private fun mergeEulaDescriptors(
        requiredEulaDescriptor: EulaDescriptor,
        savedEulaDescriptor: EulaDescriptor
    ): EulaDescriptor =
        when {
            requiredEulaDescriptor.version == savedEulaDescriptor.version -> {
                val requiredEulaVersions = requiredEulaDescriptor.eulaForCountryDescriptors
                val savedEulaVersions = savedEulaDescriptor.eulaForCountryDescriptors
                // Countries already saved are left out, so only the missing ones remain.
                val eulaVersions = requiredEulaVersions - savedEulaVersions
                // Acknowledgements are kept only if none are saved yet; otherwise null means there
                // is nothing to download.
                val acknowledgementsDescriptor =
                    if (savedEulaDescriptor.acknowledgementsDescriptor == null)
                        requiredEulaDescriptor.acknowledgementsDescriptor
                    else null

                EulaDescriptor(requiredEulaDescriptor.version, eulaVersions, acknowledgementsDescriptor)
            }
            // With equality handled above, this branch only sees a lower required version.
            requiredEulaDescriptor.version <= savedEulaDescriptor.version ->
                throw IllegalArgumentException(
                    "The EULA version in the metadata is lower than the previous one."
                )
            else -> requiredEulaDescriptor
        }

    private fun logSavedDescriptor(descriptor: EulaDescriptor) {
        logger.debug("Descriptor of the saved EULA content: {}.", descriptor)
    }

    private fun logRelevanceStatus(descriptor: EulaDescriptor) {
        logger.debug("The EULA relevance status: {}.", descriptor)
    }

    private fun logRelevanceError(e: Throwable) {
        logger.error("Failed to check the EULA relevance: ", e)
    }

    /**
     * With no saved descriptor the required one is emitted unchanged through toSingle.
     */
    private fun checkRelevance(descriptor: EulaDescriptor): Single<EulaDescriptor> =
        identityRepository[EulaDescriptor::class.java]
            .doOnSuccess(::logSavedDescriptor)
            .map { eulaDescriptor -> mergeEulaDescriptors(descriptor, eulaDescriptor) }
            .toSingle(descriptor)
            .doOnSuccess(::logRelevanceStatus)
            .doOnError(::logRelevanceError)

    /**
     * Gets the EULA descriptor and checks if it is relevant.
     *
     * @return the single which will emit the EULA descriptor or an error
     */
    fun getEulaToDownloadDescriptor(): Single<EulaDescriptor> =
        retrieveEulaDescriptorUseCase.retrieveEulaDescriptor().flatMap(::checkRelevance)

    companion object {
        private val logger = LoggerFactory.getLogger("GetEulaToDownloadDescriptorUseCase")
    }
}
