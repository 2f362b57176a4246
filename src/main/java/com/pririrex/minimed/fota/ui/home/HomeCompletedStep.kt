package com.pririrex.minimed.fota.ui.home

/**
 * Enum to define the last completed in the process of FOTA update.
 *
 */
enum class HomeCompletedStep {
    /**
     * Declaration order matches the on-screen step order; each value marks all earlier steps as
     * done.
     */
    NONE,
    CARELINK_LOGIN,
    PAIR_DEVICE,
    CHECK_FOR_UPDATE,
    DOWNLOAD_UPDATE,
    INSTALL_UPDATE,
    POST_UPDATE_CHECKLIST,
    FINAL_STEPS
}
