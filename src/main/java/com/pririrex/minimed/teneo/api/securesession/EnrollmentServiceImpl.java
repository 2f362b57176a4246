package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.minimed.teneo.api.TeneoException;
import com.pririrex.teneo.auth.ApiKeyAuthHandler;
import com.pririrex.teneo.client.AuthorityUpdateCallback;
import com.pririrex.teneo.client.CertificateStatusCheckCallback;
import com.pririrex.teneo.client.CheckEnrollmentStatusCallback;
import com.pririrex.teneo.client.CompleteEnrollmentCallback;
import com.pririrex.teneo.client.CreateEnrollmentCallback;
import com.pririrex.teneo.client.EnrollmentClient;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.AuthorityRequest;
import com.pririrex.teneo.models.AuthorityResponse;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.Enrollment;

import io.reactivex.a_2;
import io.reactivex.aa;
import io.reactivex.b_2;
import io.reactivex.d_2;
import io.reactivex.x;
import io.reactivex.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of {@link EnrollmentService}, dispatches using injected {@link EnrollmentClient}.
 */
public class EnrollmentServiceImpl implements EnrollmentService {

  private final EnrollmentClient client;
  private final ReactiveRetryPolicy tokenProvider;

  EnrollmentServiceImpl(
      EnrollmentClient client,
      ReactiveRetryPolicy tokenProvider
  ) {
    this.client = client;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public void setConfig(TeneoClientConfiguration clientConfiguration) {
    Config config = new Config(clientConfiguration.getUrl(), new ApiKeyAuthHandler(clientConfiguration.getApiKey()));
    if (clientConfiguration.getCertificate() != null) {
      config.setServerCertificate(clientConfiguration.getCertificate());
    }
    client.setConfig(config);
  }

  /**
   * {@inheritDoc}.
   *
   * @return A completable that completes once the enrollment has been completed with the given certificate.
   */
  @Override
  public a_2 createEnrollmentCompletable(Enrollment enrollment, byte[] certificate) {
    // Runs through the completable form of the token retry transformer and subscribes on the io
    // scheduler.
    return a_2
        .a((d_2) emitter -> completeEnrollmentTo(enrollment, certificate, emitter))
        .a(tokenProvider.completableTransformer())
        .b(io.reactivex.e.a.b());
  }

  private void completeEnrollmentTo(Enrollment enrollment, byte[] certificate, b_2 emitter) {
    CompleteEnrollmentCallback callback = new CompleteEnrollmentCallback() {
      @Override
      public void completedEnrollment(Enrollment enrollmentResult) {
        if (!emitter.isDisposed()) {
          emitter.a();
        }
      }

      @Override
      public void failed(Enrollment enrollmentResult, Throwable error) {
        // Server failures are always wrapped plainly here, with no invalid-token mapping as in
        // package updates.
        if (!emitter.isDisposed()) {
          emitter.a(new TeneoException("Server error while completing enrollment", error));
        }
      }
    };
    try {
      client.completeEnrollment(enrollment, certificate, callback);
    } catch (Exception e) {
      // A synchronous throw from the client becomes an error on the Completable.
      emitter.a(new TeneoException("Client error while completing enrollment", e));
    }
  }

  /**
   * {@inheritDoc}.
   *
   * @return A single that will complete with an updated {@link Enrollment} object when checked. If an error occurs
   * while checking the enrollment status it will emit a {@link TeneoException}.
   */
  @Override
  public x<Enrollment> checkEnrollmentStatus(Enrollment enrollment) {
    return x
        .a((aa<Enrollment>) emitter -> checkEnrollmentStatusTo(enrollment, emitter))
        .a(tokenProvider.singleTransformer()).b(io.reactivex.e.a.b());
  }

  private void checkEnrollmentStatusTo(Enrollment enrollment, y emitter) {
    CheckEnrollmentStatusCallback callback = new CheckEnrollmentStatusCallback() {
      @Override
      public void checkedEnrollmentStatus(Enrollment enrollmentResult) {
        if (!emitter.isDisposed()) {
          // Emits the enrollment the server returned, not the one passed in.
          emitter.a(enrollmentResult);
        }
      }

      @Override
      public void failed(Enrollment enrollmentResult, Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.a(new TeneoException("Server error while checking enrollment status", error));
        }
      }
    };
    try {
      client.checkEnrollmentStatus(enrollment, callback);
    } catch (Exception e) {
      emitter.a(new TeneoException("Client error while checking enrollment status", e));
    }
  }

  @Override
  public x<List<AuthorityResponse>> updateAuthorities(List<AuthorityRequest> authorityRequests) {
    return x
        .a((aa<List<AuthorityResponse>>) emitter -> updateAuthoritiesTo(authorityRequests, emitter))
        .a(tokenProvider.singleTransformer()).b(io.reactivex.e.a.b());
  }

  /**
   * The raw List parameter is handed to the client unchanged.
   */
  private void updateAuthoritiesTo(List authorityRequests, y emitter) {
    AuthorityUpdateCallback callback = new AuthorityUpdateCallback() {
      @Override
      public void shouldUpdateAuthorities(List<AuthorityResponse> authorityResponses) {
        if (!emitter.isDisposed()) {
          // Copies into a new list so later changes to the client list do not reach the
          // subscriber.
          emitter.a(new ArrayList<AuthorityResponse>(authorityResponses));
        }
      }

      @Override
      public void shouldNotUpdateAuthorities() {
        if (!emitter.isDisposed()) {
          // No update maps to an empty list, because a Single must emit a value.
          emitter.a(new ArrayList<AuthorityResponse>());
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.a(new TeneoException("Server error while updating authorities", error));
        }
      }
    };
    try {
      client.updateAuthorities(authorityRequests, callback);
    } catch (Exception e) {
      // A synchronous throw from the client becomes an error on the Single.
      emitter.a(new TeneoException("Client error while updating authorities", e));
    }
  }

  @Override
  public x<CertificateStatus> checkCertificateStatus(byte[] confirmationData) {
    return x
        .a((aa<CertificateStatus>) emitter -> checkCertificateStatusTo(confirmationData, emitter))
        .a(tokenProvider.singleTransformer()).b(io.reactivex.e.a.b());
  }

  private void checkCertificateStatusTo(byte[] confirmationData, y emitter) {
    CertificateStatusCheckCallback callback = new CertificateStatusCheckCallback() {
      @Override
      public void checkedCertificateStatus(CertificateStatus certificateStatus) {
        if (!emitter.isDisposed()) {
          emitter.a(certificateStatus);
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.a(new TeneoException("Server error while checking cert status", error));
        }
      }
    };
    try {
      client.checkCertificateStatus(confirmationData, callback);
    } catch (Exception e) {
      emitter.a(new TeneoException("Client error while checking cert status", e));
    }
  }

  @Override
  public x<Enrollment> createEnrollment(byte[] certificateRequest) {
    // Each subscription sends a new create request through the token retry transformer.
    return x
        .a((aa<Enrollment>) emitter -> createEnrollmentTo(certificateRequest, emitter))
        .a(tokenProvider.singleTransformer()).b(io.reactivex.e.a.b());
  }

  private void createEnrollmentTo(byte[] certificateRequest, y emitter) {
    CreateEnrollmentCallback callback = new CreateEnrollmentCallback() {
      @Override
      public void createdEnrollment(Enrollment enrollment) {
        if (!emitter.isDisposed()) {
          emitter.a(enrollment);
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.a(new TeneoException("Server error while creating enrollment", error));
        }
      }
    };
    try {
      client.createEnrollment(certificateRequest, callback);
    } catch (Exception e) {
      emitter.a(new TeneoException("Client error while creating enrollment", e));
    }
  }
}
