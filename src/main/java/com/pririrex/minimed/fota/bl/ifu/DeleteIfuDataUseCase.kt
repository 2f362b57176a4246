/*
 * Wipes all IFU data: the stored IfuDescriptor, IfuContentState and SelectedIfuLanguage records,
 * then the IFU files from IfuRepository, in that order.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuContentState
import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.bl.ifu.model.SelectedIfuLanguage
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository
import io.reactivex.Completable

internal class DeleteIfuDataUseCase(
    private val identityRepository: RxDataAccess,
    private val ifuRepository: IfuRepository
) {
    /**
     * andThen starts each step only after the previous one completes, so the first error ends the
     * chain and leaves the later records and the files in place.
     */
    fun clearIfuData(): Completable =
        identityRepository
            .deleteAll(IfuDescriptor::class.java)
            .andThen(identityRepository.deleteAll(IfuContentState::class.java))
            .andThen(identityRepository.deleteAll(SelectedIfuLanguage::class.java))
            .andThen(ifuRepository.removeAll())
}
