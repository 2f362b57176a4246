/*
 * Merges a freshly downloaded EULA descriptor into the one saved in the identity repository and
 * writes the result back. The saved descriptor is read first, and when none is stored the
 * downloaded one is inserted as is. Equal versions merge their country sets and keep the
 * downloaded acknowledgements unless they are null. A lower downloaded version keeps the saved
 * descriptor, and a higher one replaces it.
 */
package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Merges the descriptor of the downloaded EULA content with the saved one and stores the result.
 *
 * @param identityRepository the gateway used in storing data in the DB with identity
 */
class UpdateEulaDescriptorUseCase(private val identityRepository: RxDataAccess) {

    fun updateEulaDescriptor(downloadedEulaDescriptor: EulaDescriptor): Completable {
        return identityRepository[EulaDescriptor::class.java]
                .map { savedEulaDescriptor ->
                    when {
                        // Example: a saved version 5 with US and a downloaded version 5 with DE
                        // give version 5 with both US and DE. The set union drops only entries
                        // equal in both country code and language.
                        downloadedEulaDescriptor.version == savedEulaDescriptor.version -> {
                            downloadedEulaDescriptor.copy(
                                    eulaForCountryDescriptors = savedEulaDescriptor.eulaForCountryDescriptors +
                                            downloadedEulaDescriptor.eulaForCountryDescriptors,
                                    acknowledgementsDescriptor = downloadedEulaDescriptor.acknowledgementsDescriptor
                                            ?: savedEulaDescriptor.acknowledgementsDescriptor
                            )
                        }
                        // Reached only when the versions differ, so this branch means the
                        // downloaded version is strictly lower.
                        downloadedEulaDescriptor.version <= savedEulaDescriptor.version -> {
                            logger.warn("The EULA version in the descriptor of the downloaded content is lower " +
                                    "than the version in the already saved descriptor.")
                            savedEulaDescriptor
                        }
                        else -> downloadedEulaDescriptor
                    }
                }
                .defaultIfEmpty(downloadedEulaDescriptor)
                .flatMapSingle { updatedEulaDescriptor -> identityRepository.insert(updatedEulaDescriptor) }
                .doOnSubscribe { logger.debug("Descriptor of the downloaded EULA content: {}.", downloadedEulaDescriptor) }
                .doOnSuccess { logger.debug("Successfully saved the EULA descriptor: {}.", it) }
                .doOnError { logger.error("Cannot update the EULA descriptor: ", it) }
                .ignoreElement()
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("UpdateEulaDescriptorUseCase")
    }
}
