/*
 * Persisted record holding whether installing the update has completed.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "9bbad9cf-65fe-4051-92b9-c595d9006720")
data class InstallUpdateState(val isCompleted: Boolean)
