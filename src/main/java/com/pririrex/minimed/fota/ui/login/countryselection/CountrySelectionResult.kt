package com.pririrex.minimed.fota.ui.login.countryselection

/**
 * Outcome of storing the selected country and its region configuration.
 */
enum class CountrySelectionResult {
    /**
     * Only SUCCESS moves on to the next flow.
     */
    SUCCESS,
    ERROR
}
