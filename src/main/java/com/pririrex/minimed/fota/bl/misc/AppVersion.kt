/*
 * Repository-stored record holding the app version as an integer.
 */
package com.pririrex.minimed.fota.bl.misc

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "584a00ee-eb47-42b5-a6c7-0441e73fc4ce")
data class AppVersion(
    val appVersion: Int
)
