/*
 * Loads the acknowledgements page text for the fragment, publishes the text through pageContent
 * and the loading, content or error phase through contentState, and forwards back and close
 * requests to the navigator.
 */
package com.pririrex.minimed.fota.ui.about.acknowledgments

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.eula.GetAcknowledgementsPageContentUseCase
import com.pririrex.minimed.fota.service.EulaAcknowledger
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

internal class AcknowledgmentsViewModel(
    private val navigator: AcknowledgmentsNavigator,
    private val getAcknowledgementsPageContentUseCase: GetAcknowledgementsPageContentUseCase,
    private val acknowledgementsServiceWrapper: EulaAcknowledger
) : BaseViewModel2() {

    val pageContent = MutableLiveData<String>()

    val contentState = StateLiveData()

    fun loadPageContent() {
        // Loading is set before the request so that a retry from the error state shows loading
        // again, and the text is posted before CONTENT.
        contentState.setState(State.LOADING)
        val contentSingle = getAcknowledgementsPageContentUseCase.getAcknowledgementsPageContent()
            .onErrorResumeNext(::fallbackOnError)

        contentSingle
            .handle({
                pageContent.value = it
                contentState.setState(State.CONTENT)
            }) {
                contentState.setState(State.ERROR)
            }
    }

    /**
     * Any error from the first fetch runs acknowledgeAll and then fetches once more; if either
     * step fails, the error branch sets ERROR and there is no further retry.
     */
    private fun fallbackOnError(it: Throwable) =
        acknowledgementsServiceWrapper.acknowledgeAll()
            .andThen(getAcknowledgementsPageContentUseCase.getAcknowledgementsPageContent())

    fun onBackPressed() {
        navigator.closeScreen()
    }

    fun onNavigateBack() {
        navigator.goBack()
    }

    fun onCloseClick() {
        navigator.goBack()
    }
}
