package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.eula.model.AcceptedEulaVersion
import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Maybe
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Use case which is responsible for checking if user has agreed to the last EULA or not.
 *
 * @param identityRepository the service which is used to get the EULA data associated with the user
 * @param isLastLoggedInUserSameAsCurrentUseCase the use case to check whether the current user is
 * the same as the last logged in user.
 */
class IsUserAgreedToLatestEulaUseCase(
    private val identityRepository: RxDataAccess,
    private val isLastLoggedInUserSameAsCurrentUseCase: IsLastLoggedInUserSameAsCurrentUseCase
) {

    /**
     * Only exact equality counts, so a newer accepted version than the saved one still yields
     * false.
     */
    private fun isSameVersion(
        acceptedEulaVersion: Long,
        upToDateEulaVersion: Long
    ): Boolean = acceptedEulaVersion == upToDateEulaVersion

    private fun getAcceptedVersion(acceptedEulaVersion: AcceptedEulaVersion) =
        acceptedEulaVersion.version

    private fun getDescriptorVersion(descriptor: EulaDescriptor) = descriptor.version

    private fun unwrapSameAsCurrent(isLastLoggedInUserSameAsCurrent: Boolean) =
        isLastLoggedInUserSameAsCurrent

    /**
     * The error is logged at debug level and still propagates to the caller.
     */
    private fun logAgreementError(e: Throwable) {
        logger.debug("Failed to check the EULA agreement status: {}.", e)
    }

    /**
     * Checks if user has agreed to the last EULA or not.
     *
     * The accepted EULA version is compared against the version of the saved EULA descriptor.
     *
     * @return the single which will emit `true` if the last logged in user is the current one and
     * the accepted EULA version equals the saved one, otherwise `false`.
     */
    fun isAgreedToLatestEula(): Single<Boolean> =
        Maybe.zip(
            isLastLoggedInUserSameAsCurrentUseCase()
                .filter(::unwrapSameAsCurrent)
                .flatMap { identityRepository[AcceptedEulaVersion::class.java] }
                .map(::getAcceptedVersion),
            identityRepository[EulaDescriptor::class.java].map(::getDescriptorVersion),
            ::isSameVersion
        ).toSingle(false).doOnError(::logAgreementError)

    /**
     * The logger uses a fixed name rather than the class reference.
     */
    companion object {
        private val logger = LoggerFactory.getLogger("IsUserAgreedToLatestEulaUseCase")
    }
}
