package com.pririrex.minimed.fota.data.minimedmobile

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Provide status of the periodic check on the MiniMed Mobile
 */
internal class IdentityPeriodicCheckStore(private val identityRepository: RxDataAccess) :
    PeriodicCheckStore {

    /**
     * Writes ACTIVE and drops the insert result, so callers only see completion or error.
     */
    override fun activate(): Completable =
        identityRepository.insert(MiniMedMobilePeriodicCheckState.ACTIVE)
            .ignoreElement()

    override fun deactivate(): Completable =
        identityRepository.insert(MiniMedMobilePeriodicCheckState.IDLE)
            .ignoreElement()

    // Falls back to IDLE when no state has been stored yet
    override fun observeState(): Single<MiniMedMobilePeriodicCheckState> = identityRepository
        .observeAll(MiniMedMobilePeriodicCheckState::class.java)
        .toSingle(MiniMedMobilePeriodicCheckState.IDLE)

}
