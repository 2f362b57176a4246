/*
 * Drives three reactive flows between the pump, reached through pumpApi, and the server, reached
 * through the EnrollmentService. Enrollment reads a request from the pump, posts it to the server
 * and polls until the server marks it Issued. It then writes the server's response to the pump,
 * reads back the pump's certificate and reports it to the server to finish. The status check sends
 * the pump certificate to the server. Renewal reads every authority from the pump, asks the server
 * which need replacing and writes those back with registration last. Each public chain ends by
 * wrapping pump or server communication errors in CertificateManagementException.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApi;
import com.pririrex.minimed.teneo.api.TeneoException;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;
import com.pririrex.teneo.models.AuthorityRequest;
import com.pririrex.teneo.models.AuthorityResponse;
import com.pririrex.teneo.models.AuthorityType;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.Enrollment;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;
import org.slf4j.Logger;

public class CertificateManagerImpl implements CertificateManager {

    private static final Logger logger = LoggerFactory.getLogger("CertificateManagerImpl");
    private final CertificateManagementPumpApi pumpApi;
    private final EnrollmentService secureSessionApi;

    /**
     * Package-private, so it is normally built through CertificateManagerImplFactory; both
     * collaborators are final and shared by every flow, and no other state is kept between calls.
     */
    CertificateManagerImpl(final CertificateManagementPumpApi pumpApi, final EnrollmentService secureSessionApi) {
        this.pumpApi = pumpApi;
        this.secureSessionApi = secureSessionApi;
    }

    /**
     * Converts a server authority type into the pump's enum for a write. Any other value throws
     * IllegalArgumentException. It is called while updateAuthorities builds its chain, so an
     * unsupported type fails the renewal before any authority is written to the pump.
     */
    private static CertificateManagementPumpApi.AuthorityType toAuthorityType(final AuthorityType authorityType) {
        switch (authorityType) {
            case Certificate:
                return CertificateManagementPumpApi.AuthorityType.CERTIFICATE;
            case Firmware:
                return CertificateManagementPumpApi.AuthorityType.FIRMWARE;
            case Registration:
                return CertificateManagementPumpApi.AuthorityType.REGISTRATION;
            default:
                throw new IllegalArgumentException("Authority type " + authorityType + " is not supported.");
        }
    }

    private static AuthorityRequest createAuthorityRequest(
        final CertificateManagementPumpApi.AuthorityType authorityType,
        final byte[] receivedAuthorityData) {
        return new AuthorityRequest(toTeneoAuthorityType(authorityType), receivedAuthorityData);
    }

    /**
     * Reverse of toAuthorityType for the three shared constants, used when pump-read authorities
     * are turned into server requests.
     */
    private static AuthorityType toTeneoAuthorityType(
        final CertificateManagementPumpApi.AuthorityType authorityType) {
        switch (authorityType) {
            case CERTIFICATE:
                return AuthorityType.Certificate;
            case FIRMWARE:
                return AuthorityType.Firmware;
            case REGISTRATION:
                return AuthorityType.Registration;
            default:
                throw new IllegalArgumentException("Authority type " + authorityType + " is not supported.");
        }
    }

    /**
     * Removes only the first Registration response from the given list, changing that list in
     * place, and returns it, or null when there is none. Example: [Registration, Certificate,
     * Firmware] leaves [Certificate, Firmware] and returns the Registration entry. Any further
     * Registration entries stay in the list.
     */
    private static AuthorityResponse removeRegistrationResponse(final List<AuthorityResponse> responses) {
        // The registration response needs to be last
        AuthorityResponse registrationResponse = null;
        for (final AuthorityResponse response : responses) {
            if (response.getType() == AuthorityType.Registration) {
                registrationResponse = response;
                break;
            }
        }

        if (registrationResponse != null) {
            responses.remove(registrationResponse);
        }

        return registrationResponse;
    }

    /**
     * Pump-side exchange failures and server failures count as communication errors. Only these
     * are rewrapped by the three wrap methods; any other error is passed on unchanged.
     */
    private static boolean isCommunicationException(final Throwable error) {
        return error instanceof ExchangeException || error instanceof TeneoException;
    }

    /**
     * Issued passes the enrollment on. Failed becomes a terminal CertificateManagementException.
     * Any other status, null included, becomes EnrollmentNotReadyOnServerException, which is the
     * only error the polling in waitForEnrollment retries.
     */
    private static SingleSource<Enrollment> checkEnrollmentIssued(final Enrollment response) {
        final Enrollment.Status status = response.getStatus();
        return status == Enrollment.Status.Issued
            ? Single.just(response) : Single.error(
            (status == Enrollment.Status.Failed)
                ? new CertificateManagementException("Error enrolling the pump: got " + status + " from server")
                : new EnrollmentNotReadyOnServerException());
    }

    private static boolean isEnrollmentNotReady(final Throwable error) {
        return error instanceof EnrollmentNotReadyOnServerException;
    }

    // Delays the not-ready error, so that the following retry polls the Server again after a pause
    private static SingleSource<Enrollment> retryIfNotReady(final Throwable error) {
        return error instanceof EnrollmentNotReadyOnServerException
            ? Completable.timer(3, TimeUnit.SECONDS).andThen(Single.error(error))
            : Single.error(error);
    }

    /**
     * The log helpers below are passed as method references to doOn callbacks; they only log and
     * never change the values or errors that flow through.
     */
    private static void logReceivedPumpCertificate(final byte[] certificate) {
        logger.debug("Received the certificate from Pump: {}", BleFormatter.describeBytes(certificate, 10240));
    }

    private static void logCertificateStatus(final CertificateStatus certificateStatus) {
        logger.debug("Certificate status: {}.", certificateStatus.getStatus().name());
    }

    /**
     * EnrollmentNotReadyOnServerException and IllegalArgumentException are not communication
     * errors, so they reach the subscriber as they are, not wrapped.
     */
    private static CompletableSource wrapRenewalError(final Throwable error) {
        return isCommunicationException(error)
            ? Completable.error(new CertificateManagementException("Error checking/renewing authority certificates", error))
            : Completable.error(error);
    }

    private static CompletableSource wrapEnrollmentError(final Throwable error) {
        return isCommunicationException(error)
            ? Completable.error(new CertificateManagementException("Error enrolling the pump", error))
            : Completable.error(error);
    }

    private static void logEnrollmentRequest(final byte[] enrollmentRequest) {
        logger.debug("Received enrollment request from Pump: {}.", BleFormatter.describeBytes(enrollmentRequest, 10240));
    }

    private static void logEnrollmentRequestError(final Throwable error) {
        logger.warn("Failed to receive enrollment request from Pump: {}", error.getMessage());
    }

    private static void logEnrollmentResponseReceived(final Enrollment enrollment) {
        logger.debug("Received enrollment response from Server, ID: {}.", enrollment.getIdentifier());
    }

    private static void logEnrollmentResponseError(final Throwable error) {
        logger.warn("Failed to receive enrollment response from Server: {}", error.getMessage());
    }

    private static void logEnrollmentIssued(final Enrollment enrollment) {
        logger.debug("Enrollment is issued on Server, got response: {}.",
            BleFormatter.describeBytes(enrollment.getResponse(), 10240));
    }

    private static void logWaitEnrollmentError(final Throwable error) {
        logger.warn("Failed while waiting for enrollment: {}", error.getMessage());
    }

    private static void logSetNewEnrollment() {
        logger.debug("Set new enrollment on Pump.");
    }

    private static void logSetEnrollmentError(final Throwable error) {
        logger.warn("Failed to set new enrollment to Pump: {}", error.getMessage());
    }

    private static void logUpdatedDeviceCertificate(final byte[] certificate) {
        logger.debug("Received the updated device certificate: {}", BleFormatter.describeBytes(certificate, 10240));
    }

    private static void logUpdatedCertificateError(final Throwable error) {
        logger.warn("Failed to get the updated device certificate: {}", error.getMessage());
    }

    private static void logCertificateStatusError(final Throwable error) {
        logger.warn("Error check certificate status: {}.", error.getMessage());
    }

    private static SingleSource<CertificateStatus> wrapCertificateCheckError(final Throwable error) {
        return isCommunicationException(error)
            ? Single.error(new CertificateManagementException("Error checking pump certificate", error))
            : Single.error(error);
    }

    private static void logRetrieveAuthoritiesError(final Throwable error) {
        logger.warn("Error retrieving authority certificates from Pump: {}.", error.getMessage());
    }

    private static void logRetrieveAuthorityError(final CertificateManagementPumpApi.AuthorityType authorityType,
        final Throwable error) {
        logger.warn("Error retrieving {} authority from Pump: {}", authorityType, error.getMessage());
    }

    private static void logUpdateAuthorityError(final AuthorityType authorityType, final Throwable error) {
        logger.warn("Error updating {} authority: {}", authorityType, error.getMessage());
    }

    private static void logRenewedAuthorities() {
        logger.info("Renewed authority certificates on Pump.");
    }

    private static void logRenewalError(final Throwable error) {
        logger.warn("Error renewing authority certificates on Pump: {}.", error.getMessage());
    }

    private static void logEnrollmentCompleted(final Enrollment enrollment) {
        logger.debug("Completed the enrollment, ID: {}.", enrollment.getIdentifier());
    }

    /**
     * Used as a Maybe filter: an empty server answer turns into an empty Maybe, so the renewal
     * completes without writing to the pump.
     */
    private static boolean hasAuthoritiesToRenew(final List<AuthorityResponse> authorities) {
        return !authorities.isEmpty();
    }

    private static void logAuthoritiesUpToDate() {
        logger.info("Authority certificates are up-to-date on Pump.");
    }

    private static void logCheckError(final Throwable error) {
        logger.warn("Error checking authority certificates: {}", error.getMessage());
    }

    /**
     * The Disposable parameter only lets this helper, like the other log helpers that take one,
     * serve as a doOnSubscribe callback.
     */
    private static void logUpdatingAuthority(
        final AuthorityType authorityType, final byte[] authorityData, final Disposable ignored) {
        logger.debug("Updating {} authority to: {}.", authorityType, BleFormatter.describeBytes(authorityData, 10240));
    }

    private static void logAuthorityUpdated(final AuthorityType authorityType) {
        logger.debug("{} authority updated successfully.", authorityType);
    }

    private static void logRetrievingAuthority(final CertificateManagementPumpApi.AuthorityType type) {
        logger.debug("Retrieving {} authority from Pump.", type);
    }

    private static void logAuthorityFromPump(final CertificateManagementPumpApi.AuthorityType type,
        final byte[] authority) {
        logger.debug("Got {} authority from Pump: {}.", type, BleFormatter.describeBytes(authority, 10240));
    }

    private static void logRetrievingAuthorities(final Disposable ignored) {
        logger.info("Retrieving authority certificates from Pump...");
    }

    private static void logRetrievedAuthorities(final List<AuthorityRequest> authorities) {
        logger.info("Retrieved authority certificates from Pump.");
    }

    private static void logEnrollmentStatus(final Enrollment response) {
        logger.debug("Enrollment status on the server: {}", response.getStatus());
    }

    private static void logWaitingForIssue(final Disposable ignored) {
        logger.debug("Waiting for the enrollment to be issued on Server.");
    }

    private static void logRenewingAuthorities(final Disposable ignored) {
        logger.debug("Renewing authority certificates on Pump...");
    }

    private static void logAuthoritiesToRenew(final List<AuthorityResponse> authorities) {
        logger.info("Got {} authority certificates to renew.", authorities.size());
    }

    /**
     * Adds logging around the polling and emits the enrollment once the server reports it as
     * Issued.
     */
    private SingleSource<Enrollment> handleEnrollment(final Enrollment enrollment) {
        return waitForEnrollment(enrollment)
            .doOnSubscribe(CertificateManagerImpl::logWaitingForIssue)
            .doOnSuccess(CertificateManagerImpl::logEnrollmentIssued)
            .doOnError(CertificateManagerImpl::logWaitEnrollmentError);
    }

    /**
     * andThen subscribes the certificate read only after setEnrollment completes, so the
     * certificate sent to the server is the one the pump holds after taking the new enrollment. A
     * failure in either pump step skips completeEnrollment.
     */
    private CompletableSource setEnrollmentOnPump(final Enrollment enrollment) {
        return pumpApi.setEnrollment(enrollment.getResponse())
            .doOnComplete(CertificateManagerImpl::logSetNewEnrollment)
            .doOnError(CertificateManagerImpl::logSetEnrollmentError)
            .andThen(pumpApi.getCertificate()
                .doOnSuccess(CertificateManagerImpl::logUpdatedDeviceCertificate)
                .doOnError(CertificateManagerImpl::logUpdatedCertificateError)
                .flatMapCompletable(receivedCertificate -> completeEnrollment(enrollment, receivedCertificate)));
    }

    /**
     * Final enrollment step: sends the issued enrollment and the pump's updated device certificate
     * to the server.
     */
    private CompletableSource completeEnrollment(final Enrollment enrollment,
            final byte[] deviceCertificate) {
        return secureSessionApi.createEnrollmentCompletable(enrollment, deviceCertificate)
            .doOnComplete(() -> logEnrollmentCompleted(enrollment));
    }

    /**
     * Walks every pump authority type in enum declaration order. concatMap asks the pump for one
     * authority at a time, and toList keeps that order. If any single read fails, the whole list
     * fails, so the server gets all authorities or none.
     */
    private Single<List<AuthorityRequest>> getAuthoritiesToRenew() {
        return Flowable.fromArray(CertificateManagementPumpApi.AuthorityType.values())
            .doOnNext(CertificateManagerImpl::logRetrievingAuthority)
            .concatMap(type -> retrieveAuthority(type))
            .toList();
    }

    /**
     * Polls the server for the enrollment status. A not-ready result waits 3 seconds and then
     * errors. retry then resubscribes, which checks the status again, up to 10 times. That gives
     * at most 11 checks and about 33 seconds of pauses before the last not-ready error reaches the
     * caller. Failed and other errors are not retried.
     */
    private Single<Enrollment> waitForEnrollment(final Enrollment enrollment) {
        return secureSessionApi.checkEnrollmentStatus(enrollment)
            .doOnSuccess(CertificateManagerImpl::logEnrollmentStatus)
            .flatMap(CertificateManagerImpl::checkEnrollmentIssued)
            .onErrorResumeNext(CertificateManagerImpl::retryIfNotReady)
            .retry(10, CertificateManagerImpl::isEnrollmentNotReady);
    }

    /**
     * Reads one authority from the pump and pairs it with its type. The result is turned into a
     * Flowable so getAuthoritiesToRenew can concatMap it.
     */
    private Publisher<AuthorityRequest> retrieveAuthority(final CertificateManagementPumpApi.AuthorityType type) {
        return pumpApi.getAuthority(type)
            .doOnSuccess(authority -> logAuthorityFromPump(type, authority))
            .doOnError(error -> logRetrieveAuthorityError(type, error))
            .map(authority -> createAuthorityRequest(type, authority))
            .toFlowable();
    }

    private CompletableSource renewAuthorities(final List<AuthorityResponse> responses) {
        return updateAuthorities(responses)
            .doOnSubscribe(CertificateManagerImpl::logRenewingAuthorities)
            .doOnComplete(CertificateManagerImpl::logRenewedAuthorities)
            .doOnError(CertificateManagerImpl::logRenewalError);
    }

    /**
     * Works on a copy because removeRegistrationResponse changes its list, which leaves the
     * server's list untouched. Each write is chained with andThen, so writes run one after another
     * and the first failure stops the rest. Example: [Registration, Firmware, Certificate] writes
     * Firmware, then Certificate, then Registration.
     */
    private Completable updateAuthorities(final List<AuthorityResponse> authorityResponses) {
        final List<AuthorityResponse> updateResponses = new LinkedList<>(authorityResponses);
        Completable completable = Completable.complete();

        // Removing the registration authority response to update it last
        final AuthorityResponse registrationResponse = removeRegistrationResponse(updateResponses);

        for (final AuthorityResponse response : updateResponses) {
            completable = completable.andThen(updateAuthority(response));
        }

        // Registration authority is updated last
        return (registrationResponse != null)
            ? completable.andThen(updateAuthority(registrationResponse))
            : completable;
    }

    /**
     * Builds one pump write from a server response. The type conversion happens right away, not at
     * subscription, which is why unsupported types fail while the chain is being built.
     */
    private Completable updateAuthority(final AuthorityResponse response) {
        final AuthorityType authorityType = response.getType();
        final CertificateManagementPumpApi.AuthorityType type = toAuthorityType(authorityType);
        final byte[] authorityData = response.getResponseData();
        return pumpApi.setAuthority(type, authorityData)
            .doOnSubscribe(disposable -> logUpdatingAuthority(authorityType, authorityData, disposable))
            .doOnComplete(() -> logAuthorityUpdated(authorityType))
            .doOnError(error -> logUpdateAuthorityError(authorityType, error));
    }

    /**
     * The steps run in a fixed order: read the pump's enrollment request, create the enrollment on
     * the server, wait until it is Issued, then write it to the pump and complete it. A failure at
     * any step skips the rest, and only communication errors are wrapped at the end.
     */
    @Override
    public Completable enrollPump() {
        return pumpApi.getEnrollment()
            .doOnSuccess(CertificateManagerImpl::logEnrollmentRequest)
            .doOnError(CertificateManagerImpl::logEnrollmentRequestError)
            .flatMap(secureSessionApi::createEnrollment)
            .doOnSuccess(CertificateManagerImpl::logEnrollmentResponseReceived)
            .doOnError(CertificateManagerImpl::logEnrollmentResponseError)
            .flatMap(this::handleEnrollment)
            .flatMapCompletable(this::setEnrollmentOnPump)
            .onErrorResumeNext(CertificateManagerImpl::wrapEnrollmentError);
    }

    /**
     * Reads the pump's current certificate and asks the server for its status. Communication
     * errors become CertificateManagementException; others pass through unchanged.
     */
    @Override
    public Single<CertificateStatus> getCertificateStatus() {
        return pumpApi.getCertificate()
            .doOnSuccess(CertificateManagerImpl::logReceivedPumpCertificate)
            .doOnError(CertificateManagerImpl::logReceiveCertificateError)
            .flatMap(secureSessionApi::checkCertificateStatus)
            .doOnSuccess(CertificateManagerImpl::logCertificateStatus)
            .doOnError(CertificateManagerImpl::logCertificateStatusError)
            .onErrorResumeNext(CertificateManagerImpl::wrapCertificateCheckError);
    }

    private static void logReceiveCertificateError(final Throwable error) {
        logger.warn("Error receiving certificate from Pump: {}", error.getMessage());
    }

    /**
     * Sends every pump authority to the server, which returns the responses to apply. An empty
     * answer logs that authorities are up to date and completes. Otherwise the responses are
     * written to the pump with registration last. The doOnError here also sees failures from the
     * retrieval stage, so those are logged twice.
     */
    @Override
    public Completable renewAuthorityCertificates() {
        return getAuthoritiesToRenew()
            .doOnSubscribe(CertificateManagerImpl::logRetrievingAuthorities)
            .doOnSuccess(CertificateManagerImpl::logRetrievedAuthorities)
            .doOnError(CertificateManagerImpl::logRetrieveAuthoritiesError)
            .flatMap(secureSessionApi::updateAuthorities)
            .filter(CertificateManagerImpl::hasAuthoritiesToRenew)
            .doOnSuccess(CertificateManagerImpl::logAuthoritiesToRenew)
            .doOnComplete(CertificateManagerImpl::logAuthoritiesUpToDate)
            .doOnError(CertificateManagerImpl::logCheckError)
            .flatMapCompletable(this::renewAuthorities)
            .onErrorResumeNext(CertificateManagerImpl::wrapRenewalError);
    }
}
