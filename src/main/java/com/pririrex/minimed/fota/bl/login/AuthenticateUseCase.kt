/*
 * Runs the sign-in sequence and reduces each handled outcome to an AuthenticationStatus. SSO
 * configuration and then NGP SDK network client setup run in order as one Completable. Its outcome
 * is wrapped into a Result, and the MAS login runs only if that Result is a success. A successful
 * login stores the user's country and then the user in the identity repository. The role check
 * then picks between success and unsupported roles. Configuration and login failures come back as
 * status values inside Result.Success, while storage errors still end the stream with an error.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase
import com.pririrex.minimed.fota.bl.result.toResultCompletable
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator
import com.pririrex.minimed.fota.data.backend.model.User
import com.pririrex.minimed.fota.data.backend.model.UserCountry
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AuthenticateUseCase(
    private val configureSsoUseCase: ConfigureSsoUseCase,
    private val configureNgpSdkNetworkClientsUseCase: ConfigureNgpSdkNetworkClientsUseCase,
    private val checkUserRolesUseCase: CheckUserRolesUseCase,
    private val masAuthenticator: MasAuthenticator,
    private val identityRepository: RxDataAccess,
    private val throwableMapper: ThrowableMapper
) {

    companion object {
        private val log: Logger = LoggerFactory.getLogger("AuthenticateUseCase")
    }

    fun authenticate(): Single<Result<AuthenticationStatus>> {
        // andThen subscribes to the NGP client setup only after SSO configuration completes, so an
        // SSO error skips the NGP step entirely.
        val sso = configureSsoUseCase.configureSso()
            .doOnComplete { logSsoConfigured() }
            .doOnError { logSsoConfigError(it) }
            .andThen(
                configureNgpSdkNetworkClientsUseCase.execute()
                    .doOnComplete { logNgpConfigured() }
                    .doOnError { logNgpConfigError(it) }
                )

        // toResultCompletable with the throwable mapper turns the combined setup into a
        // Result<Unit>, so signIn can branch on it instead of handling a stream error.
        return sso
            .toResultCompletable(throwableMapper)
            .flatMap(::signIn)
    }

    private fun signIn(result: Result<Unit>): Single<Result.Success<AuthenticationStatus>> =
        when (result) {
            is Result.Success -> {
                // The raw login throwable is logged by doOnError before toResultSingle wraps it.
                // The wrapped Result is then passed on to storage.
                masAuthenticator.login()
                    .doOnSuccess { logSignInSuccess(it) }
                    .doOnError { logSignInError(it) }
                    .toResultSingle(throwableMapper)
                    .flatMap(::storeUserAndCheckRoles)
            }
            is Result.Failure -> {
                // A setup failure is still emitted as Result.Success with an error status, so
                // callers must check the status rather than the Result type.
                Single.just(Result.Success(AuthenticationStatus.CLIENT_CONFIGURATION_ERROR))
            }
        }

    private fun storeUserAndCheckRoles(result: Result<User>): Single<Result.Success<AuthenticationStatus>> =
        when (result) {
            is Result.Success -> {
                // The country record is added first, and the user is added only after that Single
                // succeeds. Errors here are not mapped into a status and fail the returned Single.
                identityRepository
                    .add(UserCountry(result.value.country))
                    .flatMap { identityRepository.add(result.value) }
                    .doOnSuccess { logUserStored(it) }
                    .doOnError { logStoreUserError(it) }
                    .flatMap(::checkUserRoles)
            }
            is Result.Failure -> {
                // A failed login becomes AUTHENTICATION_ERROR, and nothing is stored.
                Single.just(Result.Success(AuthenticationStatus.AUTHENTICATION_ERROR))
            }
        }

    /**
     * Only the Result from the role check decides the final status.
     */
    private fun checkUserRoles(user: User): Single<Result.Success<AuthenticationStatus>> =
         checkUserRolesUseCase.invoke()
            .flatMap(::mapUserRoles)

    private fun mapUserRoles(result: Result<Unit>) = when (result) {
        is Result.Success -> {
            Single.just(Result.Success(AuthenticationStatus.AUTHENTICATION_SUCCESS))
        }
        is Result.Failure -> {
            Single.just(Result.Success(AuthenticationStatus.UNSUPPORTED_USER_ROLES))
        }
    }

    /**
     * The whole User is written to the debug log through its string form.
     */
    private fun logSignInSuccess(user: User) =
        log.debug("Authentication success, user data = '{}'.", user)

    private fun logSsoConfigured() {
        log.debug("The SSO configuration completed.")
    }

    private fun logSsoConfigError(e: Throwable) {
        log.error("Cannot configure SSO: ", e)
    }

    private fun logNgpConfigured() {
        log.debug("NGP SDK network clients configured.")
    }

    private fun logNgpConfigError(e: Throwable) {
        log.error("Failed to configure NGP SDK network clients: ", e)
    }

    private fun logUserStored(user: User) {
        log.debug("Successfully stored user data.")
    }

    private fun logSignInError(e: Throwable) {
        log.error("Authentication failed: ", e)
    }

    private fun logStoreUserError(e: Throwable) {
        log.error("Cannot store the User data: ", e)
    }

}
