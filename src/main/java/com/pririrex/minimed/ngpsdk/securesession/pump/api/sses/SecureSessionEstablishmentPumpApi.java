/*
 * Operations on the pump's secure session: create, close, query status, accept with a payload, and
 * disconnect, each returned as an RxJava Single or Completable.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionStatus;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SecureSessionEstablishmentPumpApi {

    /**
     * The given cip bytes are sent to the pump; the result holds the pump's reported status
     * together with its reply bytes.
     */
    Single<SecureSessionConnectResult> acceptSession(byte[] cip);

    Single<SecureSessionStatus> getSessionStatus();

    Completable createSession();

    Completable closeSession();

    Completable disconnect();

}
