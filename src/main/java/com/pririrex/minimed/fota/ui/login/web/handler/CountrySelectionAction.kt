/*
 * Country, region and chosen flow parsed from a region selection link.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

internal data class CountrySelectionAction(
    val country: String,
    val region: String,
    val option: Option,
) {
    enum class Option {
        AUTHORIZATION,
        REGISTRATION,
    }
}
