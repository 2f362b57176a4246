/*
 * Holds only the last signed-in user's id, saved under a fixed identity name.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "4a95f9b8-ac14-4f51-8a2b-9a6392eee5d7")
data class LastLoggedInUser(
    val userId: String
)
