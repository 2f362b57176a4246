/*
 * Forwards continue-on-pump screen actions to the navigator and manages the finish-install
 * notification: it schedules the notification through one use case and, on dismissal, disposes
 * that work and clears the notification through another.
 */
package com.pririrex.minimed.fota.ui.installonpump.continueonyourpump

import com.pririrex.minimed.fota.bl.installupdate.ScheduleFinishInstallNotificationUseCase
import com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import io.reactivex.disposables.Disposable

class ContinueOnYourPumpViewModel(
    private val navigator: ContinueOnYourPumpNavigator,
    private val scheduleFinishInstallUseCase: ScheduleFinishInstallNotificationUseCase,
    private val dismissDefaultNotificationUseCase: ClearNotificationUseCase
) : BaseViewModel2() {

    /**
     * Holds the scheduling subscription so onDismiss can dispose it; it stays null if
     * subscribeFinishInstall never ran, for example after a restore.
     */
    private var disposable: Disposable? = null

    fun subscribeFinishInstall() {
        disposable = subscribeCompletable(scheduleFinishInstallUseCase.schedule(), {})
    }

    fun onDismiss() {
        // Disposal is skipped when nothing was scheduled, but the notification is cleared either
        // way.
        disposable?.dispose()
        dismissDefaultNotificationUseCase.clearNotification()
    }

    fun onUpdateDone() {
        navigator.onUpdateDone()
    }

    fun showIfu() {
        navigator.navigateToIfu()
    }

    fun showInstallError() {
        navigator.showInstallError()
    }

    fun showSelectPump() {
        navigator.navigateToSelectPumpError()
    }
}
