/*
 * Keeps the device security state in a serialized BehaviorProcessor that starts at SECURE.
 * getSecurityState yields the latest value set, and setSecurityState emits at once, with no
 * subscription needed.
 */
package com.pririrex.minimed.fota.data.repository.security

import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor

internal class BehaviorSecurityStateRepository : SecurityStateRepository {

    private val securityStateProcessor: FlowableProcessor<DeviceSecurityState> =
        BehaviorProcessor.createDefault(DeviceSecurityState.SECURE).toSerialized()

    override fun getSecurityState(): Single<DeviceSecurityState> =
        securityStateProcessor.firstOrError()

    override fun setSecurityState(result: DeviceSecurityState) {
        securityStateProcessor.onNext(result)
    }
}
