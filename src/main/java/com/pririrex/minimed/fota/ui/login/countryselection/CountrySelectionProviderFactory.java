/*
 * Produces CountrySelectionViewModel objects from four providers. These supply the navigator, a
 * GetCountrySelectionPageAddressUseCase, a StoreSelectedCountryUseCase and a
 * StoreRegionConfigurationUseCase. The providers are only stored at construction or through
 * create(). Each get() resolves all four and passes them via newInstance, in constructor order, to
 * a new view model.
 */
package com.pririrex.minimed.fota.ui.login.countryselection;

import com.pririrex.minimed.fota.bl.discovery.GetCountrySelectionPageAddressUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountrySelectionProviderFactory implements Factory<CountrySelectionViewModel> {
	private final Provider<CountrySelectionNavigator> presenterProvider;
	/**
	 * Provider of the GetCountrySelectionPageAddressUseCase, the second constructor argument.
	 */
	private final Provider<GetCountrySelectionPageAddressUseCase> discoveryProvider;
	/**
	 * Provider of the StoreSelectedCountryUseCase, the third constructor argument.
	 */
	private final Provider<StoreSelectedCountryUseCase> networkProvider;
	/**
	 * Provider of the StoreRegionConfigurationUseCase, the fourth and last constructor argument.
	 */
	private final Provider<StoreRegionConfigurationUseCase> scannerProvider;

	public CountrySelectionProviderFactory(Provider<CountrySelectionNavigator> presenterProvider,
			Provider<GetCountrySelectionPageAddressUseCase> discoveryProvider,
			Provider<StoreSelectedCountryUseCase> networkProvider,
			Provider<StoreRegionConfigurationUseCase> scannerProvider) {
		this.presenterProvider = presenterProvider;
		this.discoveryProvider = discoveryProvider;
		this.networkProvider = networkProvider;
		this.scannerProvider = scannerProvider;
	}

	@Override
	public CountrySelectionViewModel get() {
		// Every call builds a new view model from whatever the four providers return at that
		// moment.
		return newInstance(this.presenterProvider.get(), this.discoveryProvider.get(), this.networkProvider.get(),
				this.scannerProvider.get());
	}

	public static CountrySelectionProviderFactory create(Provider<CountrySelectionNavigator> presenterProvider,
			Provider<GetCountrySelectionPageAddressUseCase> discoveryProvider,
			Provider<StoreSelectedCountryUseCase> networkProvider,
			Provider<StoreRegionConfigurationUseCase> scannerProvider) {
		return new CountrySelectionProviderFactory(presenterProvider, discoveryProvider, networkProvider,
				scannerProvider);
	}

	public static CountrySelectionViewModel newInstance(CountrySelectionNavigator countrySelectionNavigator,
			GetCountrySelectionPageAddressUseCase getCountrySelectionPageAddressUseCase,
			StoreSelectedCountryUseCase storeSelectedCountryUseCase,
			StoreRegionConfigurationUseCase storeRegionConfigurationUseCase) {
		return new CountrySelectionViewModel(countrySelectionNavigator, getCountrySelectionPageAddressUseCase,
				storeSelectedCountryUseCase, storeRegionConfigurationUseCase);
	}
}
