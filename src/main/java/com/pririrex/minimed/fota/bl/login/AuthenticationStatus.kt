/*
 * Lists the outcomes AuthenticateUseCase reports, one per stage where sign-in ends.
 */
package com.pririrex.minimed.fota.bl.login

enum class AuthenticationStatus {
    CLIENT_CONFIGURATION_ERROR,
    AUTHENTICATION_ERROR,
    AUTHENTICATION_SUCCESS,
    UNSUPPORTED_USER_ROLES
}
