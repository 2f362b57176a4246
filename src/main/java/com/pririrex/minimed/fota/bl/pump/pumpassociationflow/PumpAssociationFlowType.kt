/*
 * Two association flow variants; the getter falls back to MAIN.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "c946feb2-39cf-42cd-bc14-680e13473c3d")
enum class PumpAssociationFlowType {
    MAIN, NESTED
}
