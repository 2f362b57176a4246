/*
 * Builds the ordered set of IFU language codes from the stored language selection and the stored
 * descriptor, logging any failure before passing it on.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.bl.ifu.model.SelectedIfuLanguage
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The zip yields a value only when both records exist. setOf(...) + languages keeps insertion
 * order and drops duplicates, so a selected "de" with available ["en", "de"] gives {"de", "en"}.
 * With no selection, the chain falls back to the descriptor's languages alone. With no descriptor,
 * both branches are empty and toSingle fails.
 */
internal class GetIfuLanguagesUseCase(
    private val identityRepository: RxDataAccess
) {
    /**
     * Emits the selected language first, followed by the available ones;
     * only the available languages when none is selected.
     */
    fun getIfuLanguages(): Single<Set<String>> =
        identityRepository
            .observeAll(SelectedIfuLanguage::class.java)
            .zipWith(
                identityRepository.observeAll(IfuDescriptor::class.java),
                { language, descriptor -> setOf(language.language) + descriptor.languages }
            )
            .switchIfEmpty(
                identityRepository.observeAll(IfuDescriptor::class.java)
                    .map { descriptor -> descriptor.languages.toSet() }
            )
            .toSingle()
            .doOnError(::logLanguagesError)

    private fun logLanguagesError(throwable: Throwable) {
        LOG.error("Can't load the list of available languages for IFU:", throwable)
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger("GetIfuLanguagesUseCase")
    }
}
