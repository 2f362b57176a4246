/*
 * Supplies a brand-new ConfirmPumpUpdateNavigator on every get() call, while the factory itself is
 * one shared instance reached through getInstance().
 */
package com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate;

import dagger.internal.Factory;

public final class ConfirmPumpUpdateFactory implements Factory<ConfirmPumpUpdateNavigator> {
	@Override
	public ConfirmPumpUpdateNavigator get() {
		return newInstance();
	}

	public static ConfirmPumpUpdateFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * The JVM initializes this holder only on the first getInstance() call, so the single factory
	 * is created lazily and only once.
	 */
	private static final class InstanceHolder {
		private static final ConfirmPumpUpdateFactory INSTANCE = new ConfirmPumpUpdateFactory();
	}

	public static ConfirmPumpUpdateNavigator newInstance() {
		return new ConfirmPumpUpdateNavigator();
	}
}
