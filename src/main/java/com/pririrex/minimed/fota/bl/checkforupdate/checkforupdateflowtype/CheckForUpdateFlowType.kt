package com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "08edf320-d17f-48ef-aa33-5671b6c8f591")
enum class CheckForUpdateFlowType {
    /**
     * Default used by the gateway when no flow type is stored or it cannot be read; it always
     * redirects to the check pump update flow.
     */
    SEQUENTIAL,

    /**
     * Flow when the check for update is restarted manually.
     */
    RESTARTED_MANUALLY
}
