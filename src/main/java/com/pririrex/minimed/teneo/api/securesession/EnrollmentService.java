package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.teneo.models.AuthorityRequest;
import com.pririrex.teneo.models.AuthorityResponse;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.Enrollment;

import io.reactivex.a_2;
import io.reactivex.x;

import java.util.List;

/**
 * Reactive enrollment operations; each wraps one EnrollmentClient callback call.
 */
public interface EnrollmentService {

  x<Enrollment> createEnrollment(byte[] certificateRequest);

  x<CertificateStatus> checkCertificateStatus(byte[] confirmationData);

  /**
   * Completes with no value when the server confirms the enrollment with the certificate.
   */
  a_2 createEnrollmentCompletable(Enrollment enrollment, byte[] certificate);

  x<Enrollment> checkEnrollmentStatus(Enrollment enrollment);

  /**
   * Must be called before requests, because the injected client starts with an empty URL.
   */
  void setConfig(TeneoClientConfiguration clientConfiguration);

  /**
   * Emits an empty list when no authority update is needed, never an empty signal.
   */
  x<List<AuthorityResponse>> updateAuthorities(List<AuthorityRequest> authorities);
}
