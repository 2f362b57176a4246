package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.eula.model.AcceptedEulaVersion
import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable

/**
 * Stores the EULA as accepted: retrieves saved EULA descriptor and saves in DB AcceptedEulaVersion object
 * containing the EULA version from the descriptor.
 *
 * @param identityRepository the gateway used in storing data in the DB with identity
 */
class AcceptEulaUseCase(private val identityRepository: RxDataAccess) {

    /**
     * Completes without inserting anything when no descriptor is saved, because the Maybe is empty
     * and flatMapSingleElement is skipped.
     */
    fun acceptEula(): Completable {
        return identityRepository[EulaDescriptor::class.java]
                .map { it.version }
                .flatMapSingleElement { identityRepository.insert(AcceptedEulaVersion(it)) }
                .ignoreElement()
    }
}
