/*
 * Wraps EnrollmentClient's callback API in RxJava Single and Completable values. Each public
 * method hands the work to a private helper through create, applies the retry policy's transformer
 * and subscribes on the io scheduler, so the client is called only on subscription. Each helper
 * builds a callback that emits the result, or wraps a reported failure in a TeneoException marked
 * as a server error; exceptions thrown directly by the client call become a TeneoException marked
 * as a client error. No status code is inspected, so a 403 stays a plain TeneoException here.
 */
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

import io.reactivex.Completable;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of {@link EnrollmentService}, dispatches using injected {@link EnrollmentClient}.
 */
public class EnrollmentServiceImpl implements EnrollmentService {

  private final EnrollmentClient client;
  private final ReactiveRetryPolicy tokenProvider;

  /**
   * Package-private; EnrollmentServiceFactory.newInstance builds instances.
   */
  EnrollmentServiceImpl(
      EnrollmentClient client,
      ReactiveRetryPolicy tokenProvider
  ) {
    this.client = client;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public void setConfig(TeneoClientConfiguration clientConfiguration) {
    // The API key goes into an ApiKeyAuthHandler; setServerCertificate is called only when a
    // certificate is present, and the finished Config is then handed to the client.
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
  public Completable createEnrollmentCompletable(Enrollment enrollment, byte[] certificate) {
    // Completes with no value once the client reports the enrollment as completed; the Enrollment
    // the client passes back is not forwarded.
    return Completable
        .create(emitter -> completeEnrollmentTo(enrollment, certificate, emitter))
        .compose(tokenProvider.completableTransformer())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  private void completeEnrollmentTo(Enrollment enrollment, byte[] certificate, CompletableEmitter emitter) {
    CompleteEnrollmentCallback callback = new CompleteEnrollmentCallback() {
      @Override
      public void completedEnrollment(Enrollment enrollmentResult) {
        if (!emitter.isDisposed()) {
          emitter.onComplete();
        }
      }

      @Override
      public void failed(Enrollment enrollmentResult, Throwable error) {
        if (!emitter.isDisposed()) {
          // The Enrollment given to failed is dropped; only the error is kept, as the cause.
          emitter.onError(new TeneoException("Server error while completing enrollment", error));
        }
      }
    };
    try {
      client.completeEnrollment(enrollment, certificate, callback);
    } catch (Exception e) {
      // Reached when completeEnrollment throws before any callback; the exception becomes the
      // cause.
      emitter.onError(new TeneoException("Client error while completing enrollment", e));
    }
  }

  /**
   * {@inheritDoc}.
   *
   * @return A single that will complete with an updated {@link Enrollment} object when checked. If an error occurs
   * while checking the enrollment status it will emit a {@link TeneoException}.
   */
  @Override
  public Single<Enrollment> checkEnrollmentStatus(Enrollment enrollment) {
    // Emits the Enrollment object the client reports in its callback, not the argument that was
    // passed in.
    return Single
        .create((SingleOnSubscribe<Enrollment>) emitter -> checkEnrollmentStatusTo(enrollment, emitter))
        .compose(tokenProvider.singleTransformer()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  private void checkEnrollmentStatusTo(Enrollment enrollment, SingleEmitter emitter) {
    CheckEnrollmentStatusCallback callback = new CheckEnrollmentStatusCallback() {
      @Override
      public void checkedEnrollmentStatus(Enrollment enrollmentResult) {
        if (!emitter.isDisposed()) {
          emitter.onSuccess(enrollmentResult);
        }
      }

      @Override
      public void failed(Enrollment enrollmentResult, Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while checking enrollment status", error));
        }
      }
    };
    try {
      client.checkEnrollmentStatus(enrollment, callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while checking enrollment status", e));
    }
  }

  @Override
  public Single<List<AuthorityResponse>> updateAuthorities(List<AuthorityRequest> authorityRequests) {
    // Succeeds for both outcomes the client reports: with its responses, or with an empty list
    // when no update is needed; only failures produce an error.
    return Single
        .create((SingleOnSubscribe<List<AuthorityResponse>>) emitter -> updateAuthoritiesTo(authorityRequests, emitter))
        .compose(tokenProvider.singleTransformer()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  /**
   * Takes a raw List; the typed list from updateAuthorities reaches the client unchanged.
   */
  private void updateAuthoritiesTo(List authorityRequests, SingleEmitter emitter) {
    AuthorityUpdateCallback callback = new AuthorityUpdateCallback() {
      @Override
      public void shouldUpdateAuthorities(List<AuthorityResponse> authorityResponses) {
        if (!emitter.isDisposed()) {
          // Copying into a new ArrayList means later changes to the client's list do not show up
          // in the emitted value.
          emitter.onSuccess(new ArrayList<AuthorityResponse>(authorityResponses));
        }
      }

      @Override
      public void shouldNotUpdateAuthorities() {
        if (!emitter.isDisposed()) {
          // Emits an empty list rather than an error, so subscribers see "no update" as zero
          // responses.
          emitter.onSuccess(new ArrayList<AuthorityResponse>());
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while updating authorities", error));
        }
      }
    };
    try {
      client.updateAuthorities(authorityRequests, callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while updating authorities", e));
    }
  }

  @Override
  public Single<CertificateStatus> checkCertificateStatus(byte[] confirmationData) {
    // Sends the confirmation bytes to the client as given and emits the CertificateStatus it
    // reports.
    return Single
        .create((SingleOnSubscribe<CertificateStatus>) emitter -> checkCertificateStatusTo(confirmationData, emitter))
        .compose(tokenProvider.singleTransformer()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  private void checkCertificateStatusTo(byte[] confirmationData, SingleEmitter emitter) {
    CertificateStatusCheckCallback callback = new CertificateStatusCheckCallback() {
      @Override
      public void checkedCertificateStatus(CertificateStatus certificateStatus) {
        if (!emitter.isDisposed()) {
          emitter.onSuccess(certificateStatus);
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while checking cert status", error));
        }
      }
    };
    try {
      client.checkCertificateStatus(confirmationData, callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while checking cert status", e));
    }
  }

  @Override
  public Single<Enrollment> createEnrollment(byte[] certificateRequest) {
    // Sends the certificate request bytes and emits the Enrollment the client creates, which has
    // the type that checkEnrollmentStatus and createEnrollmentCompletable accept.
    return Single
        .create((SingleOnSubscribe<Enrollment>) emitter -> createEnrollmentTo(certificateRequest, emitter))
        .compose(tokenProvider.singleTransformer()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  private void createEnrollmentTo(byte[] certificateRequest, SingleEmitter emitter) {
    CreateEnrollmentCallback callback = new CreateEnrollmentCallback() {
      @Override
      public void createdEnrollment(Enrollment enrollment) {
        if (!emitter.isDisposed()) {
          emitter.onSuccess(enrollment);
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while creating enrollment", error));
        }
      }
    };
    try {
      client.createEnrollment(certificateRequest, callback);
    } catch (Exception e) {
      // Reached when createEnrollment throws before any callback; the exception becomes the cause.
      emitter.onError(new TeneoException("Client error while creating enrollment", e));
    }
  }
}
