/*
 * Outcome of the nested flow; NONE is also the getter's fallback value.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "acd9e803-5aeb-4d56-a21c-58425b1234b2")
enum class NestedPumpAssociationFlowResultType {
    /** No result available */
    NONE,
    SUCCESS,
    FAILURE
}
