/*
 * Loads the license page through the EULA use case and exposes its text, plus a loading, content
 * or error state, to the fragment. The back, close and about actions all lead to the about screen.
 */
package com.pririrex.minimed.fota.ui.about.license

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

internal class LicenseViewModel(
        private val navigator: LicenseNavigator,
        private val getEulaPageContentUseCase: GetEulaPageContentUseCase
) : BaseViewModel2() {

    val content = MutableLiveData<String>()
    val state = StateLiveData()

    /**
     * Posts LOADING first so the container shows its loading view. On success the text is set
     * before CONTENT is posted. Any error posts ERROR, whose retry button calls this method again.
     */
    fun loadEulaPage() {
        state.postState(State.LOADING)
        subscribe(
                call = getEulaPageContentUseCase.getEulaPageContent(),
                onSuccess = {
                    content.value = it
                    state.postState(State.CONTENT)
                },
                onError = { state.postState(State.ERROR) })
    }

    fun onAboutClicked() {
        navigator.navigateToAboutAsync()
    }

    fun onBackClicked() {
        navigator.navigateToAbout()
    }

    fun onCloseClicked() {
        navigator.navigateToAbout()
    }
}
