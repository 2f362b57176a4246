/*
 * Produces a new PumpUpdateErrorNavigator on every get() call, from a single factory instance that
 * getInstance() creates lazily.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror;

import dagger.internal.Factory;

public final class PumpUpdateErrorFactory implements Factory<PumpUpdateErrorNavigator> {
	@Override
	public PumpUpdateErrorNavigator get() {
		return newInstance();
	}

	public static PumpUpdateErrorFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * The JVM runs this holder's initializer once, on first access, so getInstance() always
	 * returns the same object.
	 */
	private static final class InstanceHolder {
		private static final PumpUpdateErrorFactory INSTANCE = new PumpUpdateErrorFactory();
	}

	public static PumpUpdateErrorNavigator newInstance() {
		return new PumpUpdateErrorNavigator();
	}
}
