/*
 * Implements VersionStore for migrations. The database schema version is fixed at 1, and the last
 * normally started app version is read from and written to the identity repository as an
 * AppVersion record.
 */
package com.pririrex.minimed.fota.bl.database

import com.pririrex.minimed.common.repository.migration.VersionStore
import com.pririrex.minimed.fota.bl.misc.AppVersion
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single

class DatabaseVersionProvider(private val identityRepository: RxDataAccess) : VersionStore {

    override fun getDatabaseVersion(): Int = 1

    /**
     * If no AppVersion has been stored yet, as on a first start, this falls back to
     * DEFAULT_DATABASE_VERSION, which is 1.
     */
    override fun getLastNormallyStartedVersion(): Single<Int> = identityRepository.observeAll(AppVersion::class.java)
        .map(AppVersion::appVersion)
        .toSingle(DEFAULT_DATABASE_VERSION)

    /**
     * Returns the appVersion of the inserted record, which the repository hands back after
     * writing.
     */
    override fun setLastNormallyStartedVersion(version: Int): Single<Int> =
        identityRepository.insert(AppVersion(version))
            .map(AppVersion::appVersion)

    companion object {
        private const val DEFAULT_DATABASE_VERSION = 1
    }
}
