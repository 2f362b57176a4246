package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.SecureSession;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.Maybe;

/**
 * SecureSessionManager is the entry point to the SecureSession management API.
 * <p>
 * It allows to manage and handle session establishment events.
 *
 */
public interface SecureSessionManager {

    /**
     * Retrieves the SessionEstablishmentEvent stream.
     *
     * @return a Flowable receiving SessionEstablishmentEvent events.
     */
    Flowable<SessionEstablishmentEvent> sessionEstablishmentEvents();

    /**
     * Closes a secure session on the Pump and, unless it is kept active, on the server.
     *
     * @param secureSession the secure session to be closed
     * @param isKeepActive  whether the session stays open on the server
     * @return a Completable representing the close secure session operation.
     */
    Completable closeSession(SecureSession secureSession, boolean isKeepActive);

    /**
     * Retrieves the most recent known active {@link SecureSession} for a given session type.
     *
     * @param secureSessionType session type to get.
     * @return the most recent known {@link SecureSession}
     */
    Maybe<SecureSession> getSecureSession(String secureSessionType);

    /**
     * Retrieves a device token by using the provided {@link SecureSession}.
     *
     * @param secureSession specifies the session that will be used to retrieve the device token.
     * @return a Single of device token.
     */
    Single<DeviceToken> getDeviceToken(SecureSession secureSession);

}
