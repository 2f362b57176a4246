/*
 * Reactive handshake contract, implemented by SakeHandshakeManagerImpl: prepare binds a port
 * before a handshake runs, and observeAuthenticationStatus streams the server's statuses.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Entry point for SAKE security handshake.
 */
public interface SakeHandshakeApi {

    Completable prepare(String portName);

    Completable performHandshake2(boolean isFaultyEncryption2);

    Flowable<AuthenticationStatus> observeAuthenticationStatus();

    Completable reset();



    Completable startHandshake();

    Completable awaitConfigured();

    Completable elevateWithPasskey(long passkey);
}
