/*
 * Turns explanation-screen events into navigator calls; discovery opens only after the login use
 * case completes successfully.
 */
package com.pririrex.minimed.fota.ui.login.explanation

import com.pririrex.minimed.fota.bl.login.StartLoginUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class ExplanationViewModel(
    private val navigator: ExplanationNavigator,
    private val startLoginUseCase: StartLoginUseCase
) : BaseViewModel2() {

    fun onCloseClicked() {
        navigator.close()
    }

    fun onBackClicked() {
        navigator.goBack()
    }

    fun startLogin() {
        subscribe(startLoginUseCase.startLogin()) {
            navigator.navigateToDiscovery()
        }
    }
}
