/*
 * Fetches the discovery document from the backend, validates it, stores it through the identity
 * repository, and reports the outcome as a Single of Result<Unit>. The curried companion lambdas
 * take the use case as their first argument, so the static pipeline steps can reach its injected
 * collaborators.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.result.toResultCompletable
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DiscoveryUseCase(
    private val backend: Backend,
    private val identityRepository: RxDataAccess,
    private val validateDiscoveryUseCase: ValidateDiscoveryUseCase,
    private val throwableMapper: ThrowableMapper
) {

    companion object {

        private val logger: Logger = LoggerFactory.getLogger("DiscoveryUseCase")

        private val validateDiscovery = { useCase: DiscoveryUseCase ->
            { discovery: Discovery -> useCase.validateDiscoveryUseCase.validate(discovery) }
        }

        private val resolveIdentity = { useCase: DiscoveryUseCase ->
            { discovery: Discovery -> useCase.identityRepository.insert(discovery) }
        }

        private fun logRetrieved(discovery: Discovery) {
            logger.debug("Successfully retrieved discovery.")
        }

        private fun logRetrieveFailure(e: Throwable) {
            logger.error("Can't retrieve discovery: ", e)
        }
    }

    /**
     * Retrieves the backend config and stores discovery to identity repository.
     *
     * @return the discovery result
     */
    fun execute(): Single<Result<Unit>> {
        // The error log sits before validation, so it records only backend fetch failures.
        // Validation or insert errors skip it and go straight to toResultCompletable, which uses
        // throwableMapper to build the Result the caller receives; ignoreElement drops the
        // inserted value so only success or failure remains.
        return backend.getDiscovery()
            .doOnError(::logRetrieveFailure)
            .doOnSuccess(::logRetrieved)
            .flatMap(validateDiscovery(this))
            .flatMap(resolveIdentity(this))
            .ignoreElement()
            .toResultCompletable(throwableMapper)
    }
}
