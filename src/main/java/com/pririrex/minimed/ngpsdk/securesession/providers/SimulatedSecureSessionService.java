/*
 * SecureSessionService that fakes every session operation in memory for simulated mode. Both
 * session lookups build a new session marked Secured with a fixed identifier. Connecting returns a
 * constant three-byte reply, closing completes at once, and the device token is a fixed value.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;
import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.SecureSession;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;

public class SimulatedSecureSessionService implements SecureSessionService {
    /**
     * This one array is returned directly by every connectSession call, so a caller that writes
     * into it changes what later calls receive.
     */
    private static final byte[] EMPTY_RESPONSE = new byte[] { 0x00, 0x00, 0x00};

    SimulatedSecureSessionService() {
    }

    @Override
    public Single<SecureSession> createSession() {
        // The expiry is set to the current time at the moment the session is created.
        SimulatedSecureSession session = new SimulatedSecureSession(SecureSession.Status.Secured, new Date());
        session.setIdentifier("identifier");
        return Single.just(session);
    }

    @Override
    public Single<SecureSession> getSession(SecureSession session) {
        // The passed session is never read; a fresh Secured session is returned instead, so status
        // changes made on the old session are not carried over.
        SimulatedSecureSession simulated = new SimulatedSecureSession(SecureSession.Status.Secured, new Date());
        simulated.setIdentifier("identifier");
        return Single.just(simulated);
    }

    @Override
    public Single<byte[]> connectSession(SecureSession session, byte[] certificate) {
        return Single.just(EMPTY_RESPONSE);
    }

    @Override
    public void setConfig(TeneoClientConfiguration configuration) {

    }

    @Override
    public Completable closeSession(SecureSession session) {
        return Completable.complete();
    }

    @Override
    public Single<DeviceToken> getDeviceToken(SecureSession session) {
        return Single.just(new DeviceToken("SimulatedDeviceToken", 0L));
    }

    static class SimulatedSecureSession extends SecureSession {
        private Status status;
        private final Date expires;

        SimulatedSecureSession(Status status, Date expires) {
            this.status = status;
            this.expires = expires;
        }

        @Override
        public Date getExpires() {
            return expires;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public void setStatus(Status status) {
            this.status = status;
        }
    }
}
