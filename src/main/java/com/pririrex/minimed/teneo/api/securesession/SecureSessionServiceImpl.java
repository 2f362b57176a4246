package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.minimed.teneo.api.TeneoException;
import com.pririrex.teneo.auth.ApiKeyAuthHandler;
import com.pririrex.teneo.client.DeviceTokenCallback;
import com.pririrex.teneo.client.SecureSessionClient;
import com.pririrex.teneo.client.SecureSessionCloseCallback;
import com.pririrex.teneo.client.SecureSessionConnectCallback;
import com.pririrex.teneo.client.SecureSessionCreateCallback;
import com.pririrex.teneo.client.SecureSessionGetCallback;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.SecureSession;
import com.pririrex.teneo.models.SecureSessionMessage;

import io.reactivex.Completable;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

/**
 * Adapts SecureSessionClient callbacks to reactive types; every call passes through the token
 * retry transformer and runs on io.
 */
public class SecureSessionServiceImpl implements SecureSessionService {

  private final SecureSessionClient client;
  private final ReactiveRetryPolicy tokenProvider;

  SecureSessionServiceImpl(SecureSessionClient client,
      ReactiveRetryPolicy tokenProvider) {
    this.client = client;
    this.tokenProvider = tokenProvider;
  }

  /**
   * {@inheritDoc}.
   *
   * @return A single emitter that will complete with a {@link SecureSession} object when the system successfully
   * creates a new session. It may emit an error if there is a client error.
   */
  @Override
  public Single<SecureSession> createSession() {
    return Single
        .create((SingleOnSubscribe<SecureSession>) emitter -> createSessionTo(emitter))
        .compose(tokenProvider.singleTransformer())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }


  /**
   * {@inheritDoc}.
   *
   * @return A single that will complete with a {@link SecureSession} object when the system gets the status of a given
   * session.
   */
  @Override
  public Single<SecureSession> getSession(SecureSession session) {
    return Single
        .create((SingleOnSubscribe<SecureSession>) emitter -> getSessionTo(session, emitter))
        .compose(tokenProvider.singleTransformer())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  @Override
  public Single<byte[]> connectSession(SecureSession session,
      byte[] messageData) {
    // The argument order differs here: the message data comes first in connectSessionTo.
    return Single
        .create((SingleOnSubscribe<byte[]>) emitter -> connectSessionTo(messageData, session, emitter))
        .compose(tokenProvider.singleTransformer())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  @Override
  public void setConfig(TeneoClientConfiguration clientConfiguration) {
    // A new Config with API-key auth replaces the whole client configuration.
    Config config = new Config(clientConfiguration.getUrl(), new ApiKeyAuthHandler(clientConfiguration.getApiKey()));
    if (clientConfiguration.getCertificate() != null) {
      config.setServerCertificate(clientConfiguration.getCertificate());
    }
    client.setConfig(config);
  }

  /**
   * {@inheritDoc}.
   *
   * @return A completable that will complete when a session close request has completed. It may emit an error if there
   * is a client error.
   */
  @Override
  public Completable closeSession(SecureSession secureSession) {
    return Completable
        .create(emitter -> closeSessionTo(secureSession, emitter))
        .compose(tokenProvider.completableTransformer())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  @Override
  public Single<DeviceToken> getDeviceToken(SecureSession session) {
    return Single
        .create((SingleOnSubscribe<DeviceToken>) emitter -> getDeviceTokenTo(session, emitter))
        .compose(tokenProvider.singleTransformer())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  /**
   * Close a remote session, calling the given {@link CompletableEmitter} when the operation has completed. It may
   * emit a {@link TeneoException} if a client error occurred.
   *
   * @param session the session object to close remotely.
   * @param emitter the emitter to notify callers of the operation completing.
   */
  private void closeSessionTo(SecureSession session, CompletableEmitter emitter) {
    SecureSessionCloseCallback callback = new SecureSessionCloseCallback() {
      @Override
      public void closedSession(final SecureSession session) {
        if (!emitter.isDisposed()) {
          // The session object returned by the server is ignored; only completion is signalled.
          emitter.onComplete();
        }
      }

      @Override
      public void failed(final SecureSession session, final Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while closing secure session", error));
        }
      }
    };
    try {
      client.closeSession(session, callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while closing secure session", e));
    }
  }

  private void getDeviceTokenTo(SecureSession session, SingleEmitter emitter) {
    DeviceTokenCallback callback = new DeviceTokenCallback() {
      @Override
      public void gotToken(DeviceToken deviceToken) {
        if (!emitter.isDisposed()) {
          emitter.onSuccess(deviceToken);
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while getting device token", error));
        }
      }
    };
    try {
      client.getDeviceToken(session, callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while getting device token", e));
    }
  }

  /**
   * Create a secure session, calling the given {@link SingleEmitter} with a {@link SecureSession} when
   * the operation has completed. It may emit a {@link TeneoException} in the case of client
   * errors.
   *
   * @param emitter the emitter to use for notifying callers.
   */
  private void createSessionTo(SingleEmitter emitter) {
    SecureSessionCreateCallback callback = new SecureSessionCreateCallback() {
      @Override
      public void createdSession(SecureSession session) {
        if (!emitter.isDisposed()) {
          emitter.onSuccess(session);
        }
      }

      @Override
      public void failed(Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while creating secure session", error));
        }
      }
    };
    try {
      client.createSession(callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while creating secure session", e));
    }
  }

  /**
   * Send a connect message to a secure session, calling the given {@link SingleEmitter} when the
   * operation has completed, notifying of the byte array response or {@link TeneoException}
   * for client errors if any occur.
   *
   * @param messageData the message data to send.
   * @param session the remote secure session to send the message to.
   * @param emitter the emitter to notify callers.
   */
  private void connectSessionTo(byte[] messageData, SecureSession session,
      SingleEmitter emitter) {
    // A null message becomes an empty payload, so the client always gets a non-null byte array.
    byte[] broadcastSessionMessage = (messageData == null) ? new byte[0] : messageData;
    SecureSessionMessage secureSessionMessage = new SecureSessionMessage(broadcastSessionMessage);

    SecureSessionConnectCallback callback = new SecureSessionConnectCallback() {
      @Override
      public void connectedSession(SecureSession session, SecureSessionMessage connectedMessage) {
        if (!emitter.isDisposed()) {
          // Emits only the reply payload; the session returned alongside it is dropped.
          emitter.onSuccess(connectedMessage.getData());
        }
      }

      @Override
      public void failed(SecureSession session, Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while connecting secure session", error));
        }
      }
    };
    try {
      client.connectSession(session, secureSessionMessage, callback);
    } catch (Exception e) {
      emitter.onError(new TeneoException("Client error while connecting secure session", e));
    }
  }

  /**
   * Request the status of a secure session. It may emit errors for client errors, or
   * {@link NoSuchSecureSessionException} if the session doesn't exist.
   *
   * @param session the object representing the remote state of the secure session.
   * @param emitter the emitter to notify callers.
   */
  private void getSessionTo(SecureSession session, SingleEmitter emitter) {
    SecureSessionGetCallback callback = new SecureSessionGetCallback() {
      @Override
      public void gotSession(SecureSession session) {
        if (!emitter.isDisposed()) {
          emitter.onSuccess(session);
        }
      }

      @Override
      public void invalidSession(SecureSession session) {
        if (!emitter.isDisposed()) {
          // The identifier comes from the session in the callback, not the argument; a null
          // session here throws NullPointerException.
          emitter.onError(new NoSuchSecureSessionException(session.getIdentifier()));
        }
      }

      @Override
      public void failed(SecureSession session, Throwable error) {
        if (!emitter.isDisposed()) {
          emitter.onError(new TeneoException("Server error while getting secure session status", error));
        }
      }
    };
    try {
      client.getSession(session, callback);
    } catch (Exception e) {
      // A synchronous throw from the client becomes an error on the Single.
      emitter.onError(new TeneoException("Client error while getting secure session status", e));
    }
  }

}
