package com.pririrex.teneo.client;

import com.pririrex.teneo.models.Enrollment;

/**
 * A callback interface that is used to notify the result of an Enrollment status check operation.
 *
 * @see EnrollmentClient#checkEnrollmentStatus(Enrollment, CheckEnrollmentStatusCallback)
 */
public interface CheckEnrollmentStatusCallback {
	/**
	 * Receives the enrollment returned by the server, which is a new object and not the one that
	 * was passed in.
	 */
	void checkedEnrollmentStatus(Enrollment enrollment);
	/**
	 * Receives the enrollment that was passed in, so the caller can tell which check failed.
	 */
	void failed(Enrollment enrollment, Throwable error);
}
