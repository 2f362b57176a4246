/*
 * Holds one int constant, Strings.resourceId, which is set in a static initializer.
 */
package com.pririrex.minimed.fota.data;

public final class AppResources {
	public static final class Strings {
		public static final int resourceId;

		static {
			resourceId = 2131886416;
		}
	}
}
