/*
 * Returns a fresh SelectPumpErrorNavigator from each get(), while getInstance() shares one lazily
 * created factory.
 */
package com.pririrex.minimed.fota.ui.installonpump.selectpumperror;

import dagger.internal.Factory;

public final class SelectPumpErrorFactory implements Factory<SelectPumpErrorNavigator> {
	@Override
	public SelectPumpErrorNavigator get() {
		return newInstance();
	}

	public static SelectPumpErrorFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Initialized on first access from getInstance(), so exactly one factory instance is ever
	 * built.
	 */
	private static final class InstanceHolder {
		private static final SelectPumpErrorFactory INSTANCE = new SelectPumpErrorFactory();
	}

	public static SelectPumpErrorNavigator newInstance() {
		return new SelectPumpErrorNavigator();
	}
}
