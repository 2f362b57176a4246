/*
 * Tells whether an IFU language has been chosen, judged only by whether any SelectedIfuLanguage
 * record is stored; the stored value itself is never read.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuLanguageState
import com.pririrex.minimed.fota.bl.ifu.model.SelectedIfuLanguage
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single

internal class GetIfuLanguageStateUseCase(
    private val identityRepository: RxDataAccess
) {
    fun getIfuLanguageState(): Single<IfuLanguageState> =
        identityRepository
            .observeAll(SelectedIfuLanguage::class.java)
            .isEmpty
            .map { isEmpty -> isEmpty.toLanguageState() }

    /**
     * isEmpty emits true when no record is stored, so true maps to LANGUAGE_NOT_SELECTED and any
     * stored record maps to LANGUAGE_SELECTED.
     */
    private fun Boolean.toLanguageState(): IfuLanguageState =
        if (this) IfuLanguageState.LANGUAGE_NOT_SELECTED else IfuLanguageState.LANGUAGE_SELECTED
}
