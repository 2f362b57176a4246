package com.pririrex.minimed.ngpsdk.firmwareupdate.api

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The secure session and device token that the firmware update works in, supplied by the
 * application.
 */
interface FirmwareUpdateVersionSource {

    /** Acquires the secure session; emits its package version. */
    fun getCurrentPackageVersion(): Single<String>

    /** Releases the secure session. */
    fun initializeVersions(): Completable

    /** Closes the secure session. */
    fun resetVersions(): Completable

    /** The device token, cached or newly obtained. */
    fun getNewPackageVersion(): Single<String>

    /** Invalidates the cached device token. */
    fun clearVersions(): Completable

    /** Discards the stored session data. */
    fun refreshVersions(): Completable
}
