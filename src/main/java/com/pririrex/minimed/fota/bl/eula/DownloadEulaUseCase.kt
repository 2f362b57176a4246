package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository
import io.reactivex.Completable
import io.reactivex.Observable
import org.slf4j.LoggerFactory

/**
 * Use case which is responsible for downloading all of the required EULA contents.
 *
 * @param eulaRepository the repository which is used for storing the EULA metadata and content
 * @param downloadEulaForCountryUseCase the use case to download a particular EULA content
 */
class DownloadEulaUseCase(
    private val eulaRepository: EulaRepository,
    private val downloadEulaForCountryUseCase: DownloadEulaForCountryUseCase
) {

    /**
     * Errors from clearing outdated content are swallowed, so a failed cleanup never fails a
     * download whose new content is already saved.
     */
    private fun clearOutdatedEula(version: Long) =
        eulaRepository.removeOutdated(version).onErrorComplete()

    /**
     * Countries are downloaded concurrently through flatMapCompletable; the first failure fails
     * the whole result, and an empty list completes at once.
     */
    private fun downloadEulaForCountries(descriptor: EulaDescriptor): Completable =
        Observable.fromIterable(descriptor.eulaForCountryDescriptors)
            .flatMapCompletable { downloadEulaForCountryUseCase.download(descriptor.version, it) }

    /**
     * Downloads the required EULA content.
     *
     * If a new version of the EULA content is specified in the EULA descriptor then all of
     * the EULA content, which corresponds to the older version, will be cleared after
     * all of the new EULA contents are successfully downloaded.
     *
     * @return the completable does not emit any item and ends normally on success,
     * otherwise it can emit any backend / network / internal / storage error
     */
    fun download(eulaDescriptor: EulaDescriptor): Completable =
        downloadEulaForCountries(eulaDescriptor)
            .andThen(clearOutdatedEula(eulaDescriptor.version))
            .doOnComplete { logDownloadSuccess(eulaDescriptor) }
            .doOnError(::logDownloadError)

    private fun logDownloadSuccess(descriptor: EulaDescriptor) {
        logger.debug("Successfully downloaded the EULA content: {}.", descriptor)
    }

    private fun logDownloadError(e: Throwable) {
        logger.error("Cannot download the EULA content: ", e)
    }

    /**
     * The logger is named by a fixed string, so renaming the class does not change the log tag.
     */
    companion object {
        private val logger = LoggerFactory.getLogger("DownloadEulaUseCase")
    }
}
