package com.pririrex.minimed.fota.bl.pump.selectedpumptype

import com.pririrex.minimed.common.repository.Identity

/** Entity for keeping user-selected pump type*/
@Identity(name = "d5928e3f-0ea1-49a6-8891-06f0969af389")
enum class SelectedPumpType {
    /**
     * NONE is the value read back when nothing has been stored yet.
     */
    PRE_AHCL, AHCL, NONE
}
