package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.SecureSession;

import io.reactivex.a_2;
import io.reactivex.x;

/**
 * Reactive secure session operations over SecureSessionClient.
 */
public interface SecureSessionService {

  x<SecureSession> createSession();

  x<byte[]> connectSession(SecureSession session, byte[] messageData);

  /**
   * May fail with NoSuchSecureSessionException when the server reports the session invalid.
   */
  x<SecureSession> getSession(SecureSession session);

  /**
   * Must be called before requests, because the injected client starts with an empty URL.
   */
  void setConfig(TeneoClientConfiguration clientConfiguration);

  a_2 closeSession(SecureSession secureSession);

  x<DeviceToken> getDeviceToken(SecureSession session);

}
