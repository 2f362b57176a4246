/*
 * Implements the secure-session establishment pump API without touching any device. disconnect,
 * createSession and closeSession complete at once, and both getSessionStatus and acceptSession
 * report SECURED.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionStatus;

import io.reactivex.Completable;
import io.reactivex.Single;

public class NoOpSecureSession implements SecureSessionEstablishmentPumpApi {
  /**
   * The constructor is package-private, so code outside this package obtains instances through
   * NoOpSecureSessionFactory.
   */
  NoOpSecureSession() {
  }

  @Override
  public Completable disconnect() {
    return Completable.complete();
  }

  /**
   * This one static array goes into every accept result; no new array is made per call.
   */
  private static final byte[] zeroPayload = new byte[]{0x00, 0x00, 0x00};

  @Override
  public Single<SecureSessionConnectResult> acceptSession(byte[] vector) {
    return Single.just(new SecureSessionConnectResult(SecureSessionStatus.SECURED, zeroPayload));
  }

  @Override
  public Single<SecureSessionStatus> getSessionStatus() {
    return Single.just(SecureSessionStatus.SECURED);
  }

  @Override
  public Completable createSession() {
    return Completable.complete();
  }

  @Override
  public Completable closeSession() {
    return Completable.complete();
  }
}
