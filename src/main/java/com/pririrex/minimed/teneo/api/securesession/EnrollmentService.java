/*
 * Reactive contract for certificate enrollment: create an enrollment from a certificate request,
 * check its status, complete it with certificate bytes, check a certificate status from
 * confirmation data, and update authorities; setConfig supplies the client configuration.
 */
package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.teneo.models.AuthorityRequest;
import com.pririrex.teneo.models.AuthorityResponse;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.Enrollment;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface EnrollmentService {

  Single<Enrollment> createEnrollment(byte[] certificateRequest);

  Single<CertificateStatus> checkCertificateStatus(byte[] confirmationData);

  Completable createEnrollmentCompletable(Enrollment enrollment, byte[] certificate);

  Single<Enrollment> checkEnrollmentStatus(Enrollment enrollment);

  void setConfig(TeneoClientConfiguration clientConfiguration);

  Single<List<AuthorityResponse>> updateAuthorities(List<AuthorityRequest> authorities);
}
