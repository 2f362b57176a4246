/*
 * Hands out a new ResumeInsulinDeliveryNavigator each time get() is called; the factory itself is
 * a lazily initialized singleton available through getInstance().
 */
package com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery;

import dagger.internal.Factory;

public final class ResumeInsulinDeliveryFactory implements Factory<ResumeInsulinDeliveryNavigator> {
	@Override
	public ResumeInsulinDeliveryNavigator get() {
		return newInstance();
	}

	public static ResumeInsulinDeliveryFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Holder initialization happens only on the first getInstance() call, so the shared factory is
	 * built once and only when needed.
	 */
	private static final class InstanceHolder {
		private static final ResumeInsulinDeliveryFactory INSTANCE = new ResumeInsulinDeliveryFactory();
	}

	public static ResumeInsulinDeliveryNavigator newInstance() {
		return new ResumeInsulinDeliveryNavigator();
	}
}
