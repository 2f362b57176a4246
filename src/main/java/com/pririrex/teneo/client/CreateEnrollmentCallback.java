package com.pririrex.teneo.client;

import com.pririrex.teneo.models.Enrollment;

/**
 * A callback interface that is used to notify the result of an Enrollment creation operation.
 *
 * @see EnrollmentClient#createEnrollment(byte[], CreateEnrollmentCallback)
 */
public interface CreateEnrollmentCallback {
	/**
	 * Receives the enrollment the server created, which carries the identifier used by later
	 * calls.
	 */
	void createdEnrollment(Enrollment enrollment);
	/**
	 * No enrollment exists yet on failure, so only the error is passed.
	 */
	void failed(Throwable error);
}
