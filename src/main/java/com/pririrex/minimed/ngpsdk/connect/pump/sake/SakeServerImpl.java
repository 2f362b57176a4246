package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider;
import com.pririrex.minimed.sake.HandshakeErrorCode;
import com.pririrex.minimed.sake.HandshakeStatus;
import com.pririrex.minimed.sake.SAKE_KEY_DATABASE_S;
import com.pririrex.minimed.sake.SAKE_PASSKEY_S;
import com.pririrex.minimed.sake.SAKE_SECURE_MESSAGE_S;
import com.pririrex.minimed.sake.SAKE_SERVER_MEMORY_S;
import com.pririrex.minimed.sake.SAKE_SERVER_S;
import com.pririrex.minimed.sake.SAKE_USER_MESSAGE_S;
import com.pririrex.minimed.sake.SakeConstants;
import com.pririrex.minimed.sake.SakeLib;
import com.pririrex.minimed.sake.p_uint8_t;

import org.slf4j.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps the native SAKE library. All native structures live in this object, and reset() releases
 * them. Until initialize() runs, every operation that needs the server throws
 * SakeNotInitializedException.
 */
public class SakeServerImpl implements SakeServer {

  /**
   * Static block to load the library.
   */
  static {
    // The native library loads the first time the class is initialized. If it is missing, class
    // loading fails before any instance exists.
    System.loadLibrary("android-sake-lib");
  }

  private static final Logger LOG = LoggerFactory.getLogger("SakeServerImpl");

  /**
   * List of listeners listening on SAKE server status changes.
   */
  private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();

  /**
   * SAKE server memory.
   */
  private final SAKE_SERVER_MEMORY_S serverMemory = new SAKE_SERVER_MEMORY_S();

  /**
   * Key source read on each initialize(). A failure here does not propagate; loadKeys handles it.
   */
  private final SakeKeysProvider config;

  /**
   * Current SAKE server status.
   */
  private AuthenticationStatus status = AuthenticationStatus.UNAUTHORIZED;

  /**
   * Internal/native SAKE server status that keeps and processes the internal SAKE handshake statuses
   */
  private SAKE_SERVER_S sakeServer;

  /**
   * Sake key database pointer.
   */
  private p_uint8_t keyDatabaseBuffer;

  SakeServerImpl(SakeKeysProvider configProvider) {
    this.config = configProvider;
  }

  /**
   * Maps a native handshake status to AuthenticationStatus. Any other native value throws rather
   * than being ignored.
   */
  private static AuthenticationStatus toAuthenticationStatus(HandshakeStatus status) {
    if (status == HandshakeStatus.SUCCEEDED) {
      return AuthenticationStatus.AUTHORIZED;
    } else if (status == HandshakeStatus.IN_PROGRESS) {
      return AuthenticationStatus.IN_PROGRESS;
    } else if (status == HandshakeStatus.FAILED) {
      return AuthenticationStatus.FAILED;
    } else {
      throw new IllegalArgumentException("Unsupported Sake handshake status");
    }
  }

  /**
   * Maps native error codes one to one. An unmapped code throws IllegalArgumentException, so
   * adding a native code requires adding it here.
   */
  private static SakeHandshakeError toHandshakeError(HandshakeErrorCode error) {
    if (error == HandshakeErrorCode.NO_ERROR) {
      return SakeHandshakeError.NO_ERROR;
    } else if (error == HandshakeErrorCode.INTERFACE_MISUSED) {
      return SakeHandshakeError.INTERFACE_MISUSED;
    } else if (error == HandshakeErrorCode.SYNCHRONIZATION_INVALID) {
      return SakeHandshakeError.SYNCHRONIZATION_INVALID;
    } else if (error == HandshakeErrorCode.CHALLENGE_NOT_GENERATED) {
      return SakeHandshakeError.CHALLENGE_NOT_GENERATED;
    } else if (error == HandshakeErrorCode.CHALLENGE_INVALID) {
      return SakeHandshakeError.CHALLENGE_INVALID;
    } else if (error == HandshakeErrorCode.SYNCHRONIZATION_RESPONSE_NOT_GENERATED) {
      return SakeHandshakeError.SYNCHRONIZATION_RESPONSE_NOT_GENERATED;
    } else if (error == HandshakeErrorCode.SYNCHRONIZATION_RESPONSE_INVALID) {
      return SakeHandshakeError.SYNCHRONIZATION_RESPONSE_INVALID;
    } else if (error == HandshakeErrorCode.DEVICE_TYPE_NOT_SUPPORTED) {
      return SakeHandshakeError.DEVICE_TYPE_NOT_SUPPORTED;
    } else if (error == HandshakeErrorCode.CHALLENGE_RESPONSE_INVALID) {
      return SakeHandshakeError.CHALLENGE_RESPONSE_INVALID;
    } else if (error == HandshakeErrorCode.CHALLENGE_RESPONSE_NOT_GENERATED) {
      return SakeHandshakeError.CHALLENGE_RESPONSE_NOT_GENERATED;
    } else if (error == HandshakeErrorCode.CHALLENGE_RESPONSE_NOT_RANDOMIZED) {
      return SakeHandshakeError.CHALLENGE_RESPONSE_NOT_RANDOMIZED;
    } else if (error == HandshakeErrorCode.SESSION_KEY_NOT_DERIVED) {
      return SakeHandshakeError.SESSION_KEY_NOT_DERIVED;
    } else if (error == HandshakeErrorCode.SESSION_KEY_NOT_RANDOMIZED) {
      return SakeHandshakeError.SESSION_KEY_NOT_RANDOMIZED;
    } else if (error == HandshakeErrorCode.SESSION_KEY_INVALID) {
      return SakeHandshakeError.SESSION_KEY_INVALID;
    } else if (error == HandshakeErrorCode.PERMIT_NOT_SECURED) {
      return SakeHandshakeError.PERMIT_NOT_SECURED;
    } else if (error == HandshakeErrorCode.PERMIT_NOT_PADDED) {
      return SakeHandshakeError.PERMIT_NOT_PADDED;
    } else if (error == HandshakeErrorCode.PERMIT_PADDING_INVALID) {
      return SakeHandshakeError.PERMIT_PADDING_INVALID;
    } else if (error == HandshakeErrorCode.PERMIT_INVALID) {
      return SakeHandshakeError.PERMIT_INVALID;
    } else if (error == HandshakeErrorCode.PERMIT_ISSUED_TO_DIFFERENT_DEVICE) {
      return SakeHandshakeError.PERMIT_ISSUED_TO_DIFFERENT_DEVICE;
    } else if (error == HandshakeErrorCode.PROTOCOL_VERSION_MISMATCH) {
      return SakeHandshakeError.PROTOCOL_VERSION_MISMATCH;
    } else if (error == HandshakeErrorCode.PASSKEY_NOT_COMPLETED) {
      return SakeHandshakeError.PASSKEY_NOT_COMPLETED;
    } else if (error == HandshakeErrorCode.PASSKEY_INVALID) {
      return SakeHandshakeError.PASSKEY_INVALID;
    } else if (error == HandshakeErrorCode.TRANSCRIPT_NOT_UPDATED) {
      return SakeHandshakeError.TRANSCRIPT_NOT_UPDATED;
    } else {
      throw new IllegalArgumentException("Unsupported SAKE handshake error code: " + error);
    }
  }

  /**
   * The status is stored before listeners run, so a listener calling getStatus() sees the new
   * value. The copy-on-write list lets listeners unregister themselves during the loop.
   */
  private void notifyStatusChanged(AuthenticationStatus newStatus) {
    this.status = newStatus;
    LOG.debug("SAKE server status changed, new status: {}", newStatus);

    for (StatusListener l : statusListeners) {
      l.onSakeServerStatusChanged(newStatus);
    }
  }

  /**
   * Loads sake server keys.
   */
  private void loadKeys() {
    // A new native server replaces the reference without closing the old one. Callers
    // reinitializing should call reset() first.
    sakeServer = new SAKE_SERVER_S();

    SAKE_KEY_DATABASE_S keyDatabase = new SAKE_KEY_DATABASE_S();
    byte[] keysArray;
    try {
      keysArray = config.getKeys().blockingGet();
    } catch (Exception e) {
      LOG.error("Failed to obtain SAKE keys from database.", e);
      // When the keys can't be read, a one-byte placeholder is used so the buffer and the open
      // call still get a non-empty length. Opening that database then reports failure through the
      // warning below.
      keysArray = new byte[]{0};
      Throwable cause = e.getCause();
      if (cause != null) {
        LOG.error("Obtaining SAKE keys from database failed due to:", cause);
      }
    }

    // Assigned directly, without notifying listeners.
    status = AuthenticationStatus.UNAUTHORIZED;

    // The native buffer is sized to the key bytes and kept in a field. It must outlive this method
    // because the key database points into it; reset() frees it.
    keyDatabaseBuffer = new p_uint8_t(keysArray.length);
    SakeLib.writeBytes(SakeLib.toBuffer(keyDatabaseBuffer.getPointer()), keysArray);

    // The result only controls logging. initServer runs either way.
    if (SakeLib.openKeyDatabase(keyDatabase, keyDatabaseBuffer.getPointer(), keysArray.length)) {
      LOG.debug("Successfully opened the provided key database.");
    } else {
      LOG.warn("Failed to open the provided key database.");
    }

    SakeLib.initServer(sakeServer, keyDatabase);
  }

  // -------------------------------------------
  // Implementation of SakeServer
  // -------------------------------------------

  private void checkInitialized() {
    // "Initialized" means only that a native server exists. It does not mean the keys opened
    // successfully.
    if (sakeServer == null) {
      throw new SakeNotInitializedException("SakeServer is not initialized");
    }
  }

  @Override
  public void initialize() {
    loadKeys();
  }

  /**
   * Set up the SAKE passkey.
   */
  @Override
  public void setPasskey(long passkey) {
    checkInitialized();
    SAKE_PASSKEY_S sakePasskey = new SAKE_PASSKEY_S();
    // The native side validates the passkey format. A rejected value throws before the server is
    // changed.
    boolean res = SakeLib.initPasskey(sakePasskey, passkey);
    if (!res) {
      throw new IllegalArgumentException("Invalid SAKE 2.0 passkey format");
    }
    SakeLib.setServerPasskey(sakeServer, serverMemory, sakePasskey);
  }

  @Override
  public void addStatusListener(StatusListener l) {
    statusListeners.add(l);
  }

  @Override
  public final byte[] processHandshakeMessage(byte[] message) {
    checkInitialized();
    SAKE_SECURE_MESSAGE_S decodedContent = null;
    if (message != null) {
      // Input longer than MAX_SECURE_MESSAGE_SIZE is truncated, not rejected. A null message
      // passes a null structure to the handshake, for example to let the server start the
      // exchange.
      int len = (int) Math.min(message.length, SakeConstants.MAX_SECURE_MESSAGE_SIZE);

      decodedContent = new SAKE_SECURE_MESSAGE_S();
      SakeLib.writeBytes(SakeLib.toBuffer(decodedContent.getData()),
          len < message.length ? Arrays.copyOf(message, len) : message);
      decodedContent.setSize(len);
    }

    SAKE_SECURE_MESSAGE_S response = new SAKE_SECURE_MESSAGE_S();
    HandshakeStatus operationStatus = SakeLib.handshake(sakeServer, decodedContent, response);
    if (operationStatus == HandshakeStatus.FAILED) {
      LOG.error("Sake handshake failed with error {}.", sakeServer.getError());
    }

    // Listeners are notified after every handshake call, including repeated IN_PROGRESS results.
    notifyStatusChanged(toAuthenticationStatus(operationStatus));
    // A zero-size native response is returned as null, meaning there is nothing to send.
    return response.getSize() > 0
        ? SakeLib.readBytes(SakeLib.toBuffer(response.getData()), (int) response.getSize())
        : null;
  }

  @Override
  public void removeStatusListener(StatusListener l) {
    statusListeners.remove(l);
  }

  @Override
  public boolean isInitialized() {
    return this.sakeServer != null;
  }

  @Override
  public final byte[] encrypt(byte[] rawMessage) {
    checkInitialized();
    SAKE_SECURE_MESSAGE_S encryptedContent = null;
    boolean encryptionResult = false;

    // An oversized message skips encryption and returns null without changing the status. A null
    // rawMessage throws NullPointerException here.
    if (rawMessage.length <= SakeConstants.MAX_USER_MESSAGE_SIZE) {
      SAKE_USER_MESSAGE_S userMessage = new SAKE_USER_MESSAGE_S();
      SakeLib
          .writeBytes(SakeLib.toBuffer(userMessage.getData()), rawMessage);
      userMessage.setSize(rawMessage.length);

      encryptedContent = new SAKE_SECURE_MESSAGE_S();
      encryptionResult = SakeLib.encryptMessage(
          this.sakeServer, userMessage, encryptedContent);
      // Only an encryption failure after authorization reports LINK_SYNC_LOST. Failures in other
      // states just return null.
      if (!encryptionResult && this.status == AuthenticationStatus.AUTHORIZED) {
        notifyStatusChanged(AuthenticationStatus.LINK_SYNC_LOST);
      }
    }

    return encryptionResult
        ? SakeLib
        .readBytes(SakeLib.toBuffer(encryptedContent.getData()), (int) encryptedContent.getSize())
        : null;
  }

  @Override
  public AuthenticationStatus getStatus() {
    return status;
  }

  @Override
  public final byte[] decrypt(byte[] encryptedContent) {
    checkInitialized();
    SAKE_USER_MESSAGE_S decryptedContent = null;
    boolean decryptionResult = false;

    // Unlike the handshake, oversized input is rejected and returns null instead of being
    // truncated.
    if (encryptedContent.length <= SakeConstants.MAX_SECURE_MESSAGE_SIZE) {

      SAKE_SECURE_MESSAGE_S secureMessage = new SAKE_SECURE_MESSAGE_S();
      SakeLib
          .writeBytes(SakeLib.toBuffer(secureMessage.getData()),
              encryptedContent);
      secureMessage.setSize(encryptedContent.length);

      decryptedContent = new SAKE_USER_MESSAGE_S();
      decryptionResult = SakeLib.decryptMessage(
          this.sakeServer, secureMessage, decryptedContent);
      // Same rule as encrypt: LINK_SYNC_LOST is reported only when the status was AUTHORIZED.
      if (!decryptionResult && this.status == AuthenticationStatus.AUTHORIZED) {
        notifyStatusChanged(AuthenticationStatus.LINK_SYNC_LOST);
      }
    }

    return decryptionResult
        ? SakeLib.readBytes(SakeLib.toBuffer(decryptedContent.getData()), (int) decryptedContent.getSize())
        : null;
  }

  @Override
  public SakeHandshakeError getHandshakeError() {
    // Does not call checkInitialized, so after reset() or before initialize() this throws
    // NullPointerException.
    return toHandshakeError(this.sakeServer.getError());
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void reset() {

    // Listeners hear UNAUTHORIZED only on an actual change. The native server is closed before it
    // is deleted.
    if (status != AuthenticationStatus.UNAUTHORIZED) {
      notifyStatusChanged(AuthenticationStatus.UNAUTHORIZED);
    }
    if (sakeServer != null) {
      SakeLib.closeServer(this.sakeServer);
      sakeServer.delete();
      sakeServer = null;
    }
    // Freed after the server is closed because the key database points into this buffer. After
    // reset(), isInitialized() is false until initialize() runs again.
    if (keyDatabaseBuffer != null) {
      keyDatabaseBuffer.delete();
      keyDatabaseBuffer = null;
    }
  }
}
