/*
 * Transfer status: NOT_FINISHED after a transfer starts, UNDEFINED after the check is handled.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "b32c23c9-e3da-4090-afd5-af16e10f926b")
enum class PackageTransferAndCheckTransferredStatus {
    UNDEFINED, NOT_FINISHED
}
