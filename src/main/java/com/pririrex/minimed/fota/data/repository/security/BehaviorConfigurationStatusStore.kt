/*
 * Holds configuration statuses in a BehaviorProcessor, so each new observer first receives the
 * latest status and then any later ones. Before the first set, observers receive nothing. The
 * processor is serialized so statuses can be set from several threads.
 */
package com.pririrex.minimed.fota.data.repository.security

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor

internal class BehaviorConfigurationStatusStore : ConfigurationStatusStore {
    private val configurationStatusProcessor: FlowableProcessor<ConfigurationStatus> =
        BehaviorProcessor.create<ConfigurationStatus>().toSerialized()

    private fun emitConfigurationStatus(configurationStatus: ConfigurationStatus) {
        configurationStatusProcessor.onNext(configurationStatus)
    }

    /**
     * Nothing is emitted until the returned Completable is subscribed.
     */
    override fun setConfigurationStatus(configurationStatus: ConfigurationStatus): Completable =
        Completable.fromAction { emitConfigurationStatus(configurationStatus) }

    override fun observeConfigurationStatus(): Flowable<ConfigurationStatus> =
        configurationStatusProcessor
}
