/*
 * Supplies CheckForUpdateSummaryMapper, which takes no dependencies. One shared factory sits in a
 * nested holder class that the JVM initializes once, on the first getInstance call, while each
 * get() still builds a new mapper.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import dagger.internal.Factory;

public final class FirmwareUpdateLoggerFactory implements Factory<CheckForUpdateSummaryMapper> {
	private static final class InstanceHolder {
		private static final FirmwareUpdateLoggerFactory INSTANCE = new FirmwareUpdateLoggerFactory();
	}

	public static FirmwareUpdateLoggerFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static CheckForUpdateSummaryMapper newInstance() {
		return new CheckForUpdateSummaryMapper();
	}

	@Override
	public CheckForUpdateSummaryMapper get() {
		return newInstance();
	}
}
