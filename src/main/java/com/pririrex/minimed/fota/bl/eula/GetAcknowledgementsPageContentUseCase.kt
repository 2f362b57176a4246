package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Use case which is responsible for getting the acknowledgements page content.
 *
 * @param identityRepository the service to retrieve the EULA metadata from the storage
 * @param eulaRepository the repository which is used for storing the EULA metadata and content
 * @param environmentInfoProvider the provider to fetch details about the environment
 */
class GetAcknowledgementsPageContentUseCase(
    private val identityRepository: RxDataAccess,
    private val eulaRepository: EulaRepository,
    private val environmentInfoProvider: EnvironmentInfoProvider
) {

    /**
     * Fails with NoSuchElementException when the saved descriptor has no acknowledgements; flatMap
     * turns that throw into an error of the returned single.
     */
    private fun getAcknowledgementsContent(descriptor: EulaDescriptor): Single<String> {
        val acknowledgementsDescriptor = descriptor.acknowledgementsDescriptor
            ?: throw NoSuchElementException(
                "The EULA descriptor indicates that no acknowledgements have been stored."
            )

        // Any error in the app-language lookup, not only a missing file, triggers the fallback
        // below.
        return eulaRepository.loadAcknowledgements(descriptor.version, environmentInfoProvider.languageTag)
            .onErrorResumeNext {
                // If the fallback lookup fails too, its error is the one emitted.
                eulaRepository.loadAcknowledgements(descriptor.version, acknowledgementsDescriptor.defaultLanguage)
            }
    }

    /**
     * Gets the acknowledgements page content which corresponds to the current app locale.
     *
     * If the content for the default app language is not found then the content in the
     * default language of the acknowledgements will be returned.
     *
     * @return the single which will emit the acknowledgements page content or an error
     */
    fun getAcknowledgementsPageContent(): Single<String> =
        identityRepository[EulaDescriptor::class.java]
            .toSingle()
            .flatMap(::getAcknowledgementsContent)
            .doOnError(::logAcknowledgementsError)

    private fun logAcknowledgementsError(e: Throwable) {
        logger.error("Cannot get the acknowledgments page content: ", e)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("GetAcknowledgementsPageContentUseCase")
    }
}
