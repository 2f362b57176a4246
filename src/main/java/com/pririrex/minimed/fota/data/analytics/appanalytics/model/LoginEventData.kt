/*
 * Payload for login and logout, whose single state field tells a login apart from a user-initiated
 * logout and an unexpected one.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class LoginEventData(
    @SerializedName("state") val state: LoginState
) : AnalyticsEventData {

    enum class LoginState {
        @SerializedName("LOGIN")
        LOGIN,

        @SerializedName("USER_INITIATED_LOGOUT")
        USER_INITIATED_LOGOUT,

        @SerializedName("UNEXPECTED_LOGOUT")
        UNEXPECTED_LOGOUT
    }
}
