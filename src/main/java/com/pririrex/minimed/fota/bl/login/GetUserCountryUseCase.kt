/*
 * Loads the authenticated user through GetUserUseCase and returns only that user's country,
 * logging the outcome whether it succeeds or fails.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.backend.model.User
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A use case to get a country for an authenticated user.
 *
 * @see GetUserUseCase
 */
class GetUserCountryUseCase(
    private val getUserUseCase: GetUserUseCase,
) {

    /**
     * Errors are logged here and again inside GetUserUseCase, then still passed on. doOnSuccess
     * comes after map, so it logs the country string rather than the whole User.
     */
    operator fun invoke(): Single<String> {
        return getUserUseCase()
            .map(::mapUserCountry)
            .doOnError(::logLoadCountryFailure)
            .doOnSuccess(::logUserCountry)
    }

    private companion object {

        private val logger: Logger = LoggerFactory.getLogger("GetUserCountryUseCase")

        private fun mapUserCountry(user: User): String {
            return user.country
        }

        private fun logUserCountry(s: String) {
            logger.debug("User country code: {}", s)
        }

        private fun logLoadCountryFailure(e: Throwable) {
            logger.error("Cannot load the authenticated user country data: ", e)
        }
    }
}
