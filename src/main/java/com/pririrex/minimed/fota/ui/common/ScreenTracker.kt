/*
 * Sends screen enter and exit analytics events and remembers the current screen. setScreen ignores
 * null and repeated names, and on a real change it sends an exit event for the old screen before
 * the enter event for the new one. For example, setScreen("A") twice sends one enter event, then
 * setScreen("B") sends exit A and enter B. enterScreen and exitScreen send an event for the given
 * name, or for the current screen when the name is null, and they never change the current screen.
 */
package com.pririrex.minimed.fota.ui.common

import com.pririrex.minimed.fota.bl.analytics.ScreenViewTracker
import com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase

internal class ScreenTracker(
    private val trackScreenEnterEventUseCase: TrackScreenEnterEventUseCase,
    private val trackScreenExitEventUseCase: ScreenViewTracker
) {

    private var currentScreen: String? = null

    fun setScreen(screen: String?) {
        if (screen != null && screen != currentScreen) {
            currentScreen?.let(trackScreenExitEventUseCase::trackScreenView)
            trackScreenEnterEventUseCase.invoke(screen)

            currentScreen = screen
        }
    }

    fun enterScreen(screen: String?) {
        if (screen != null) {
            trackScreenEnterEventUseCase.invoke(screen)
        } else if (currentScreen != null) {
            trackScreenEnterEventUseCase.invoke(currentScreen!!)
        }
    }

    fun exitScreen(screen: String?) {
        if (screen != null) {
            trackScreenExitEventUseCase.trackScreenView(screen)
        } else {
            currentScreen?.let(trackScreenExitEventUseCase::trackScreenView)
        }
    }
}
