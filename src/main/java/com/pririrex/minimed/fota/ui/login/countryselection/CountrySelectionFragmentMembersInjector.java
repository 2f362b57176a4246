/*
 * Writes a LoginWebClient straight into a CountrySelectionFragment's webViewClient field,
 * replacing whatever value the field held before.
 */
package com.pririrex.minimed.fota.ui.login.countryselection;

import com.pririrex.minimed.fota.ui.login.web.LoginWebClient;

public final class CountrySelectionFragmentMembersInjector {
	public static void injectWebNavigator(CountrySelectionFragment fragment,
			LoginWebClient loginWebClient) {
		fragment.webViewClient = loginWebClient;
	}
}
