package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider
import io.reactivex.Single

internal class AutoSelectIfuLanguageUseCase(
    private val androidEnvironmentInfoProvider: AndroidEnvironmentInfoProvider,
    private val getIfuLanguagesUseCase: GetIfuLanguagesUseCase,
    private val setIfuLanguageUseCase: SetIfuLanguageUseCase
) {

    /**
     * Selects the IFU language matching the preferred or, failing that, the default language of the device.
     * Emits true if a language was set, false if none of the IFU languages matched.
     */
    fun selectDefaultIfuLanguage(): Single<Boolean> =
        getIfuLanguagesUseCase
            .getIfuLanguages()
            .flatMap(::selectLanguage)

    /**
     * An empty set, or one with no match, sets nothing and emits false; the set use case runs only
     * when a match is found.
     */
    private fun selectLanguage(ifuLanguages: Set<String>): Single<Boolean> =
        findPreferredLanguage(ifuLanguages)
            ?.let { setIfuLanguageUseCase.setLanguage(it).map { true } }
            ?: Single.just(false)

    private fun findPreferredLanguage(ifuLanguages: Set<String>): String? {
        val preferredLanguage = androidEnvironmentInfoProvider.languageTag
        val defaultLanguage = androidEnvironmentInfoProvider.language2

        // Case is ignored, so "EN" matches "en". The preferred language wins over the default even
        // when both are present in the set.
        return ifuLanguages.findFirst { ifuLanguage -> ifuLanguage.equals(preferredLanguage, ignoreCase = true) }
            ?: ifuLanguages.findFirst { ifuLanguage -> ifuLanguage.equals(defaultLanguage, ignoreCase = true) }
    }

    private fun Iterable<String>.findFirst(condition: (String) -> Boolean) = firstOrNull(condition)
}
