/*
 * Records the given foreground state by assigning it to the repository's foregroundState property.
 * The call is synchronous and returns nothing.
 */
package com.pririrex.minimed.fota.bl.misc

import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository
import com.pririrex.minimed.fota.data.utilities.AppForegroundState

class SaveAppStateUseCase(private val stateRepository: AppForegroundStateRepository) {
    fun execute(stateApp: AppForegroundState) {
        stateRepository.foregroundState = stateApp
    }
}
