/*
 * Receives the outcome of an enrollment state change made by EnrollmentClient.failEnrollment.
 */
package com.pririrex.teneo.client;

import com.pririrex.teneo.models.Enrollment;

public interface UpdateEnrollmentCallback {
    void updatedEnrollment(Enrollment enrollment);
    /**
     * Receives the caller's original enrollment, since a failed request returns no server copy.
     */
    void failed(Enrollment enrollment, Throwable error);
}
