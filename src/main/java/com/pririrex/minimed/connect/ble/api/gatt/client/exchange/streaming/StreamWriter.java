/*
 * Sends a byte payload through a Writer encoder over a StreamingChannel, in rounds paced by
 * acknowledgements. write only loads the encoder: it starts the encoder, gives it the whole
 * payload and closes its input, without sending anything. After resume has enabled notifications,
 * writeAll repeats rounds. In each round the encoder produces a message that is written without
 * response, the encoder says how long to wait for an ACK, and any ACK that arrives is fed back to
 * it and followed by a statistics snapshot. Rounds repeat until the encoder reports SUCCEEDED, and
 * finish or pause stop listening afterwards.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Error;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.WriterStatistics;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.WriterStatus;
import com.pririrex.minimed.connect.ble.BleFormatter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import org.slf4j.Logger;

public class StreamWriter {
  private final StreamingChannel channel;
  private final Writer writer;
  private final Logger logger;

  public StreamWriter(StreamingChannel channel, Writer writer, String loggerName) {
    this.channel = channel;
    this.writer = writer;
    this.logger = LoggerFactory.getLogger(loggerName);
  }

  /**
   * Emits at most one WriterStatistics per round, only for rounds in which an ACK was handled. It
   * completes once a round ends with the writer's status SUCCEEDED.
   */
  public Flowable<WriterStatistics> writeAll() {
    return
        writeStream()
            .doOnSubscribe(this::logStart)
            .doOnComplete(this::logCompleted)
            .doOnError(this::logWriteError);
  }

  /**
   * Does not transmit anything; it only prepares the encoder for writeAll.
   */
  public Completable write(byte[] data, int blockSize) {
    return
        initWriter(data, blockSize)
            .doOnSubscribe(this::logInitializing)
            .doOnComplete(() -> logInitialized(blockSize, data))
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
   * Writes the disabled client configuration before unsubscribing but keeps the encoder's state,
   * so resume can continue.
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
   * Stops listening without writing the configuration, then ends the encoder.
   */
  public Completable finish() {
    return channel.disableNotifications(false)
        .andThen(finishWriter())
        .doOnSubscribe(this::logFinalizing)
        .doOnComplete(this::logFinalized)
        .doOnError(this::logFinalizeError);
  }

  public Completable reset() {
    return finishWriter().doOnComplete(this::logReset);
  }

  /**
   * Worked round: send yields a message and it is written; needsReceive returns 500; an ACK
   * arrives within 500 ms and is processed; statistics are emitted; then repeatUntil checks the
   * status. If needsReceive returns null or no ACK arrives in time, the round ends empty, and the
   * status is checked all the same.
   */
  private Flowable<WriterStatistics> writeStream() {
    return prepareWrite()
        .andThen(timeoutOrNothing()
            .flatMap(this::awaitAckOrTimeout)
            .flatMap(this::collectStatistics)
            .toFlowable()
            .onErrorResumeNext(StreamWriter::filterError))
        .repeatUntil(this::isSucceeded);
  }

  /**
   * The long timeout is narrowed to int milliseconds. An empty result means the poll timed out,
   * and doOnComplete fires only in that empty case.
   */
  private Maybe<byte[]> awaitAck(long timeout) {
    return
        channel
            .awaitResponse((int) timeout)
            .doOnComplete(this::logAckTimeout)
            .doOnError(this::logAckWaitError)
            .flatMap(this::receiveAck);
  }

  /**
   * Turns a missed ACK into ReceiveTimeoutException, which filterError later swallows.
   */
  private Single<byte[]> awaitAckOrTimeout(long timeout) {
    return awaitAck(timeout).switchIfEmpty(Single.error(new ReceiveTimeoutException()));
  }

  private Completable initWriter(byte[] data, int blockSize) {
    return Completable.fromAction(() -> writeInput(blockSize, data));
  }

  private Completable finishWriter() {
    return Completable.fromAction(() -> endWriter());
  }

  /**
   * A null message with NO_ERROR gives an empty Maybe, so no write happens, but the round still
   * goes on to needsReceive.
   */
  private Completable prepareWrite() {
    return
        Maybe.fromCallable(this::prepareMessage)
            .flatMapCompletable(channel::write)
            .doOnError(this::logSendError);
  }

  /**
   * The ACK bytes are passed on only after the encoder accepts them; a rejection becomes a
   * GattStreamingError.
   */
  private MaybeSource receiveAck(byte[] message) {
    return Completable.fromAction(() -> handleAck(message)).andThen(Maybe.just(message));
  }

  private void handleAck(byte[] message) throws GattStreamingError {
    processAck(message);
  }

  private byte[] prepareMessage() throws GattStreamingError {
    byte[] atom = writer.send();
    WriterStatus status = writer.getStatus();
    Error error = writer.getError();
    logger.trace("Called writer.send(), message={}, status={}, error={}.", BleFormatter.describeLength(atom), status, error);

    if (atom == null && error != Error.NO_ERROR) {
      throw new GattStreamingError("Writer error while preparing message, (status: " + status + "): " + error);
    }
    return atom;
  }

  /**
   * Three steps in a fixed order: start, setInput, endInput. The first failure throws with a
   * message naming that step, and later steps are skipped.
   */
  private void writeInput(int blockSize, byte[] data) throws GattStreamingError {
    boolean ok = writer.start(blockSize);
    Error error = writer.getError();
    logger.trace("Called writer.start(bufferSize={}), success={}, error={}.", blockSize, ok, error);
    if (!ok) {
      throw new GattStreamingError("Error starting writer: " + error);
    }

    ok = writer.setInput(data);
    error = writer.getError();
    logger.trace("Called writer.setInput({} bytes), success={}, error={}.", data.length, ok, error);
    if (!ok) {
      throw new GattStreamingError("Error setting writer input: " + error);
    }

    ok = writer.endInput();
    error = writer.getError();
    logger.trace("Called writer.endInput(), success={}, error={}.", ok, error);
    if (!ok) {
      throw new GattStreamingError("Error completing writer input: " + error);
    }
  }

  /**
   * A false result is only logged, so finish and reset never fail here.
   */
  private void endWriter() {
    logger.debug("Finalizing the Writer.");
    boolean ok = writer.end();
    Error error = writer.getError();
    logger.trace("Called writer.end(), success={}, error={}.", ok, error);
  }

  private void processAck(byte[] message) throws GattStreamingError {
    boolean ok = writer.receive(message);
    WriterStatus status = writer.getStatus();
    Error error = writer.getError();
    logger.trace("Called writer.receive(message={}), success={}, status={}, error={}.", BleFormatter.describeLength(message), ok, status, error);
    if (!ok) {
      throw new GattStreamingError("Writer error while handling ACK (status: " + status + "): " + error);
    }
  }

  private Maybe<Long> timeoutSignal() {
    return Maybe.fromCallable(this::needsReceive);
  }

  private Single<Long> timeoutOrNothing() {
    return timeoutSignal().switchIfEmpty(Single.error(new NothingToReceiveException()));
  }

  // Timeouts and "nothing to receive" end the current round without an error.
  private static Publisher filterError(Throwable error) {
    // Any other error, such as a GattStreamingError from the encoder, is re-emitted and ends
    // writeAll with that error.
    return error instanceof ReceiveTimeoutException || error instanceof NothingToReceiveException
        ? Flowable.empty() : Flowable.error(error);
  }

  /**
   * Checked by repeatUntil each time a round completes, including rounds that emitted nothing.
   */
  private boolean isSucceeded() {
    return writer.getStatus() == WriterStatus.SUCCEEDED;
  }

  private Logger getLogger() {
    return logger;
  }

  /**
   * A null result means no ACK is expected this round; otherwise it is the wait in milliseconds.
   */
  private Long needsReceive() {
    Long timeout = writer.needsReceive();
    logger.trace("Called writer.needsReceive(), timeoutMillis={}.", timeout);
    return timeout;
  }

  /**
   * The ACK bytes are ignored; the statistics are read only after the encoder has taken in that
   * ACK.
   */
  private SingleSource<WriterStatistics> collectStatistics(byte[] data) {
    return statisticsStream();
  }

  private Single<WriterStatistics> statisticsStream() {
    return Single.fromCallable(this::getStatistics);
  }

  private WriterStatistics getStatistics() {
    WriterStatistics stats = writer.getStatistics();
    logger.trace("writer.getStatistics(): {}", stats);
    return stats;
  }

  private void logStart(Subscription s) {
    getLogger().debug("Starting to write data.");
  }

  private void logCompleted() {
    getLogger().debug("Completed writing data.");
  }

  private void logWriteError(Throwable error) {
    getLogger().error("Error while writing data: {}", error.getMessage());
  }

  private void logSendError(Throwable error) {
    getLogger().warn("Error sending message: {}", error.getMessage());
  }

  private void logAckWaitError(Throwable error) {
    getLogger().warn("Error waiting for ACK: {}", error.getMessage());
  }

  private void logAckTimeout() {
    getLogger().warn("No ACK received within timeout.");
  }

  private void logReset() {
    getLogger().debug("Reset the writer.");
  }

  private void logResuming(Disposable disposable) {
    getLogger().debug("Resuming writer...");
  }

  private void logResumed() {
    getLogger().debug("Resumed writer.");
  }

  private void logResumeError(Throwable error) {
    getLogger().warn("Error resuming writer: {}.", error.getMessage());
  }

  private void logFinalized() {
    getLogger().debug("Finalized writer.");
  }

  private void logFinalizeError(Throwable error) {
    getLogger().warn("Error finalizing writer: {}.", error.getMessage());
  }

  private void logFinalizing(Disposable disposable) {
    getLogger().debug("Finalizing writer...");
  }

  private void logPauseError(Throwable error) {
    getLogger().warn("Error pausing writer: {}.", error.getMessage());
  }

  private void logPausing(Disposable disposable) {
    getLogger().debug("Pausing writer...");
  }

  private void logInitialized(int blockSize, byte[] data) {
    getLogger().debug("Initialized writer, block size: {}, data: {}.", blockSize, BleFormatter.describeLength(data));
  }

  private void logInitError(Throwable error) {
    getLogger().warn("Error while initializing writer: {}.", error.getMessage());
  }

  private void logInitializing(Disposable disposable) {
    getLogger().debug("Initializing writer...");
  }

  private void logPaused() {
    getLogger().debug("Paused writer.");
  }
}
