/*
 * Hands the version of each stored EulaDescriptor to AcknowledgementsService.acknowledge, whose
 * Completable ends when that service's download does. acknowledgeIfNeeded first drops descriptors
 * that already have acknowledgements; acknowledgeAll keeps them all. If nothing passes, the result
 * completes at once.
 */
package com.pririrex.minimed.fota.service

import android.content.Context
import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable

class EulaAcknowledger(
    private val appContext: Context,
    private val identityRepository: RxDataAccess
) {
    /**
     * Verifies that all EULA are acknowledged and initiates acknowledgement.
     * @return Completable flow which completes either when all EULA are acknowledged or EULAs are already acknowledged.
     */
    fun acknowledgeIfNeeded(): Completable = identityRepository[EulaDescriptor::class.java]
        .filter { it.needsAcknowledgement() }
        .flatMapCompletable { requestAcknowledgement(this, it) }

    fun acknowledgeAll(): Completable = identityRepository[EulaDescriptor::class.java]
        .flatMapCompletable { acknowledgeEula(this, it) }

    /**
     * A null acknowledgementsDescriptor is what marks a EULA as not yet acknowledged.
     */
    private fun EulaDescriptor.needsAcknowledgement() = acknowledgementsDescriptor == null

    private fun acknowledgeEula(acknowledger: EulaAcknowledger, eulaDescriptor: EulaDescriptor): Completable {
        return AcknowledgementsService.acknowledge(
            acknowledger.appContext,
            eulaDescriptor.version
        )
    }

    /**
     * Makes the same call as acknowledgeEula; the acknowledger argument is always this object.
     */
    private fun requestAcknowledgement(
        acknowledger: EulaAcknowledger,
        eulaDescriptor: EulaDescriptor
    ): Completable {
        return AcknowledgementsService.acknowledge(
            acknowledger.appContext,
            eulaDescriptor.version
        )
    }
}
