package com.pririrex.minimed.fota.data.repository.events

import com.pririrex.minimed.fota.data.utilities.AppForegroundState

import io.reactivex.processors.BehaviorProcessor

/**
 * Default implementation of [AppForegroundStateRepository].
 *
 * It uses a BehaviorProcessor to retrieve the latest state.
 */
class ForegroundStateRepositoryImpl : AppForegroundStateRepository {

    private val foregroundStates = BehaviorProcessor.create<AppForegroundState>()

    /**
     * Reads before any write return a not-in-foreground state instead of null, since the processor
     * holds no value until the first set.
     */
    override var foregroundState: AppForegroundState
        get() = foregroundStates.value ?: AppForegroundState(false)
        set(state) {
            foregroundStates.onNext(state)
        }
}
