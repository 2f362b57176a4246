/*
 * Repository-stored wrapper for the app instance identifier string.
 */
package com.pririrex.minimed.fota.bl.misc

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "f7273f73-d47a-4329-bc45-36d5a02e677c")
data class AppInstanceId(val data: String)
