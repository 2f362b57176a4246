package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.common.repository.Identity

/**
 * Describes the CareLink login flow state.
 */
@Identity(name = "3c779ad4-c14e-44d5-85ff-c8e98e41614e")
enum class LoginState {
    /**
     * The user did not start CareLink login flow yet.
     */
    NONE,

    /**
     * The user started CareLink login flow.
     */
    STARTED,

    /**
     * The user successfully finished CareLink login flow.
     */
    COMPLETED
}
