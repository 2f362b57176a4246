/*
 * Reads the stored UserCountry record through the identity repository and emits only its country
 * string.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.backend.model.UserCountry
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * A use case to get the last logged in user country.
 */
class GetLastLoggedInUserCountryUseCase(
    private val repository: RxDataAccess,
) {

    /**
     * An error from the repository or from the conversion to a Single is logged but not replaced,
     * so callers must handle it themselves.
     */
    operator fun invoke(): Single<String> {
        return repository.observeAll(UserCountry::class.java)
            .map(::mapCountry)
            .toSingle()
            .doOnError(::logLoadCountryFailure)
    }

    private companion object {

        private val logger = LoggerFactory.getLogger("GetLastLoggedInUserCountryUseCase")

        private fun mapCountry(userCountry: UserCountry): String {
            return userCountry.country
        }

        private fun logLoadCountryFailure(e: Throwable) {
            logger.error("Can't load country for last logged in user: ", e)
        }
    }
}
