/*
 * Reactive contract for remote secure sessions: create a session, query or close it, exchange a
 * connect message as raw bytes, and fetch its device token; setConfig supplies the client
 * configuration.
 */
package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.SecureSession;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SecureSessionService {

  Single<SecureSession> createSession();

  Single<byte[]> connectSession(SecureSession session, byte[] messageData);

  Single<SecureSession> getSession(SecureSession session);

  void setConfig(TeneoClientConfiguration clientConfiguration);

  Completable closeSession(SecureSession secureSession);

  Single<DeviceToken> getDeviceToken(SecureSession session);

}
