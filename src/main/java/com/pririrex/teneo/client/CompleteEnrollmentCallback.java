package com.pririrex.teneo.client;

import com.pririrex.teneo.models.Enrollment;

/**
 * A callback interface that is used to notify the result of an Enrollment completion.
 *
 * @see EnrollmentClient#completeEnrollment(Enrollment, byte[], CompleteEnrollmentCallback)
 */
public interface CompleteEnrollmentCallback {
	/**
	 * Receives the enrollment returned by the server after the certificate was accepted.
	 */
	void completedEnrollment(Enrollment enrollment);
	/**
	 * Receives the enrollment that was passed in, including when the request could not be built.
	 */
	void failed(Enrollment enrollment, Throwable error);
}
