/*
 * Reports the stored IFU content state as a Single; when no record is stored it emits
 * IfuContentState(false) instead of an empty result.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuContentState
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single

internal class GetIfuContentStateUseCase(
    private val identityRepository: RxDataAccess
) {
    fun getIfuContentState(): Single<IfuContentState> =
        identityRepository
            .observeAll(IfuContentState::class.java)
            .defaultIfEmpty(IfuContentState(false))
            .toSingle()
}
