package com.pririrex.teneo.client;

import com.pririrex.teneo.models.PackageVersion;

/**
 * A callback interface that is used to notify the result of a {@link PackageUpdateClient#checkPackageUpdateEligibility(String, PackageUpdateEligibilityCallback)}
 * operation.
 */
public interface PackageUpdateEligibilityCallback {
	void shouldUpdatePackage(PackageVersion version);
	/**
	 * Called when the server answers 404, not when it answers with an empty body.
	 */
	void shouldNotUpdatePackage();
	void failed(Throwable error);
}
