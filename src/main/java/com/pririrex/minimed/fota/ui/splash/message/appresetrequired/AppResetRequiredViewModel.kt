/*
 * Clears local app data and then restarts the app when the user picks start over.
 */
package com.pririrex.minimed.fota.ui.splash.message.appresetrequired

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import io.reactivex.Completable

internal class AppResetRequiredViewModel(
    private val navigator: AppResetRequiredNavigator,
    private val cleanAppDataUseCase: ClearLocalDataUseCase
) : BaseViewModel2() {

    private fun runRestart() {
        navigator.restartApp()
    }

    /**
     * andThen subscribes to the restart only once clearing completes, and fromAction holds the
     * restart back until then. If clearing fails, the restart never runs, and the empty callbacks
     * in onStartOver leave the user on this screen.
     */
    private fun buildCleanAndRestart() = cleanAppDataUseCase.execute().andThen(restartAppCompletable())

    private fun restartAppCompletable() = Completable.fromAction { runRestart() }

    fun onStartOver() {
        subscribe(
            buildCleanAndRestart(),
            {
                // Intentionally left empty
            },
            {
                // Intentionally left empty
            }
        )
    }
}
