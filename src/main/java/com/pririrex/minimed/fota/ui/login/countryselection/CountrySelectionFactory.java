/*
 * Supplies a fresh CountrySelectionNavigator for every get() call, from one shared factory that
 * getInstance() builds lazily.
 */
package com.pririrex.minimed.fota.ui.login.countryselection;

import dagger.internal.Factory;

public final class CountrySelectionFactory implements Factory<CountrySelectionNavigator> {
	@Override
	public CountrySelectionNavigator get() {
		return newInstance();
	}

	public static CountrySelectionFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Initialized only when getInstance() first reads it, so exactly one factory instance exists.
	 */
	private static final class InstanceHolder {
		private static final CountrySelectionFactory INSTANCE = new CountrySelectionFactory();
	}

	public static CountrySelectionNavigator newInstance() {
		return new CountrySelectionNavigator();
	}
}
