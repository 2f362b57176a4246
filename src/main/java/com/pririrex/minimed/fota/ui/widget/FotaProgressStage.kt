package com.pririrex.minimed.fota.ui.widget

/**
 * Stages of FOTA progress. To be used by [ProgressIndicatorView]
 *
 */
internal enum class FotaProgressStage {
    /**
     * Ordinal order is the drawing order: the indicator shows ordinal + 1 and treats lower
     * ordinals as passed.
     */
    CARELINK_LOGIN,
    PAIR_YOUR_DEVICE,
    CHECK_FOR_UPDATE,
    DOWNLOADING_TO_PUMP,
    INSTALL_ON_PUMP,
    POST_UPDATE_COMPLETION,
    FINAL_STEPS,
}
