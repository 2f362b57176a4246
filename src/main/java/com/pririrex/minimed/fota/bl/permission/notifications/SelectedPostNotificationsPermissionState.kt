package com.pririrex.minimed.fota.bl.permission.notifications

import com.pririrex.minimed.common.repository.Identity

/**
 * Model class representing the state of permission to post notifications sent by the system that has
 * been selected by user.
 */
@Identity(name = "b481c486-2ecf-11ed-a261-0242ac120002")
data class SelectedPostNotificationsPermissionState(
    val isPermissionGranted: Boolean
)
