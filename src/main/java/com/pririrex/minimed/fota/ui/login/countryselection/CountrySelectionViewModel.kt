/*
 * Holds the state behind country selection: the page address, the screen state and the result of
 * storing a selection. loadPageAddress and selectCountry each post LOADING, then run a use case
 * through the base class. They publish the outcome to LiveData that the fragment observes, and set
 * ERROR when it fails. navigateToFlow is called by the fragment only after a SUCCESS selection
 * result.
 */
package com.pririrex.minimed.fota.ui.login.countryselection

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.discovery.GetCountrySelectionPageAddressUseCase
import com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase
import com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

class CountrySelectionViewModel(
    private val navigator: CountrySelectionNavigator,
    private val getCountrySelectionPageAddressUseCase: GetCountrySelectionPageAddressUseCase,
    private val storeSelectedCountryUseCase: StoreSelectedCountryUseCase,
    private val storeRegionConfigurationUseCase: StoreRegionConfigurationUseCase
) : BaseViewModel2() {

    private val stateHolder = StateLiveData()
    val state: StateLiveData
        get() = stateHolder

    val pageAddress = MutableLiveData<Result<String>>()
    val selectionResult = MutableLiveData<CountrySelectionResult>()

    fun selectCountry(countryCode: String, region: String) {
        stateHolder.postState(State.LOADING)

        // The two stores run one after another through andThen: the region is stored only after
        // the country store completes. If either fails, the ERROR branch runs.
        val storeCountry = storeSelectedCountryUseCase.storeSelectedCountry(countryCode)
        val storeRegion = storeRegionConfigurationUseCase.storeRegionConfiguration(region)

        subscribeCompletable(
            useCase = storeCountry.andThen(storeRegion),
            onSuccess = {
                selectionResult.value = CountrySelectionResult.SUCCESS
            },
            onFailure = {
                selectionResult.value = CountrySelectionResult.ERROR
                stateHolder.postState(State.ERROR)
            }
        )
    }

    fun navigateToFlow(isAuthorization: Boolean) {
        when {
            // For example, true goes to authentication and false goes to registration.
            isAuthorization -> navigator.navigateToAuthentication()
            !isAuthorization -> navigator.navigateToRegistration()
        }
    }

    fun loadPageAddress() {
        stateHolder.postState(State.LOADING)
        subscribeSingle(getCountrySelectionPageAddressUseCase.getCountrySelectionPageAddress()) {
            // Failures are published too, so the fragment can wire its retry button.
            pageAddress.value = it
            if(it is Result.Failure) {
                stateHolder.setState(State.ERROR)
            }
        }
    }

    fun onBackPressed() = navigator.showAbandonDialog()

    fun onClose() = navigator.closeFlow()
}
