/*
 * Wraps a single country string as its own typed value.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "2946fb2b-5d97-497e-b328-642eb36cff73")
data class UserCountry(
    val country: String
)
