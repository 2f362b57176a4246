/*
 * Hands out a new ContinueOnYourPumpNavigator each time get() runs, and exposes one lazily created
 * factory instance through getInstance().
 */
package com.pririrex.minimed.fota.ui.installonpump.continueonyourpump;

import dagger.internal.Factory;

public final class ContinueOnYourPumpFactory implements Factory<ContinueOnYourPumpNavigator> {
	@Override
	public ContinueOnYourPumpNavigator get() {
		return newInstance();
	}

	public static ContinueOnYourPumpFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Class initialization of this holder runs once, on first access, so every getInstance() call
	 * returns the same factory.
	 */
	private static final class InstanceHolder {
		private static final ContinueOnYourPumpFactory INSTANCE = new ContinueOnYourPumpFactory();
	}

	public static ContinueOnYourPumpNavigator newInstance() {
		return new ContinueOnYourPumpNavigator();
	}
}
