/*
 * Supplies UploadEventToTransferProgressTransformer, which needs no inputs. A single factory lives
 * in a nested holder class that the JVM initializes on the first getInstance call, while every
 * get() constructs a new transformer.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import dagger.internal.Factory;

public final class TimerFactory implements Factory<UploadEventToTransferProgressTransformer> {
	private static final class InstanceHolder {
		private static final TimerFactory INSTANCE = new TimerFactory();
	}

	public static TimerFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static UploadEventToTransferProgressTransformer newInstance() {
		return new UploadEventToTransferProgressTransformer();
	}

	@Override
	public UploadEventToTransferProgressTransformer get() {
		return newInstance();
	}
}
