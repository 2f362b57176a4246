/*
 * Gives out a new InstallOnPumpNavigator per get() call, through one lazily created factory
 * returned by getInstance().
 */
package com.pririrex.minimed.fota.ui.installonpump.install;

import dagger.internal.Factory;

public final class InstallFactory implements Factory<InstallOnPumpNavigator> {
	@Override
	public InstallOnPumpNavigator get() {
		return newInstance();
	}

	public static InstallFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Initialized on first getInstance() use, so only one factory ever exists.
	 */
	private static final class InstanceHolder {
		private static final InstallFactory INSTANCE = new InstallFactory();
	}

	public static InstallOnPumpNavigator newInstance() {
		return new InstallOnPumpNavigator();
	}
}
