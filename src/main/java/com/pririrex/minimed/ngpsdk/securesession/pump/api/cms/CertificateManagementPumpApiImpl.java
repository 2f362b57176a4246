/*
 * Implements the certificate management calls by building a CertificateManagementRequest with the
 * matching op code and running it over one shared exchange. Writes use send and reads use receive,
 * and each call passes the stored timeout. Reads map the emitted StreamEvent to its data bytes.
 * Each call then rewrites pump errors, as judged by PumpErrors, into an ExchangeProtocolException
 * whose message names the operation and whose cause is the original; other errors pass through
 * unchanged. Authority calls first map the AuthorityType to a set or get op code.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import static com.pririrex.minimed.ngpsdk.securesession.pump.api.PumpErrors.isPumpError;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.GET_CERTIFICATE;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.GET_CERTIFICATE_AUTHORITY;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.GET_ENROLLMENT;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.GET_FIRMWARE_AUTHORITY;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.GET_REGISTRATION_AUTHORITY;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.SET_CERTIFICATE_AUTHORITY;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.SET_ENROLLMENT;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.SET_FIRMWARE_AUTHORITY;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.SET_REGISTRATION_AUTHORITY;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamEvent;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

public class CertificateManagementPumpApiImpl implements CertificateManagementPumpApi {


    /**
     * One exchange serves every call, and the class keeps no state beyond these two final fields.
     */
    private final CertificateManagementExchange exchange;
    /**
     * Passed unchanged as the timeout argument of every send and receive call.
     */
    private final Integer timeout;

    /**
     * Package-private; instances are built through CertificateManagementPumpApiImplFactory.
     */
    CertificateManagementPumpApiImpl(CertificateManagementExchange exchange,
            Integer timeout) {
        this.exchange = exchange;
        this.timeout = timeout;
    }

    @Override
    public Completable setEnrollment(byte[] enrollmentCsr) {

        CertificateManagementRequest request = new CertificateManagementRequest(SET_ENROLLMENT);
        // ignoreElement drops the reply, so only completion or an error reaches the caller, and
        // errors are wrapped afterwards on the Completable.
        return exchange.send(request, enrollmentCsr, timeout, false)
                .ignoreElement()
                .onErrorResumeNext(CertificateManagementPumpApiImpl::wrapSetEnrollmentError);
    }

    @Override
    public Completable clearEnrollment() {
        return exchange.connect();
    }

    @Override
    public Completable setAuthority(CertificateManagementPumpApi.AuthorityType authorityType, byte[] authority) {
        // An unsupported authority type fails here, synchronously, before any request exists,
        // instead of arriving as an error signal of the returned Completable; a null type makes
        // the switch throw NullPointerException.
        CertificateManagementOpCode opCode = toSetOpCode(authorityType);
        CertificateManagementRequest request = new CertificateManagementRequest(opCode);
        // Errors are wrapped while the stream is still a Single, which is why
        // wrapSetAuthorityError is generic over the element type; ignoreElement then drops the
        // value.
        return exchange.send(request, authority, timeout, false)
                .onErrorResumeNext((Throwable t) -> CertificateManagementPumpApiImpl.wrapSetAuthorityError(authorityType, t))
                .ignoreElement();
    }

    @Override
    public Single<byte[]> getAuthority(CertificateManagementPumpApi.AuthorityType authorityType) {
        CertificateManagementOpCode opCode = toGetOpCode(authorityType);
        CertificateManagementRequest request = new CertificateManagementRequest(opCode);
        // Example: a GattException while reading the FIRMWARE authority surfaces as
        // ExchangeProtocolException "Pump error while retrieving FIRMWARE authority." with the
        // GattException as its cause.
        return exchange.receive(request, timeout, false)
                .map(CertificateManagementPumpApiImpl::extractAuthority)
                .onErrorResumeNext((Throwable t) -> CertificateManagementPumpApiImpl.wrapGetAuthorityError(authorityType, t));
    }

    @Override
    public Single<byte[]> getCertificate() {
        CertificateManagementRequest request = new CertificateManagementRequest(GET_CERTIFICATE);
        return exchange.receive(request, timeout, false)
                .map(CertificateManagementPumpApiImpl::extractCertificate)
                .onErrorResumeNext(CertificateManagementPumpApiImpl::wrapCertificateError);
    }

    @Override
    public Single<byte[]> getEnrollment() {
        CertificateManagementRequest request = new CertificateManagementRequest(GET_ENROLLMENT);
        return exchange.receive(request, timeout, false)
                .map(CertificateManagementPumpApiImpl::extractEnrollment)
                .onErrorResumeNext(CertificateManagementPumpApiImpl::wrapEnrollmentRequestError);
    }


    /**
     * Maps each AuthorityType to its SET op code. All three constants are covered, so the default
     * branch is reached only by a constant not listed here, and a null argument throws
     * NullPointerException from the switch itself.
     */
    private static CertificateManagementOpCode toSetOpCode(CertificateManagementPumpApi.AuthorityType authorityType) {
        switch (authorityType) {
            case CERTIFICATE:
                return SET_CERTIFICATE_AUTHORITY;
            case REGISTRATION:
                return SET_REGISTRATION_AUTHORITY;
            case FIRMWARE:
                return SET_FIRMWARE_AUTHORITY;
            default:
                throw new IllegalArgumentException("Authority type " + authorityType + " is not supported.");
        }
    }

    /**
     * Mirrors toSetOpCode for the GET op codes, so both switches need to list the same authority
     * types.
     */
    private static CertificateManagementOpCode toGetOpCode(CertificateManagementPumpApi.AuthorityType authorityType) {
        switch (authorityType) {
            case CERTIFICATE:
                return GET_CERTIFICATE_AUTHORITY;
            case REGISTRATION:
                return GET_REGISTRATION_AUTHORITY;
            case FIRMWARE:
                return GET_FIRMWARE_AUTHORITY;
            default:
                throw new IllegalArgumentException("Authority type " + authorityType + " is not supported.");
        }
    }

    /**
     * Only types recognized by PumpErrors are wrapped; any other throwable is re-emitted as the
     * same object.
     */
    private static Completable wrapSetEnrollmentError(Throwable t) {
        if (isPumpError(t)) {
            return Completable.error(new ExchangeProtocolException("Pump error while setting new enrollment", t));
        }
        return Completable.error(t);
    }

    /**
     * The enum name of the authority type goes into the message, for example "Pump error while
     * setting REGISTRATION authority.".
     */
    private static <T> Single<T> wrapSetAuthorityError(CertificateManagementPumpApi.AuthorityType authorityType, Throwable t) {
        if (isPumpError(t)) {
            return Single.error(new ExchangeProtocolException("Pump error while setting " + authorityType + " authority.", t));
        }
        return Single.error(t);
    }

    private static Single<byte[]> wrapGetAuthorityError(CertificateManagementPumpApi.AuthorityType authorityType, Throwable throwable) {
        if (isPumpError(throwable)) {
            return Single.error(new ExchangeProtocolException("Pump error while retrieving " + authorityType + " authority.", throwable));
        }
        return Single.error(throwable);
    }

    private static Single<byte[]> wrapCertificateError(Throwable throwable) {
        if (isPumpError(throwable)) {
            return Single.error(new ExchangeProtocolException("Pump error while getting certificate", throwable));
        }
        return Single.error(throwable);
    }

    private static Single<byte[]> wrapEnrollmentRequestError(Throwable throwable) {
        if (isPumpError(throwable)) {
            return Single.error(new ExchangeProtocolException("Pump error while getting enrollment request", throwable));
        }
        return Single.error(throwable);
    }

    /**
     * Returns the event's data field itself rather than a copy. If that field is null, RxJava's
     * map rejects the null with a NullPointerException, which is not a pump error and so reaches
     * the caller unwrapped.
     */
    private static byte[] extractCertificate(StreamEvent streamEvent) {
        return streamEvent.data;
    }

    /**
     * Same extraction as extractCertificate, used for authority reads.
     */
    private static byte[] extractAuthority(StreamEvent streamEvent) {
        return streamEvent.data;
    }

    /**
     * Same extraction as extractCertificate, used for enrollment reads.
     */
    private static byte[] extractEnrollment(StreamEvent streamEvent) {
        return streamEvent.data;
    }


}
