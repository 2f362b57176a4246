/*
 * Loads one IFU page for the stored descriptor's version and part number, in the language that
 * heads the set from GetIfuLanguagesUseCase. zipWith combines the descriptor and the language set
 * and builds the page request from the two. The resulting value, or any error, is passed to
 * toResultSingle together with the error mapper. Each stage logs its own failure before the error
 * moves on.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPageSource
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class GetIfuPageDataUseCase(
    private val ifuRepository: IfuRepository,
    private val getIfuLanguagesUseCase: GetIfuLanguagesUseCase,
    private val identityRepository: RxDataAccess,
    private val errorMapper: ThrowableMapper
) {
    /**
     * toSingle fails when no descriptor is stored. The zipper returns a Single rather than a
     * value, so flatMap { it } is what subscribes to the page request; without it the page would
     * never be fetched. An empty language set makes first() throw inside the zipper, and that
     * throw ends the stream as an error.
     */
    fun getPageData(page: IfuPage): Single<Result<IfuPageSource>> =
        identityRepository
            .observeAll(IfuDescriptor::class.java)
            .toSingle()
            .doOnError(::logDescriptorError)
            .zipWith(
                getIfuLanguagesUseCase.getIfuLanguages()
                    .doOnError(::logLanguagesError),
                { descriptor: IfuDescriptor, ifuLanguages: Set<String> ->
                    fetchPageData(page, descriptor, ifuLanguages)
                }
            )
            .flatMap { it }
            .toResultSingle(errorMapper)

    // The page is loaded in the first language of the set, which is the selected one if there is any.
    private fun fetchPageData(
        page: IfuPage,
        descriptor: IfuDescriptor,
        ifuLanguages: Set<String>
    ): Single<IfuPageSource> =
        ifuRepository
            .getPageData(
                page,
                descriptor.version,
                descriptor.partNumber,
                ifuLanguages.first()
            )
            .doOnError { logPageDataError(page, descriptor, ifuLanguages, it) }

    private fun logDescriptorError(throwable: Throwable) {
        LOG.error("Can't load IFU descriptor: ", throwable)
    }

    private fun logLanguagesError(throwable: Throwable) {
        LOG.error("Can't load IFU languages: ", throwable)
    }

    /**
     * SLF4J fills the three placeholders with page, descriptor and languages; because the last
     * argument is a Throwable, it is logged with its stack trace.
     */
    private fun logPageDataError(
        page: IfuPage,
        descriptor: IfuDescriptor,
        ifuLanguages: Set<String>,
        throwable: Throwable
    ) {
        LOG.error("Can't load IFU page data ({}, {}, {}): ", page, descriptor, ifuLanguages, throwable)
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger("GetIfuPageDataUseCase")
    }
}
