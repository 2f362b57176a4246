package com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway

/**
 * State describing where the update flow should be continued from the pump update gateway step.
 */
enum class PumpUpdateGatewayRedirection {
    /**
     * Redirect to the check pump update flow.
     */
    CHECK_PUMP_UPDATE_FLOW,

    /**
     * Redirect to the update check operation screen.
     */
    UPDATE_CHECK_OPERATION,

    /**
     * Redirect to the download update flow.
     */
    DOWNLOAD_UPDATE_FLOW,

    /**
     * Redirect to the pre update flow.
     */
    PRE_UPDATE_FLOW,

    /**
     * Redirect to the post update flow.
     */
    POST_UPDATE_FLOW
}
