/*
 * Drives a Reader2 decoder with messages that arrive on a StreamingChannel and acknowledges each
 * one back over the same channel. initialize starts the decoder with a block size, and resume
 * enables notifications so the channel's queue begins to fill. readData then loops: it takes one
 * queued message, feeds it to the decoder, drains all decoded output, writes the ACK that the
 * decoder prepares, and emits the output if it is non-empty. pause and finish both stop listening;
 * finish also ends the decoder, and reset ends it while leaving the channel subscription alone.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Error;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.ReaderStatus;
import com.pririrex.minimed.connect.ble.BleFormatter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscription;
import org.slf4j.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class StreamReader {
  private final StreamingChannel channel;
  /**
   * Stateful decoder; its status and error are read after each call to explain what that call did.
   */
  private final Reader2 reader;
  private final Logger logger;

  public StreamReader(StreamingChannel channel, Reader2 reader, String loggerName) {
    this.channel = channel;
    this.reader = reader;
    this.logger = LoggerFactory.getLogger(loggerName);
  }

  /**
   * Without resume first, receiveData blocks on an empty queue. The stream never completes by
   * itself, because repeat resubscribes after every round; it ends only on an error from any step
   * or on disposal.
   */
  public Flowable<byte[]> readData() {
    return receiveData()
        .flatMap(this::sendAck)
        .filter(data -> data.length != 0)
        .repeat()
        .doOnSubscribe(this::logStart)
        .doOnComplete(this::logCompleted)
        .doFinally(this::logFinished)
        .doOnError(this::logReadError);
  }

  /**
   * Lazy: reader.start runs only on subscription, and a failed start arrives as a
   * GattStreamingError error.
   */
  public Completable initialize(int blockSize) {
    return startReaderAsync(blockSize)
        .doOnSubscribe(this::logInitializing)
        .doOnComplete(() -> logInitialized(blockSize))
        .doOnError(this::logInitError);
  }

  public Completable resume() {
    return
        channel
            .enableNotifications()
            .doOnSubscribe(this::logResuming)
            .doOnComplete(this::logResumed)
            .doOnError(this::logResumeError);
  }

  /**
   * Writes the disabled client configuration before unsubscribing but leaves the decoder running,
   * so a later resume can continue the same stream.
   */
  public Completable pause() {
    return
        channel
            .disableNotifications(true)
            .doOnSubscribe(this::logPausing)
            .doOnComplete(this::logPaused)
            .doOnError(this::logPauseError);
  }

  /**
   * Stops listening without writing the configuration, then ends the decoder.
   */
  public Completable finish() {
    return
        channel.disableNotifications(false)
            .andThen(finishReader())
            .doOnSubscribe(this::logFinalizing)
            .doOnComplete(this::logFinalized)
            .doOnError(this::logFinalizeError);
  }

  /**
   * Ends only the decoder; notifications stay subscribed.
   */
  public Completable reset() {
    return finishReader().doOnComplete(this::logReset);
  }

  /**
   * The error is read even on success, for the trace log only; just the boolean decides whether to
   * throw.
   */
  private void startReader(int blockSize) throws GattStreamingError {
    boolean ok = reader.start(blockSize);
    Error error = reader.getError();
    logger.trace("Called reader.start(bufferSize={}), success={}, error={}.", blockSize, ok, error);
    if (!ok) {
      throw new GattStreamingError("Error starting reader: " + error);
    }
  }

  /**
   * A false result is only logged, so finish and reset never fail here.
   */
  private void endReader() {
    boolean ok = reader.end();
    Error error = reader.getError();
    logger.trace("Called reader.end(), success={}, error={}.", ok, error);
  }

  /**
   * A null result with NO_ERROR means no ACK is due. It is returned as null, which
   * Maybe.fromCallable in ackStep turns into an empty Maybe, so nothing is written.
   */
  private byte[] prepareAck() throws GattStreamingError {
    byte[] ack = reader.send();
    ReaderStatus status = reader.getStatus();
    Error error = reader.getError();
    logger.trace("Called reader.send(), message={}, status={}, error={}.", BleFormatter.describeLength(ack), status, error);

    if (ack == null && error != Error.NO_ERROR) {
      throw new GattStreamingError("Reader error while preparing ACK, (status: " + status + "): " + error);
    }
    return ack;
  }

  /**
   * Feeds one message, then calls getOutput until it returns null and joins the chunks. For
   * example, chunks of 3 and 5 bytes followed by null give an 8-byte array. The IOException comes
   * from OutputStream.write's signature.
   */
  private byte[] receiveMessage(byte[] msg) throws GattStreamingError, IOException {
    boolean ok = reader.receive(msg);
    ReaderStatus status = reader.getStatus();
    Error error = reader.getError();
    logger.trace("Called reader.receive(message={}), success={}, status={}, error={}.", BleFormatter.describeLength(msg), ok, status, error);

    if (!ok) {
      throw new GattStreamingError("Reader error while handling message, (status: " + status + "): " + error);
    }

    boolean hasOutput = true;
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    while (hasOutput) {
      byte[] bytes = reader.getOutput();
      logger.trace("Called reader.getOutput(), data={}.", BleFormatter.describeLength(bytes));
      hasOutput = bytes != null;
      if (bytes != null) {
        output.write(bytes);
      }
    }
    return output.toByteArray();
  }

  /**
   * Error entries that the channel queued from the notification stream come out here as errors and
   * end readData.
   */
  private Single<byte[]> receiveData() {
    return
        channel.receiveData()
            .doOnError(this::logWaitError)
            .flatMap(this::processBytes);
  }

  private Completable startReaderAsync(int blockSize) {
    return Completable.fromAction(() -> startReader(blockSize));
  }

  private Completable finishReader() {
    return Completable.fromAction(this::endReader);
  }

  private Completable ackStep() {
    return
        Maybe.fromCallable(this::prepareAck)
            .flatMapCompletable(channel::write)
            .doOnError(this::logAckError);
  }

  /**
   * Passes the decoded data through unchanged once the ACK step completes.
   */
  private SingleSource<byte[]> sendAck(byte[] data) {
    return ackStep().andThen(Single.just(data));
  }

  private SingleSource processBytes(byte[] bytes) {
    return Single.fromCallable(() -> this.handleMessage(bytes));
  }

  private byte[] handleMessage(byte[] message) throws GattStreamingError, IOException {
    return receiveMessage(message);
  }

  private Logger getLogger() {
    return logger;
  }

  /**
   * The unused parameters on these log helpers only match the consumer types that doOnSubscribe
   * expects.
   */
  private void logStart(Subscription s) {
    getLogger().debug("Starting to read data.");
  }

  private void logFinished() {
    getLogger().debug("Finished reading data.");
  }

  private void logCompleted() {
    getLogger().debug("Completed reading data.");
  }

  private void logReadError(Throwable error) {
    getLogger().warn("Error while reading data: {}", error.getMessage());
  }

  private void logWaitError(Throwable error) {
    getLogger().warn("Error waiting for incoming message: {}", error.getMessage());
  }

  private void logAckError(Throwable error) {
    getLogger().warn("Error sending ACK: {}", error.getMessage());

  }

  private void logReset() {
    getLogger().debug("Reset the reader.");
  }

  private void logResuming(Disposable disposable) {
    getLogger().debug("Resuming reader...");
  }

  private void logResumed() {
    getLogger().debug("Resumed reader.");
  }

  private void logResumeError(Throwable error) {
    getLogger().warn("Error resuming reader: {}.", error.getMessage());
  }

  private void logFinalized() {
    getLogger().debug("Finalized reader.");
  }

  private void logFinalizeError(Throwable error) {
    getLogger().warn("Error finalizing reader: {}.", error.getMessage());
  }

  private void logFinalizing(Disposable disposable) {
    getLogger().debug("Finalizing reader...");
  }

  private void logPauseError(Throwable error) {
    getLogger().warn("Error pausing reader: {}.", error.getMessage());
  }

  private void logPausing(Disposable disposable) {
    getLogger().debug("Pausing reader...");
  }

  private void logInitialized(int blockSize) {
    getLogger().debug("Initialized reader, block size {}.", blockSize);
  }

  private void logInitError(Throwable error) {
    getLogger().warn("Error while initializing reader: {}.", error.getMessage());
  }

  private void logInitializing(Disposable disposable) {
    getLogger().debug("Initializing reader...");
  }

  private void logPaused() {
    getLogger().debug("Paused reader.");
  }
}
