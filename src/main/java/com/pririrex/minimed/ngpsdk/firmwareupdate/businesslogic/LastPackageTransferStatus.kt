/*
 * Persisted marker of whether the last package transfer was left unfinished.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.repository.Identity

/**
 * Represents last package transfer status.
 */
@Identity(name = "089b6dc9-b135-4f11-8735-6777399c2a70")
enum class LastPackageTransferStatus {
    UNDEFINED,

    NOT_FINISHED
}
