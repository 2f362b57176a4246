/*
 * Fetches IFU metadata from the backend and converts it into an IfuDescriptor, logging either the
 * descriptor or the failure; nothing is stored here.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase
import com.pririrex.minimed.fota.data.backend.model.IfuMetadata
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class RetrieveIfuDescriptorUseCase(
    private val backend: Backend,
    private val getVersionFromDateUseCase: GetVersionFromDateUseCase
) {
    fun retrieveDescriptor(): Single<IfuDescriptor> =
        backend.getIfuMetadata()
            .map { ifuMetadata -> ifuMetadata.toIfuDescriptor() }
            .doOnSuccess(::logDescriptor)
            .doOnError(::logDescriptorError)

    /**
     * Languages and part number are copied across unchanged, and the version comes from
     * parseEpochDay applied to lastUpdatedDate. If that call throws inside map, the Single ends
     * with that error.
     */
    private fun IfuMetadata.toIfuDescriptor(): IfuDescriptor =
        IfuDescriptor(
            languages = languages,
            partNumber = partNumber,
            version = getVersionFromDateUseCase.parseEpochDay(lastUpdatedDate)
        )

    private fun logDescriptor(descriptor: IfuDescriptor) {
        LOG.debug("Retrieved an IFU descriptor: {}.", descriptor)
    }

    private fun logDescriptorError(throwable: Throwable) {
        LOG.error("Cannot retrieve IFU descriptor: ", throwable)
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger("RetrieveIfuDescriptorUseCase")
    }
}
