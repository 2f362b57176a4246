/*
 * Creates a new UpdateUnsuccessfulNavigator for each get() call, while getInstance() returns one
 * shared, lazily built factory.
 */
package com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful;

import dagger.internal.Factory;

public final class UpdateUnsuccessfulFactory implements Factory<UpdateUnsuccessfulNavigator> {
	@Override
	public UpdateUnsuccessfulNavigator get() {
		return newInstance();
	}

	public static UpdateUnsuccessfulFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * The JVM initializes this holder once, on the first getInstance() call, which fixes the
	 * single shared factory.
	 */
	private static final class InstanceHolder {
		private static final UpdateUnsuccessfulFactory INSTANCE = new UpdateUnsuccessfulFactory();
	}

	public static UpdateUnsuccessfulNavigator newInstance() {
		return new UpdateUnsuccessfulNavigator();
	}
}
