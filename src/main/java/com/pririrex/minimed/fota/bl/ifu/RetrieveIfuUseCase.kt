/*
 * Fetches the IFU descriptor and content only when no descriptor is stored yet, passing the
 * descriptor from RetrieveIfuDescriptorUseCase on to RetrieveIfuContentUseCase.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable

internal class RetrieveIfuUseCase(
    private val identityRepository: RxDataAccess,
    private val retrieveIfuDescriptorUseCase: RetrieveIfuDescriptorUseCase,
    private val retrieveIfuContentUseCase: RetrieveIfuContentUseCase
) {
    /**
     * isEmpty emits true for an empty store, and negating it gives the flag retrieveIfNeeded
     * expects. With no descriptor stored, true becomes false and retrieval starts; with one
     * stored, the Completable completes at once.
     */
    fun retrieveIfu(): Completable =
        identityRepository
            .observeAll(IfuDescriptor::class.java)
            .isEmpty
            .map(Boolean::not)
            .flatMapCompletable(::retrieveIfNeeded)

    private fun retrieveIfNeeded(isIfuDescriptorRetrieved: Boolean): Completable =
        if (isIfuDescriptorRetrieved) {
            Completable.complete()
        } else {
            retrieveMissingDescriptor()
        }

    private fun retrieveMissingDescriptor(): Completable =
        retrieveIfuDescriptorUseCase.retrieveDescriptor()
            .flatMapCompletable(::retrieveContent)

    private fun retrieveContent(descriptor: IfuDescriptor): Completable =
        retrieveIfuContentUseCase.retrieve(descriptor)
}
