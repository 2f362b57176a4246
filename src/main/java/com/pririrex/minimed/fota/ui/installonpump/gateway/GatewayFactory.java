/*
 * Returns a fresh InstallOnPumpGatewayNavigator from every get(), while getInstance() shares a
 * single lazily built factory.
 */
package com.pririrex.minimed.fota.ui.installonpump.gateway;

import dagger.internal.Factory;

public final class GatewayFactory implements Factory<InstallOnPumpGatewayNavigator> {
	@Override
	public InstallOnPumpGatewayNavigator get() {
		return newInstance();
	}

	public static GatewayFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * This holder is initialized only when getInstance() first touches it, which creates the
	 * shared factory exactly once.
	 */
	private static final class InstanceHolder {
		private static final GatewayFactory INSTANCE = new GatewayFactory();
	}

	public static InstallOnPumpGatewayNavigator newInstance() {
		return new InstallOnPumpGatewayNavigator();
	}
}
