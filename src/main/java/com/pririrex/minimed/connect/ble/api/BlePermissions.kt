/*
 * Contract for checking granted state, listing missing permissions, and observing changes as
 * booleans.
 */
package com.pririrex.minimed.connect.ble.api

import io.reactivex.Flowable

interface BlePermissions {
    fun hasAllPermissions(): Boolean
    fun getMissingPermissions(): List<String>
    fun observePermissions(): Flowable<Boolean>
}
