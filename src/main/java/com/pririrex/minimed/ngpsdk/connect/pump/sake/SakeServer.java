package com.pririrex.minimed.ngpsdk.connect.pump.sake;

/**
 * Sake server performs the sake handshake and encrypts/decrypts messages with the negotiated
 * session.
 *
 */
public interface SakeServer {

  /**
   * Listens to the Sake server status change.
   */
  interface StatusListener {

    /**
     * Called on every status update from the server. This can repeat the same status, for example
     * IN_PROGRESS on each handshake step.
     */
    void onSakeServerStatusChanged(AuthenticationStatus newStatus);
  }

  /**
   * In that method implementation must fetch the SAKE keys and init the server.
   */
  void initialize();

  /**
   * Method that will set the passkey of the server.
   *
   * @param passkey passkey in long format
   */
  void setPasskey(long passkey);

  /**
   * Adds a listener for sake server status changes.
   *
   * @param listener listener to add.
   */
  void addStatusListener(StatusListener listener);

  /**
   * Processes a received handshake message and returns the response message to send back.
   *
   * @param message received message
   * @return response message, or null if there is none.
   */
  byte[] processHandshakeMessage(byte[] message);

  /**
   * @param l listener to remove from status listeners.
   */
  void removeStatusListener(StatusListener l);

  /**
   * <p>Implementation will be holding current server status in memory. Possible statuses are
   * enumerated in {@link AuthenticationStatus}</p>
   *
   * @return object representation of current sake processing status.
   */
  AuthenticationStatus getStatus();

  /**
   * Will return true if {@link #initialize()} had been called before and the server was not
   * reset since.
   *
   * @return true if {@link #initialize()} was called before.
   */
  boolean isInitialized();

  /**
   * Method will encode the message to a SAKE secured message.
   *
   * @param rawMessage message to be encoded
   * @return ready to send encoded message, or null if it could not be encoded.
   */
  byte[] encrypt(byte[] rawMessage);

  /**
   * Method will decode the given message.
   *
   * @param input message to be decoded.
   * @return ready to be processed decoded message, or null if it could not be decoded.
   */
  byte[] decrypt(byte[] input);

  /**
   * @return error that was part of last handshake process.
   */
  SakeHandshakeError getHandshakeError();

  /**
   * Will force to reset internal Sake server representation (SAKE_SERVER_S).
   */
  void reset();

}
