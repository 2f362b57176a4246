package com.pririrex.minimed.fota.data.repository.security

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Store for [ConfigurationStatus] values. [observeConfigurationStatus] should emit the last emitted [ConfigurationStatus]
 * immediately.
 */
interface ConfigurationStatusStore {
    /**
     * The status is emitted only when the returned Completable is subscribed.
     */
    fun setConfigurationStatus(configurationStatus: ConfigurationStatus): Completable
    fun observeConfigurationStatus(): Flowable<ConfigurationStatus>
}
