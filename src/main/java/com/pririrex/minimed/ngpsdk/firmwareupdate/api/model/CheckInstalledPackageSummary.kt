package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

/**
 * Summary of the check of the package installed on the pump.
 */
enum class CheckInstalledPackageSummary {
    /**
     * Reordering these constants changes their ordinal() and compareTo() results.
     */
    UPDATE_COMPLETED,
    UPDATE_ROLLED_BACK,
    CONFIRMATION_NEEDED,
    NEW_UPDATE_AVAILABLE
}
