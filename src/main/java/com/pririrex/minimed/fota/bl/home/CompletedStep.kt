package com.pririrex.minimed.fota.bl.home

/**
 * Represents the step in the application based on the completed tasks
 * - NONE : No task has been completed.
 * - CARELINK_LOGIN: The Carelink account has been logged in.
 * - PAIR_DEVICE: The pump has been paired.
 * - CHECK_FOR_UPDATE: The user has checked for updates.
 */
enum class CompletedStep {
    /**
     * Declaration order matches the order of the steps, so later constants mean more progress.
     */
    NONE,
    CARELINK_LOGIN,
    PAIR_DEVICE,
    CHECK_FOR_UPDATE,
    DOWNLOAD_UPDATE,
    INSTALL_UPDATE,
    POST_UPDATE_CHECKLIST
}
