/*
 * EnrollmentService that answers every call in memory with fixed results, with nothing taken from
 * its arguments or configuration. Each method returns either an already-completed Completable or a
 * Single of canned data. Enrollment checks read as issued with no error, certificate checks read
 * as unknown yet valid and due for enrollment, and authority updates return three one-byte
 * entries. Nested subclasses of Enrollment and CertificateStatus carry these values through
 * overridden getters.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;
import com.pririrex.teneo.models.AuthorityRequest;
import com.pririrex.teneo.models.AuthorityResponse;
import com.pririrex.teneo.models.AuthorityType;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.Enrollment;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class SimulatedCertificateAuthority implements EnrollmentService {
    /**
     * Package-private, so instances come from SimulatedAuthorityFactory or other code in this
     * package.
     */
    SimulatedCertificateAuthority() {
    }

    @Override
    public Completable createEnrollmentCompletable(Enrollment enrollment, byte[] requestData) {
        // Ignores the enrollment and the request bytes and completes at once.
        return Completable.complete();
    }

    @Override
    public Single<Enrollment> checkEnrollmentStatus(Enrollment enrollment) {
        // Every status check reports Issued with error code 0, a null message and an empty
        // response array, whatever enrollment is passed.
        return Single.just(new SimulatedEnrollment(Enrollment.Status.Issued, 0, null, new byte[0]));
    }

    @Override
    public Single<List<AuthorityResponse>> updateAuthorities(List<AuthorityRequest> data) {
        // The request list is never read, so an empty or null list still yields the same three
        // responses in this order.
        List<AuthorityResponse> responses = new ArrayList<>();
        responses.add(new AuthorityResponse(AuthorityType.Certificate, new byte[] {0x01}));
        responses.add(new AuthorityResponse(AuthorityType.Firmware, new byte[] {0x02}));
        responses.add(new AuthorityResponse(AuthorityType.Registration, new byte[] {0x03}));
        return Single.just(responses);
    }

    @Override
    public Single<Enrollment> createEnrollment(byte[] subject) {
        // Returns a plain Enrollment made by its no-arg constructor; the subject bytes are not
        // used.
        return Single.just(new Enrollment());
    }

    @Override
    public void setConfig(TeneoClientConfiguration config) {

    }

    @Override
    public Single<CertificateStatus> checkCertificateStatus(byte[] certificate) {
        // The arguments map to status, issuer status, shouldEnroll and valid in that order. Both
        // statuses are therefore Unknown, while the certificate counts as valid and is still
        // marked for enrollment.
        return Single.just(new SimulatedCertificateStatus(CertificateStatus.Status.Unknown, CertificateStatus.Status.Unknown, true, true));
    }

    /**
     * Enrollment whose four getters return only the values given to its constructor.
     */
    static class SimulatedEnrollment extends Enrollment {
        private final Status status;
        private final int errorCode;
        private final String errorMessage;
        private final byte[] response;

        SimulatedEnrollment(Status status, int errorCode, String errorMessage, byte[] response) {
            this.status = status;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.response = response;
        }

        @Override
        public int getErrorCode() {
            return errorCode;
        }

        @Override
        public String getErrorMessage() {
            return errorMessage;
        }

        @Override
        public byte[] getResponse() {
            return response;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    /**
     * CertificateStatus whose four overridden getters return the values given to its constructor.
     */
    static class SimulatedCertificateStatus extends CertificateStatus {
        private final Status status;
        private final Status issuerStatus;
        private final boolean shouldEnroll;
        private final boolean valid;

        SimulatedCertificateStatus(Status status, Status issuerStatus, boolean shouldEnroll, boolean valid) {
            this.status = status;
            this.issuerStatus = issuerStatus;
            this.shouldEnroll = shouldEnroll;
            this.valid = valid;
        }

        @Override
        public Status getIssuerStatus() {
            return issuerStatus;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        public boolean shouldEnroll() {
            return shouldEnroll;
        }
    }
}
